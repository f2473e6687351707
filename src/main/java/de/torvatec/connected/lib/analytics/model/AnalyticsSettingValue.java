package de.torvatec.connected.lib.analytics.model;

/**
 * Values of a setting reported in analytics details.
 */
public enum AnalyticsSettingValue {
    NOTIFICATION("notification"),
    OFF("off");

    private final String value;

    AnalyticsSettingValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
