package de.torvatec.connected.lib.analytics.model;

/**
 * The common parameters of every analytics event, their fixed values and the telemetry event name.
 */
public enum AnalyticsParameter {
    CLIENT("client"),
    ANDROID("android"),
    APP_ID("appId"),
    SCHEMA_VERSION("schemaVersion"),
    SCHEMA_VERSION_NUMBER("1"),
    APP_LABEL("appLabel"),
    APP_NAME("appName"),
    APP_FUNCTION("appFunction"),
    EVENT_DETAILS("eventDetails"),
    USER_ANALYTICS("userAnalytics");

    private final String value;

    AnalyticsParameter(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
