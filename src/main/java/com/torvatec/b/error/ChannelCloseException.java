package com.torvatec.b.error;

/**
 * Exception which is thrown in case, the channel was not closed successfully by the {@link
 * com.torvatec.b.agent.SecureElementService}'s service.
 */
public final class ChannelCloseException extends Exception {

    private final String message;

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Stores the message in its own field, so getMessage returns exactly the given text.
     */
    public ChannelCloseException(String message) {
        super(message);
        this.message = message;
    }

}
