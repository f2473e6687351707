/*
 * Maps the HMI version string reported by the car to a known release constant, falling back to
 * VEHICLE_HMI_VERSION_UNKNOWN. fromVersionString returns the first constant, in declaration order,
 * whose release tag occurs anywhere within the given string.
 */
package com.sysalio.connected.internal.capabilities;

/**
 * Constants are declared in release order, and isMAPAvailable compares ordinals to mean "this
 * release or later", so each new release must be inserted at its chronological position.
 */
public enum HmiVersion {
    VEHICLE_HMI_VERSION_UNKNOWN("UNKNOWN_VERSION"),

    VEHICLE_HMI_VERSION_1011("1011_Release"),

    VEHICLE_HMI_VERSION_1103("1103_Release"),

    VEHICLE_HMI_VERSION_1107("1107_Release"),

    VEHICLE_HMI_VERSION_1111("1111_Release"),

    VEHICLE_HMI_VERSION_1203("1203_Release"),

    VEHICLE_HMI_VERSION_1207("1207_Release"),

    VEHICLE_HMI_VERSION_1211("1211_Release"),

    VEHICLE_HMI_VERSION_1303("1303_Release"),

    VEHICLE_HMI_VERSION_1307("1307_Release"),

    VEHICLE_HMI_VERSION_1309("1309_Release"),

    VEHICLE_HMI_VERSION_1311("1311_Release"),

    VEHICLE_HMI_VERSION_1403("1403_Release"),

    VEHICLE_HMI_VERSION_1407("1407_Release"),

    VEHICLE_HMI_VERSION_1411("1411_Release"),

    VEHICLE_HMI_VERSION_1503("1503_Release"),

    VEHICLE_HMI_VERSION_1507("1507_Release"),

    VEHICLE_HMI_VERSION_1511("1511_Release"),

    VEHICLE_HMI_VERSION_1603("1603_Release"),

    VEHICLE_HMI_VERSION_1607("1607_Release"),

    VEHICLE_HMI_VERSION_1611("1611_Release"),

    VEHICLE_HMI_VERSION_1703("1703_Release"),

    VEHICLE_HMI_VERSION_1707("1707_Release"),

    VEHICLE_HMI_VERSION_1711("1711_Release"),

    VEHICLE_HMI_VERSION_1803("1803_Release"),

    VEHICLE_HMI_VERSION_1807("1807_Release"),

    VEHICLE_HMI_VERSION_1811("1811_Release"),

    VEHICLE_HMI_VERSION_1903("1903_Release");

    private final String mVersionString;

    private HmiVersion(String versionString) {
        mVersionString = versionString;
    }

    public static HmiVersion fromVersionString(String versionString) {
        for (HmiVersion hmiVersion : HmiVersion.values()) {
            // Matching is by substring, so for example "abc_1407_Release_2" yields
            // VEHICLE_HMI_VERSION_1407.
            if (versionString.contains(hmiVersion.mVersionString)) {
                return hmiVersion;
            }
        }

        return HmiVersion.VEHICLE_HMI_VERSION_UNKNOWN;
    }
}
