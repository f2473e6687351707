package de.torvatec.connected.lib.car_cloud.logic;

/**
 * Tells whether the car cloud features can be used for the active vehicle.
 */
public interface CarCloudHelper {

    /**
     * @return true if the active vehicle supports car cloud or car cloud is enabled, otherwise false
     */
    boolean isConnected();
}
