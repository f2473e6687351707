/*
 * Stateless RxJava mapping function that wraps a master flag in a ShowMasterViewRoute; its shared
 * INSTANCE is passed to Observable.map by the service package expiration view model.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.ShowMasterViewRoute;

import io.reactivex.functions.Function;

final class CheckIsMaster implements Function<Boolean, ShowMasterViewRoute> {
    public static final CheckIsMaster INSTANCE = new CheckIsMaster();

    @Override
    public ShowMasterViewRoute apply(Boolean isMaster) {
        return toMasterRoute(isMaster);
    }

    public final ShowMasterViewRoute toMasterRoute(Boolean isMaster) {
        return new ShowMasterViewRoute(isMaster);
    }

}
