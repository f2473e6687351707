package de.torvatec.connected.lib.settings.services;

import de.torvatec.connected.lib.settings.models.SettingOption;

import java.util.List;

/**
 * Definition of a settings items provider.
 */
public interface SettingsItemsProvider {

    /**
     * Provide the setting items.
     */
    List<SettingOption> getSettingsItems();
}
