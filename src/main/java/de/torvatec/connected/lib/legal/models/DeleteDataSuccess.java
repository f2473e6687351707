/*
 * Status for a completed deletion request; a private constructor leaves INSTANCE as its only
 * object.
 */
package de.torvatec.connected.lib.legal.models;

public final class DeleteDataSuccess extends DeletePersonalDataRequestStatus {
    public static final DeleteDataSuccess INSTANCE;

    static {
        INSTANCE = new DeleteDataSuccess();
    }

    /**
     * Constructor.
     */
    private DeleteDataSuccess() {
        super(null);
    }
}
