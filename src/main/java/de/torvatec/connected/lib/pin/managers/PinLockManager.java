package de.torvatec.connected.lib.pin.managers;

/**
 * The LockManager that locks the app with the PIN of the given PinManager.
 */
public class PinLockManager implements LockManager {

    private final PinManager pinManager;

    public PinLockManager(PinManager pinManager) {
        this.pinManager = pinManager;
    }
}
