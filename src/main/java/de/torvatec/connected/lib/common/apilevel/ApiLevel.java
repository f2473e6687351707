package de.torvatec.connected.lib.common.apilevel;

/**
 * Version checks go through this interface. AndroidApiLevel answers them from the device.
 */
public interface ApiLevel {

    /**
     * This is the user-visible release string, such as "7.0", not the API level.
     */
    String getVersionRelease();

    /**
     * Returns true if current Android version is 6.0 or more.
     *
     * @return true if current Android version is 6.0 or more.
     */
    boolean isAtLeastMarshmallow();

    /**
     * Returns true if current Android version is 7.0 or more.
     *
     * @return true if current Android version is 7.0 or more.
     */
    boolean isAtLeastNougat();
}
