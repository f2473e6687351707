package de.torvatec.connected.lib.vehicle.exceptions;

/**
 * Class to describe Charging Profile is Null Exception.
 */
public class ChargingProfileIsNullException extends Exception {

    /**
     * Public constructor for charging profile is null exception.
     */
    public ChargingProfileIsNullException() {
        // No message or cause is passed, so getMessage() returns null.
        super();
    }
}
