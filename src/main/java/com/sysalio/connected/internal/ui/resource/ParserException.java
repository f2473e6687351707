package com.sysalio.connected.internal.ui.resource;

/**
 * A UI description that cannot be read.
 */
public class ParserException extends Exception {

    public ParserException(String message) {
        super(message);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
