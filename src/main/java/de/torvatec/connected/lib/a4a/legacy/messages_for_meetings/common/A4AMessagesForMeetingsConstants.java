package de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.common;

/**
 * Holds the argument keys. Each key's value is its own constant name.
 */
public class A4AMessagesForMeetingsConstants {

    /**
     * Key for the argument <code>MESSAGE_RECIPIENT_NAME</code>.
     */
    public static String MESSAGE_RECIPIENT_NAME = "MESSAGE_RECIPIENT_NAME";

    /**
     * Key for the argument <code>MESSAGE_RECIPIENT_PHONE_NUMBER</code>.
     */
    public static String MESSAGE_RECIPIENT_PHONE_NUMBER = "MESSAGE_RECIPIENT_PHONE_NUMBER";


}
