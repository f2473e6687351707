/*
 * Contract for the settings screen: list the setting options, relay navigation routes, refresh
 * permissions and react to a chosen option.
 */
package de.torvatec.connected.lib.settings.view_models;

import com.jakewharton.rxrelay.PublishRelay;

import de.torvatec.connected.lib.routes.Route;
import de.torvatec.connected.lib.settings.models.SettingOption;

import java.util.List;

/**
 * ViewModel for the settings screen.
 */
public interface SettingsViewModel {

    List<SettingOption> getSettingItems();

    PublishRelay<Route> getNavigationEvents();

    void refreshPermissions();

    void onSettingSelected(SettingOption settingOption);
}
