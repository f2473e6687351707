package de.torvatec.connected.lib.common.locale;

/**
 * The measurement systems in which distances are shown (see {@link LocaleUtils#getMeasurementSystem}).
 */
public enum DistanceUnit {
    METRIC,
    METRIC_JAPAN,
    IMPERIAL,
    IMPERIAL_UK
}
