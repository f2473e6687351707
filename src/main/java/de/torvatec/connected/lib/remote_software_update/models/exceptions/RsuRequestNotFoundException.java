/*
 * Throwable carrying a message for when no stored update request exists for a vin. It keeps its
 * own copy of the message and returns it from getMessage.
 */
package de.torvatec.connected.lib.remote_software_update.models.exceptions;

public final class RsuRequestNotFoundException extends Throwable {
    private final String message;

    public RsuRequestNotFoundException(String message) {
        super(message);
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
