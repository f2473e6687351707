/*
 * Immutable value holding an update's phase, result, release-notes link, expiry and the current
 * and new software versions. All six fields are set once in the constructor, and only the two
 * version strings have getters. equals, hashCode and toString all cover the same six fields, so
 * two instances are equal exactly when every field is equal.
 */
package de.torvatec.connected.lib.remote_software_update.models;

public final class RsuUpdateInformation {
    private final RemoteSoftwareUpdatePhase status;
    private final RsuUpdateResult updateResult;
    private final String releaseNotesUrl;
    private final String expiryDate;
    private final String currentSoftwareVersion;

    private final String newSoftwareVersion;

    public RsuUpdateInformation(RemoteSoftwareUpdatePhase status, RsuUpdateResult updateResult,
                                String releaseNotesUrl, String expiryDate,
                                String currentSoftwareVersion, String newSoftwareVersion) {
        this.status = status;
        this.updateResult = updateResult;
        this.releaseNotesUrl = releaseNotesUrl;
        this.expiryDate = expiryDate;
        this.currentSoftwareVersion = currentSoftwareVersion;
        this.newSoftwareVersion = newSoftwareVersion;
    }

    public final String getCurrentSoftwareVersion() {
        return currentSoftwareVersion;
    }

    public final String getNewSoftwareVersion() {
        return newSoftwareVersion;
    }

    /**
     * Compares the fields in constructor order and stops at the first mismatch. Each field is
     * compared by calling its own equals, so every field of this instance must be non-null.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RsuUpdateInformation)) return false;

        RsuUpdateInformation that = (RsuUpdateInformation) o;

        if (!status.equals(that.status)) return false;
        if (!updateResult.equals(that.updateResult)) return false;
        if (!releaseNotesUrl.equals(that.releaseNotesUrl)) return false;
        if (!expiryDate.equals(that.expiryDate)) return false;
        if (!currentSoftwareVersion.equals(that.currentSoftwareVersion)) return false;
        return newSoftwareVersion.equals(that.newSoftwareVersion);

    }

    /**
     * Folds the same six fields as equals with the usual factor of 31, so equal instances hash
     * alike. For example, if status hashes to 1 and updateResult to 2, the result after the second
     * step is 31*1+2 = 33.
     */
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + updateResult.hashCode();
        result = 31 * result + releaseNotesUrl.hashCode();
        result = 31 * result + expiryDate.hashCode();
        result = 31 * result + currentSoftwareVersion.hashCode();
        result = 31 * result + newSoftwareVersion.hashCode();
        return result;
    }

    /**
     * Fields appear in constructor order, each printed through string concatenation.
     */
    public String toString() {
        return "RsuUpdateInformation(status=" + this.status + ", updateResult=" + this.updateResult + ", releaseNotesUrl=" + this.releaseNotesUrl + ", expiryDate=" + this.expiryDate + ", currentSoftwareVersion=" + this.currentSoftwareVersion + ", newSoftwareVersion=" + this.newSoftwareVersion + ")";
    }
}
