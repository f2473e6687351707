/*
 * Maps the remote software update settings contract onto a RemoteSoftwareUpdateSettingsStore and
 * keeps no state of its own: each setter forwards its flag to the store, and getSettings hands
 * back the store's stream unchanged.
 */
package de.torvatec.connected.lib.settings.view_models.remote_software_update;

import de.torvatec.connected.lib.settings.models.RsuUserSettings;
import de.torvatec.connected.lib.settings.services.RemoteSoftwareUpdateSettingsStore;

import io.reactivex.Observable;

/**
 * View Model for updating and retrieving the remote software update settings.
 */

public final class RemoteSoftwareUpdateSettingsViewModel implements RemoteSoftwareUpdateSettingsContract {

    private final RemoteSoftwareUpdateSettingsStore settingsStorage;

    public RemoteSoftwareUpdateSettingsViewModel(RemoteSoftwareUpdateSettingsStore rsuSettingsStorage) {
        this.settingsStorage = rsuSettingsStorage;
    }

    @Override
    public void setAutoUpdateEnabled(boolean isEnabled) {
        // The contract's auto update flag is stored as the store's automatic download setting.
        settingsStorage.setAutomaticDownloadEnabled(isEnabled);
    }

    @Override
    public void setWifiOnlyEnabled(boolean isEnabled) {
        // The WiFi only flag is stored as the store's only-over-WiFi setting.
        settingsStorage.setOnlyOverWifiEnabled(isEnabled);
    }

    @Override
    public Observable<RsuUserSettings> getSettings() {
        // No caching or mapping happens here, so observers see exactly what the store emits.
        return settingsStorage.observeSettings();
    }

}
