package de.torvatec.connected.lib.notifications.push.messages;

/**
 * The kind of a received push message, as PushTypeMapper reads it from its key and topic.
 */
public enum PushNotificationType {
    VEHICLE_PUSH,
    TTL,
    RAIN_WARNING,
    REMOTE_SERVICE_UPDATE,
    REMOTE_SOFTWARE_UPDATE,
    SMART_ACCESS,
    BASIC,
    COMMON,
    UNKNOWN
}
