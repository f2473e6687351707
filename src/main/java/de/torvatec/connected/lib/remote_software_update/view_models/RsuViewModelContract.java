/*
 * Declares the view model's two operations: a Route2 stream and a transfer trigger.
 */
package de.torvatec.connected.lib.remote_software_update.view_models;

import de.torvatec.connected.lib.remote_software_update.routes.Route2;

import io.reactivex.Observable;

public interface RsuViewModelContract {
    Observable<Route2> getStates();

    void triggerTransfer();

}
