package de.torvatec.connected.lib.apis.gateway.models.enrollment;

/**
 * The enrollment states that the preactivation endpoint reports in its Result field.
 */
public enum EnrollmentStatus {
    DISABLED(0),
    ENABLED(1);

    private final int status;

    EnrollmentStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
