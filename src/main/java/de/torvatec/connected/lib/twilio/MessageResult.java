package de.torvatec.connected.lib.twilio;

/**
 * The outcome of sending an SMS through the gateway.
 */
public enum MessageResult {
    SUCCESS,
    RECIPIENT_UNSUBSCRIBED,
    INVALID_PHONE,
    FAILURE
}
