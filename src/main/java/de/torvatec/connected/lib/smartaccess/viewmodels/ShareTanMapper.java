/*
 * Stateless singleton that wraps a decrypted TAN string in a ShareTanWithUserRoute. It is typed as
 * the common SmartAccessSendTanRoute so it can be merged with the view model's other routes, and
 * apply delegates to createShareTan.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.ShareTanWithUserRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessSendTanRoute;

import io.reactivex.functions.Function;

final class ShareTanMapper implements Function<String, SmartAccessSendTanRoute> {
    public static final ShareTanMapper INSTANCE = new ShareTanMapper();

    @Override
    public SmartAccessSendTanRoute apply(String decryptedTan) {
        return createShareTan(decryptedTan);
    }

    public final SmartAccessSendTanRoute createShareTan(String decryptedTan) {
        return new ShareTanWithUserRoute(decryptedTan);
    }

    ShareTanMapper() {
    }
}
