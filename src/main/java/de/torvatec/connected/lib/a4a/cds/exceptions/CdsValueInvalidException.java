package de.torvatec.connected.lib.a4a.cds.exceptions;

/**
 * Unchecked, so it can propagate without being declared in signatures.
 */
public class CdsValueInvalidException extends RuntimeException {

    /**
     * Instantiates a new CdsValueInvalidException.
     *
     * @param msg the exception message
     */
    public CdsValueInvalidException(String msg) {
        super(msg);
    }

}
