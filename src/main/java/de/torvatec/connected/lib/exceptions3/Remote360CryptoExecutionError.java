/*
 * Checked Throwable subtype, outside Exception, carrying only a message.
 */
package de.torvatec.connected.lib.exceptions3;

public class Remote360CryptoExecutionError extends Throwable {
    public Remote360CryptoExecutionError(String message) {
        super(message);
    }
}
