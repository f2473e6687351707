/*
 * Checked Throwable subtype, outside Exception, carrying only a message.
 */
package de.torvatec.connected.lib.exceptions3;

public class Remote360FileException extends Throwable {
    public Remote360FileException(String message) {
        super(message);
    }
}
