package de.torvatec.connected.lib.settings.view_models.remote_software_update;

import de.torvatec.connected.lib.settings.models.RsuUserSettings;

import io.reactivex.Observable;

/**
 * View model for managing the remote sofware update settings.
 */
public interface RemoteSoftwareUpdateSettingsContract {

    /**
     * Set the auto update enabled value.
     */
    void setAutoUpdateEnabled(boolean isEnabled);

    /**
     * Toggles the WiFi Only setting.
     */
    void setWifiOnlyEnabled(boolean isEnabled);

    /**
     * Observe the settings stored for remote software update.
     * @return The settings.
     */
    Observable<RsuUserSettings> getSettings();

}
