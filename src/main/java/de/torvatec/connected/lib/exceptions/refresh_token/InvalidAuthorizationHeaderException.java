/*
 * IOException subtype holding only a message, so any catch of IOException also receives it.
 */
package de.torvatec.connected.lib.exceptions.refresh_token;

import java.io.IOException;

/**
 * On error header
 */

public class InvalidAuthorizationHeaderException extends IOException {
    public InvalidAuthorizationHeaderException(String message) {
        super(message);
    }
}
