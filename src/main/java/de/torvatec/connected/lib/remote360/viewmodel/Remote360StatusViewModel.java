/*
 * Declares a lifecycle-bound status view model where refresh asks for an update and observables
 * publish the enabled flag, the vehicle route state, the remote service status and an integer
 * count.
 */
package de.torvatec.connected.lib.remote360.viewmodel;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.remote360.routes.Remote360Route;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;

import io.reactivex.Observable;

public interface Remote360StatusViewModel extends ComponentLifecycle {

    void refresh();

    Observable<Boolean> isEnabled();

    Observable<Remote360Route> getVehicleState();

    Observable<RemoteServiceStatus> getServiceStatus();

    Observable<Integer> getCount();
    
}
