/*
 * Gives each app function the lower-camel-case text returned by getValue; for example, EASY_START
 * yields "easyStart".
 */
package de.torvatec.connected.lib.analytics.constants;

/**
 * The app function an app tracking event belongs to.
 */
public enum FunctionType {
    A4A_CALENDAR("a4aCalendar"),
    APPLICATION("application"),
    CONNECTED_PLUS("connectedPlus"),
    EASY_START("easyStart"),
    FINDMATE("findmate"),
    REMOTE("remote"),
    SAFE_COMMUNICATION("safeCommunication"),
    SEARCH("search");

    private final String value;

    FunctionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
