/*
 * Backs the settings screen by passing item lookups and permission refreshes straight to the
 * injected collaborators, and by turning a chosen option into a navigation route. Only selection
 * has logic: some options first send an analytics event, and then the matching route is pushed on
 * a publish relay. Subscribers must attach beforehand, because a publish relay does not replay
 * past routes.
 */
package de.torvatec.connected.lib.settings.view_models;

import com.jakewharton.rxrelay.PublishRelay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.routes.Route;
import de.torvatec.connected.lib.settings.models.SettingOption;
import de.torvatec.connected.lib.settings.services.SettingsItemsProvider;

import java.util.List;

/**
 * Implementation for the settings screen.
 */
public class SettingsViewModelImpl implements SettingsViewModel {
    private PermissionsApi permissionManager;

    private EventSender analytics;
    private SettingsItemsProvider settingsRepository;
    /**
     * Created once per instance, so every caller of getNavigationEvents shares the same stream.
     */
    private PublishRelay<Route> navigationEvents = PublishRelay.create();

    public SettingsViewModelImpl(SettingsItemsProvider settingsItemsProvider, PermissionsApi permissionManager, EventSender analytics) {
        this.analytics = analytics;
        this.permissionManager = permissionManager;
        this.settingsRepository = settingsItemsProvider;
    }

    @Override
    public PublishRelay<Route> getNavigationEvents() {
        return navigationEvents;
    }

    @Override
    public void refreshPermissions() {
        permissionManager.refreshPermissions();
    }

    @Override
    public List<SettingOption> getSettingItems() {
        return settingsRepository.getSettingsItems();
    }

    @Override
    public void onSettingSelected(SettingOption settingOption) {
        // Feedback, about and permissions send an analytics event before the route is pushed,
        // while remote software update, BENDER and units only push the route. Any other option
        // reaches default and does nothing, so there is neither analytics nor navigation.
        switch (settingOption) {
            case FEEDBACK:
                analytics.sendEvent(AnalyticsEvent.FEEDBACK_OPENED);
                navigationEvents.call(Route.FEEDBACK_SCREEN);
                break;
            case REMOTE_SOFTWARE_UPDATE:
                navigationEvents.call(Route.REMOTE_SOFTWARE_UPDATE_SCREEN);
                break;
            case ABOUT:
                analytics.sendEvent(AnalyticsEvent.ABOUT_OPENED);
                navigationEvents.call(Route.ABOUT_SCREEN);
                break;
            case PERMISSIONS:
                analytics.sendEvent(AnalyticsEvent.PERMISSIONS_SHOWN);
                navigationEvents.call(Route.PERMISSIONS_SCREEN);
                break;
            case BENDER:
                navigationEvents.call(Route.BENDER_SCREEN);
                break;
            case UNITS:
                navigationEvents.call(Route.UNITS_SCREEN);
                break;
            default:
                break;
        }
    }
}
