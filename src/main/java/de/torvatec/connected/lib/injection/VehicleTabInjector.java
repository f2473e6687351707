package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidget;

/**
 * Interface that contains method {@link #inject(VehicleTabWidget)} to which the contained fragments and activities
 * can be injected.
 */

public interface VehicleTabInjector {
    /**
     * The only target here is the widget, not an activity or fragment.
     */
    void inject(VehicleTabWidget targetObject);
}
