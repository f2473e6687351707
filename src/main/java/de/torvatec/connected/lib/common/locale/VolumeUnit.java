package de.torvatec.connected.lib.common.locale;

/**
 * The units in which volumes (fuel) are shown.
 */
public enum VolumeUnit {
    LITERS,
    GALLONS_US
}
