package com.torvatec.b.error;

/**
 * Exception which is thrown in case, the channel was not opened successfully by the {@link
 * com.torvatec.b.agent.SecureElementService}'s service.
 */
public final class ChannelOpenException extends Exception {

    private final String message;

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Stores the message in its own field, so getMessage returns exactly what was given.
     */
    public ChannelOpenException(String message) {
        super(message);
        this.message = message;
    }

}
