package de.torvatec.connected.lib.settings.models;

/**
 *  Data Model class of User Settings for Remote Software Update.
 */
public final class RsuUserSettings {
    private boolean isAutomaticDownloadEnabled;
    private boolean isOnlyOverWifiEnabled;

    /**
     *
     * @param isAutomaticDownloadEnabled true if updates are automatically downloaded, false otherwise
     * @param isOnlyOverWifiEnabled true if updates should only be downloaded over WiFi, false otherwise
     */
    public RsuUserSettings(boolean isAutomaticDownloadEnabled, boolean isOnlyOverWifiEnabled) {
        this.isAutomaticDownloadEnabled = isAutomaticDownloadEnabled;
        this.isOnlyOverWifiEnabled = isOnlyOverWifiEnabled;
    }

    public final boolean isAutomaticDownloadEnabled() {
        return isAutomaticDownloadEnabled;
    }

    public final boolean isOnlyOverWifiEnabled() {
        return isOnlyOverWifiEnabled;
    }

    /**
     * Both flags must match. Since the class is final, the instanceof check keeps equals
     * symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RsuUserSettings)) return false;
        RsuUserSettings that = (RsuUserSettings) o;
        return this.isAutomaticDownloadEnabled == that.isAutomaticDownloadEnabled &&
                this.isOnlyOverWifiEnabled == that.isOnlyOverWifiEnabled;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1, so the four combinations hash distinctly: (false,false)=0,
        // (false,true)=1, (true,false)=31, (true,true)=32.
        int result = ((isAutomaticDownloadEnabled) ? 1 : 0);
        result = 31 * result + ((isOnlyOverWifiEnabled) ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RsuUserSettings(" +
                "isAutomaticDownloadEnabled=" + isAutomaticDownloadEnabled +
                ", isOnlyOverWifiEnabled=" + isOnlyOverWifiEnabled +
                ')';
    }
}
