/*
 * Contract for Bluetooth on/off state: a change stream plus an immediate check.
 */
package de.torvatec.connected.lib.common.bluetooth;

import io.reactivex.Observable;

public interface BluetoothStatusProvider {

    Observable<Boolean> observeState();

    boolean isEnabled();

}
