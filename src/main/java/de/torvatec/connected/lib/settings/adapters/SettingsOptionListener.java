/*
 * A callback that each bound settings row calls with its SettingOption when the row is clicked.
 */
package de.torvatec.connected.lib.settings.adapters;

import de.torvatec.connected.lib.settings.models.SettingOption;

public interface SettingsOptionListener {

    void onOptionSelected(SettingOption option);
}
