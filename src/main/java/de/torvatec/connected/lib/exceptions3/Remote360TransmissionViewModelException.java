/*
 * Unchecked IllegalStateException subtype for transmission view model state errors, message only.
 */
package de.torvatec.connected.lib.exceptions3;

public class Remote360TransmissionViewModelException extends IllegalStateException {
    public Remote360TransmissionViewModelException(String message) {
        super(message);
    }
}
