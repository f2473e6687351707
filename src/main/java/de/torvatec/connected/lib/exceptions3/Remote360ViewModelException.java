/*
 * Unchecked IllegalStateException subtype signalling view model state errors, carrying only a
 * message.
 */
package de.torvatec.connected.lib.exceptions3;

public class Remote360ViewModelException extends IllegalStateException {
    public Remote360ViewModelException(String message) {
        super(message);
    }
}
