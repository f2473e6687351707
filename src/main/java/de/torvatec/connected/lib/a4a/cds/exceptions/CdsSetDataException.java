package de.torvatec.connected.lib.a4a.cds.exceptions;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class CdsSetDataException extends Exception {

    /**
     * Instantiates a new CdsSetDataException.
     *
     * @param msg the exception message
     */
    public CdsSetDataException(String msg) {
        super(msg);
    }

}
