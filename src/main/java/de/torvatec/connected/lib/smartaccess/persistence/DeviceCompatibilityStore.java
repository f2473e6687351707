/*
 * Contract for reading and writing one stored device-compatibility flag.
 */
package de.torvatec.connected.lib.smartaccess.persistence;

public interface DeviceCompatibilityStore {

    boolean isDeviceCompatible();

    void setDeviceCompatible(boolean compatible);
}
