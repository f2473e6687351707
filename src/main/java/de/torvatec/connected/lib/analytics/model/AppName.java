package de.torvatec.connected.lib.analytics.model;

/**
 * The app an analytics event is reported for.
 */
public enum AppName {
    A4A_MY_COMPANION("a4aMyCompanion"),
    MY_COMPANION("myCompanion");

    private final String value;

    AppName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
