package de.torvatec.connected.lib.common.location.services;

/**
 * Interface to check if the location service on the current devive is enabled.
 */
public interface LocationProvider {

    /**
     * Check if the location service is enabled on this device.
     *
     * @return true if the service is enabled and false if it isn't.
     */
    boolean isEnabled();

}
