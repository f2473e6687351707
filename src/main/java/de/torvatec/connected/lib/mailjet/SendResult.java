package de.torvatec.connected.lib.mailjet;

/**
 * Whether a mail was sent.
 */
public enum SendResult {
    SUCCESS,
    FAILURE
}
