package de.torvatec.connected.lib.common.device;

/**
 * Device information provider interface.
 *
 */
public interface DeviceInformationProvider {

    /**
     * Get short information describing this device (manufacturer and model).
     */
    public String getDescription();

}
