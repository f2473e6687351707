package de.torvatec.connected.lib.analytics.model;

/**
 * Identifies the brand app that sends the analytics events.
 */
public enum AppIdentifier {
    BMW("bmw"),
    MINI("mini");

    private final String value;

    AppIdentifier(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
