/*
 * Maps each tracking action to its text. getValue returns that string, which is the constant's
 * name in lower camel case; for example, LONG_PRESS yields "longPress".
 */
package de.torvatec.connected.lib.analytics.constants;

/**
 * What the user or the app did in an app tracking event.
 */
public enum ActionType {
    /**
     * getValue returns only the string argument, so renaming a constant leaves its text unchanged.
     */
    ADDED("added"),
    AUTHENTICATE("authenticate"),
    CLICK("click"),
    CONNECTED("connected"),
    DELETE("delete"),
    EDIT("edit"),
    ERROR("error"),
    FAILURE("failure"),
    GATEWAY("gateway"),
    GCDM("gcdm"),
    INVALID("invalid"),
    LONG_PRESS("longPress"),
    MAP_VEHICLE("mapVehicle"),
    PIN("pin"),
    REFRESH("refresh"),
    RESPONSE_RECEIVED("responseReceived"),
    SHOWN("shown"),
    START("start"),
    STOP("stop"),
    SUCCESS("success"),
    SWIPE("swipe"),
    TAP("tap"),
    TOGGLE_BUTTON("toggleButton"),
    VALIDATE("validate");

    private final String value;

    ActionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
