package de.torvatec.connected.lib.pin.persistance;

/**
 * The stored PIN, whether the last entry succeeded, and when the PIN screen was last passed.
 */
public interface PinStorage {

    long getLastActiveMillis();

    void setLastActiveMillis(long timeInMillis);

    void setPassword(String password);

    String getPassword();

    boolean hasPassword();

    void setPinWasSuccessful(boolean wasSuccessful);

    boolean wasPinSuccessful();
}
