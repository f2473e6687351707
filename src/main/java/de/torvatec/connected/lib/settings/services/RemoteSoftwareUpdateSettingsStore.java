package de.torvatec.connected.lib.settings.services;

import de.torvatec.connected.lib.settings.models.RsuUserSettings;

import io.reactivex.Observable;

/**
 * Service for Remote Software Update to read and persist user settings.
 */
public interface RemoteSoftwareUpdateSettingsStore {

    /**
     * Method to set the setting for automatically downloading update packages via Remote Software Update.
     *
     * @param isAutomaticDownloadEnabled true if updates are automatically downloaded, false if only manual downloads are allowed.
     */
    void setAutomaticDownloadEnabled(boolean isAutomaticDownloadEnabled);

    /**
     * Method to set the setting for downloading update packages only when connected via WiFi via Remote Software Update.
     *
     * @param isOnlyOverWifiEnabled true if updates should only be downloaded over WiFi, false otherwise
     */
    void setOnlyOverWifiEnabled(boolean isOnlyOverWifiEnabled);

    /**
     * Method for observing changed user settings.
     *
     * @return Observable that emits the current user settings for Remote Software Update
     */
    Observable<RsuUserSettings> observeSettings();
}
