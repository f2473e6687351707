package de.torvatec.connected.lib.common.bluetooth;

import f.a.n;

public interface BluetoothStatusProvider {

    n<Boolean> observeState();

    /**
     * Current state, read at call time.
     */
    boolean isEnabled();

}
