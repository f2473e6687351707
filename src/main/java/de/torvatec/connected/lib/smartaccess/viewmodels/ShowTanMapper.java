/*
 * Stateless singleton that wraps a decrypted TAN string in a ShowTanRoute. It is returned as
 * SmartAccessSendTanRoute so the view model can merge it with its other routes, and apply
 * delegates to createShowTan.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.ShowTanRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessSendTanRoute;

import io.reactivex.functions.Function;

final class ShowTanMapper implements Function<String, SmartAccessSendTanRoute> {
    public static final ShowTanMapper INSTANCE = new ShowTanMapper();

    @Override
    public SmartAccessSendTanRoute apply(String decryptedTan) {
        return createShowTan(decryptedTan);
    }

    public final SmartAccessSendTanRoute createShowTan(String decryptedTan) {
        return new ShowTanRoute(decryptedTan);
    }

    ShowTanMapper() {
    }
}
