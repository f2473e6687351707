package de.torvatec.connected.lib.xinge.models;

/**
 * The operation of a multiple-account push message.
 */
public enum MultipleAccountAction {
    AUTHORIZE("authorize"),
    UNAUTHORIZED("unauthorized");

    private final String value;

    MultipleAccountAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
