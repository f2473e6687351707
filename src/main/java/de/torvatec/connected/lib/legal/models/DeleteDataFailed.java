/*
 * Carries the failed outcome of a personal data deletion request, together with a reason text. Two
 * instances are equal, and hash alike, exactly when their reasons are equal.
 */
package de.torvatec.connected.lib.legal.models;

public final class DeleteDataFailed extends DeletePersonalDataRequestStatus {
    /**
     * Reason for the deletion of data failure.
     */
    private final String reason;

    /**
     * Constructor.
     *
     * @param reason Reason for the deletion of data failing.
     */
    public DeleteDataFailed(String reason) {
        super(null);
        // A null reason makes this check throw, after the base constructor has already run.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DeleteDataFailed)) {
                return false;
            }
            DeleteDataFailed other = (DeleteDataFailed) o;
            // areEqual compares by value, so two separate failures with the reason timeout are
            // equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reason, other.reason)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String reason = this.reason;
        int hashCode = reason != null ? reason.hashCode() : 0;
        return hashCode;
    }

    @Override
    public String toString() {
        String result = "DeleteDataFailed(reason=" + this.reason + ")";
        return result;
    }
}
