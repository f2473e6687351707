/*
 * Reads the device manufacturer and model from android.os.Build once, at construction, and returns
 * them joined by one space as the device description.
 */
package de.torvatec.connected.lib.common.device;

import android.os.Build;

/**
 * Android implementation of the DeviceInformationProvider.
 *
 */
public final class AndroidDeviceInformationProvider implements DeviceInformationProvider {

    private final String model;
    private final String manufacturer;
    private final String description;

    public AndroidDeviceInformationProvider() {
        this.model = Build.MODEL;
        this.manufacturer = Build.MANUFACTURER;
        // Example: manufacturer "Acme" and model "X1" give the description "Acme X1".
        this.description = Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public String getDescription() {
        return description;
    }

}
