package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.ShowTanRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessSendTanRoute;

import io.reactivex.functions.Function;

final class ShareTanMapper implements Function<String, SmartAccessSendTanRoute> {
    public static final ShareTanMapper INSTANCE = new ShareTanMapper();

    @Override
    public SmartAccessSendTanRoute apply(String decryptedTan) {
        return createShareTan(decryptedTan);
    }

    /**
     * Sharing emits the same ShowTanRoute as showing, so the route type alone does not tell a
     * share from a reload.
     */
    public final SmartAccessSendTanRoute createShareTan(String decryptedTan) {
        return new ShowTanRoute(decryptedTan);
    }

    ShareTanMapper() {
    }
}
