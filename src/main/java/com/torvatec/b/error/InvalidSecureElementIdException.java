package com.torvatec.b.error;

/**
 * Exception which is thrown in case, the given secure element ID was not valid.
 *
 * This exception contains the error message being passed to this exception.
 */
public final class InvalidSecureElementIdException extends Exception {

    private final String message;

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * The message is passed through unchanged, and getMessage returns exactly this text.
     */
    public InvalidSecureElementIdException(String message) {
        super(message);
        this.message = message;
    }

}
