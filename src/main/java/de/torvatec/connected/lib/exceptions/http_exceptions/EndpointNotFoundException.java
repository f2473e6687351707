package de.torvatec.connected.lib.exceptions.http_exceptions;

/**
 * HTTP exception for an endpoint that has not been found.
 *
 */
public final class EndpointNotFoundException extends Exception {

    private final String endpoint;

    /**
     * A null endpoint gives the superclass the default text, but the field stays null.
     */
    public EndpointNotFoundException(final String endpoint) {
        super(endpoint != null ? endpoint : "The endpoint has not been found.");
        this.endpoint = endpoint;
    }


    /**
     * Returns the stored endpoint, not the superclass message; this may be null.
     */
    @Override
    public String getMessage() {
        return endpoint;
    }
}
