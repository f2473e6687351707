/*
 * Checked exception holding only a message, with no cause or extra fields.
 */
package de.torvatec.connected.lib.exceptions.refresh_token;

/**
 * Cannot get RefreshToken
 */

public class RefreshTokenException extends Exception {
    public RefreshTokenException(String message) {
        super(message);
    }
}
