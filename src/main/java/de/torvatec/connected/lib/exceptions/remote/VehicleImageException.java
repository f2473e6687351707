package de.torvatec.connected.lib.exceptions.remote;

/**
 * An Exception to handle errors while getting images for the vehicle.
 */

public class VehicleImageException extends Exception {

    /**
     * Checked exception with message only; this constructor takes no cause.
     */
    public VehicleImageException(String message) {
        super(message);
    }
}
