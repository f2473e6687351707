package de.torvatec.connected.lib.messaging;

/**
 * The outcome of sending a text message to a recipient.
 */
public enum DeliveryStatus {
    SUCCESS,
    RECIPIENT_UNSUBSCRIBED,
    INVALID_PHONE,
    FAILURE
}
