package de.torvatec.connected.lib.notifications.push.messages;

/**
 * Contract that classifies a push into a PushNotificationType from its key and type strings.
 */
public interface PushTypeMapper {

    PushNotificationType map(String key, String type);
}
