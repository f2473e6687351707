/*
 * Status for a deletion request still running; a private constructor leaves INSTANCE as its only
 * object.
 */
package de.torvatec.connected.lib.legal.models;

public final class DeleteDataInProgress extends DeletePersonalDataRequestStatus {
    public static final DeleteDataInProgress INSTANCE;

    static {
        INSTANCE = new DeleteDataInProgress();
    }

    /**
     * Constructor.
     */
    private DeleteDataInProgress() {
        super(null);
    }
}
