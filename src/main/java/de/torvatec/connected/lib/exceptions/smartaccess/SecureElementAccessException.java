package de.torvatec.connected.lib.exceptions.smartaccess;

/**
 * Thrown, if there was a problem during the communication with the secure element.
 */
public final class SecureElementAccessException extends Exception {
    private String message;

    /**
     * super() leaves Throwable's message null, so getMessage returns this field.
     */
    public SecureElementAccessException(String message){
        super();
        this.message = message;
    }

	@Override
	public String getMessage() {
		return message;
	}

    /**
     * No-arg form supplies a default not-ready message.
     */
    public SecureElementAccessException(){
        this("Secure element service is not ready to be used.");
    }
}
