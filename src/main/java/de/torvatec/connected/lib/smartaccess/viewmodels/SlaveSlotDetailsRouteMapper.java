/*
 * Maps a tapped user slot id to the slot details screen route; the enum's single instance is a
 * stateless RxJava function.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.UserSlotDetailsScreenRoute;
import io.reactivex.functions.Function;

enum SlaveSlotDetailsRouteMapper implements Function<String, UserSlotDetailsScreenRoute> {

    INSTANCE;

    @Override
    public final UserSlotDetailsScreenRoute apply(String userSlotId) {
        return new UserSlotDetailsScreenRoute(userSlotId);
    }
}
