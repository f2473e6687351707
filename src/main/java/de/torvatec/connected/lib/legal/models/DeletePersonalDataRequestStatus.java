/*
 * Common parent of the deletion request statuses; the marker argument is never read.
 */
package de.torvatec.connected.lib.legal.models;

public abstract class DeletePersonalDataRequestStatus {
    private DeletePersonalDataRequestStatus() {
    }

    public DeletePersonalDataRequestStatus(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
