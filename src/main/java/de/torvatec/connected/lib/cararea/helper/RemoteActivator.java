/*
 * Starts remote-service activation for a VIN and emits the boolean outcome.
 */
package de.torvatec.connected.lib.cararea.helper;

import io.reactivex.Observable;

public interface RemoteActivator {
    Observable<Boolean> activate(String vin);
}
