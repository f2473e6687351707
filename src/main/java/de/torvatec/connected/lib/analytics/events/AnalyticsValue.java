/*
 * getValue returns each constant's name in lower case; for example, ON yields "on".
 */
package de.torvatec.connected.lib.analytics.events;

/**
 * Values reported in analytics details.
 */
public enum AnalyticsValue {
    OFF("off"),
    ON("on"),
    SETTINGS("settings");

    private final String value;

    AnalyticsValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
