package de.torvatec.connected.lib.analytics.constants;

/**
 * Names of the attributes that describe an app tracking event (function, page object, action, label, ...).
 */
public enum AnalyticsKey {
    APP_ACTION("appAction"),
    APP_FUNCTION("appFunction"),
    APP_LABEL("appLabel"),
    APP_NAME("appName"),
    APP_PAGE_OBJECT("appPageObject"),
    CLIENT("client"),
    EVENT_DETAILS("eventDetails"),
    SAMSUNG_GEAR("samsungGear");

    private final String value;

    AnalyticsKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
