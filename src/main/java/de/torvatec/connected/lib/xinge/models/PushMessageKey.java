package de.torvatec.connected.lib.xinge.models;

/**
 * Keys of a China push message's JSON, and the types of pass-through messages.
 */
public enum PushMessageKey {
    DATA("data"),
    SUBTYPE("subtype"),
    MESSAGE_ID("messageId"),
    OPERATION("operation"),
    VIN("vin"),
    USER_NAME("userName"),
    PUSH_NOTIFICATION_CN("pushNotificationCn"),
    PUSH_NOTIFICATION_GLOBAL("pushNotificationGlobal");

    private final String value;

    PushMessageKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
