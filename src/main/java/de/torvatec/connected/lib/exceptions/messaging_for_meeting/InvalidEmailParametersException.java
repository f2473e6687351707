/*
 * Checked exception carrying only a message, for invalid email parameters.
 */
package de.torvatec.connected.lib.exceptions.messaging_for_meeting;

public class InvalidEmailParametersException extends Exception {
    public InvalidEmailParametersException(String s) {
        super(s);
    }
}
