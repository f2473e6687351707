package de.torvatec.connected.lib.exceptions3;

/**
 * Exception class used if there was no previous execution for 360 transmission found.
 */

public class Remote360NoLastExecutionFoundException extends Throwable {
    /**
     * Extends Throwable directly, so catch (Exception) will not catch it.
     */
    public Remote360NoLastExecutionFoundException(String message) {
        super(message);
    }
}
