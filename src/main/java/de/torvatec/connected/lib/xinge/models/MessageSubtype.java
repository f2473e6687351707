package de.torvatec.connected.lib.xinge.models;

/**
 * The subtype of a China push message, which decides the screen it opens.
 */
public enum MessageSubtype {
    CD_STORE("cdStore"),
    MESSAGE_IN_BOX("messageInBox"),
    MULTIPLE_ACCOUNT("multipleAccount");

    private final String value;

    MessageSubtype(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
