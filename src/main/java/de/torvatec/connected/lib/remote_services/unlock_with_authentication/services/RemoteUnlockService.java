package de.torvatec.connected.lib.remote_services.unlock_with_authentication.services;

/**
 * Checks the PIN that unlocks the vehicle remotely, and tells how many digits it has.
 */
public interface RemoteUnlockService {

    boolean isPinCorrect(String pin);

    int getNumberOfDigits();
}
