/*
 * Stores the two Remote Software Update user choices in a preference store and publishes them
 * together as one RsuUserSettings snapshot. Each setter writes one boolean. It then rebuilds the
 * snapshot by reading both keys back and pushes it into a behavior relay. Subscribers of
 * observeSettings therefore get the latest snapshot when they subscribe and again after every
 * change. A key that has never been written falls back to a default taken from a boolean resource.
 */
package de.torvatec.connected.lib.settings.services;

import android.content.res.Resources;

import com.jakewharton.rxrelay2.BehaviorRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.settings.models.RsuUserSettings;

import io.reactivex.Observable;

/**
 * Default implementation for the Remote Software Update Settings Store Service.
 */
public final class RemoteSoftwareUpdateSettingsStorage implements RemoteSoftwareUpdateSettingsStore {

    private final PreferenceStore sharedPreferencesWrapper;
    private final Resources resources;
    private final String automaticDownloadKey;
    private final String wifiOnlyKey;
    private final BehaviorRelay<RsuUserSettings> settingsRelay;


    public RemoteSoftwareUpdateSettingsStorage(PreferenceStore sharedPreferencesWrapper, Resources resources) {
        this.sharedPreferencesWrapper = sharedPreferencesWrapper;
        this.resources = resources;
        automaticDownloadKey = "settingAutomaticDownloadKey";
        wifiOnlyKey = "settingWifiOnlyKey";
        // The relay starts with a snapshot read here, so a subscriber gets a value even before any
        // setter has been called.
        settingsRelay = BehaviorRelay.createDefault(createSettings());
    }

    @Override
    public void setAutomaticDownloadEnabled(boolean isAutomaticDownloadEnabled) {
        sharedPreferencesWrapper.putBoolean(automaticDownloadKey, isAutomaticDownloadEnabled);
        // Both keys are read back rather than patching the old snapshot, which keeps the emitted
        // value in step with what the store returns.
        settingsRelay.accept(createSettings());
    }

    @Override
    public void setOnlyOverWifiEnabled(boolean isOnlyOverWifiEnabled) {
        sharedPreferencesWrapper.putBoolean(wifiOnlyKey, isOnlyOverWifiEnabled);
        settingsRelay.accept(createSettings());
    }

    @Override
    public Observable<RsuUserSettings> observeSettings() {
        return settingsRelay;
    }

    private RsuUserSettings createSettings() {
        boolean isOnlyOverWifiEnabled = sharedPreferencesWrapper.getBoolean(wifiOnlyKey,
                resources.getBoolean(R.bool.REMOTE_SOFTWARE_UPDATE_DEFAULT_SETTING_WIFI_ONLY));
        boolean isAutomaticDownloadEnabled = sharedPreferencesWrapper.getBoolean(automaticDownloadKey,
                resources.getBoolean(R.bool.REMOTE_SOFTWARE_UPDATE_DEFAULT_SETTING_AUTOMATIC_DOWNLOAD));
        return new RsuUserSettings(isAutomaticDownloadEnabled, isOnlyOverWifiEnabled);
    }
}
