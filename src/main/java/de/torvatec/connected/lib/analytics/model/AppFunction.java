package de.torvatec.connected.lib.analytics.model;

/**
 * The app function of the common analytics event parameters.
 */
public enum AppFunction {
    APPLICATION("application");

    private final String value;

    AppFunction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
