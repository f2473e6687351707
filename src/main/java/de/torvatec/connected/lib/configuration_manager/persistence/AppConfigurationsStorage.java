package de.torvatec.connected.lib.configuration_manager.persistence;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

/**
 * Stores app configuration preferences.
 */
public class AppConfigurationsStorage implements AppConfigurationsStorageContract {

    /**
     * The preference store for storing app configuration preferences.
     */
    private PreferenceStore settings;

    /**
     * Creates an instance of AppConfigurationsStorage
     *
     * @param preferenceStore  Preference store to get access to all app preferences
     */
    public AppConfigurationsStorage(PreferenceStore preferenceStore) {
        // The store is not null-checked here, so a null store fails only on the first write.
        this.settings = preferenceStore;
    }

    /**
     * Sets user's choice for Alexa feature
     *
     * @param isEnabled Is Alexa feature enabled
     */
    @Override
    public void setAmazonAlexaEnabled(boolean isEnabled) {
        // Writes under the key "is_amazon_alexa_enabled". Any reader must use the same key string,
        // and this class only writes it.
        settings.putBoolean("is_amazon_alexa_enabled", isEnabled);
    }
}
