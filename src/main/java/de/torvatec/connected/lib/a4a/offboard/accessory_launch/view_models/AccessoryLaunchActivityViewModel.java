/*
 * Allows the app to launch on accessory detection only while the EventsSource reports that it has
 * not started; once isStarted returns true, shouldLaunchApp returns false.
 */
package de.torvatec.connected.lib.a4a.offboard.accessory_launch.view_models;

import de.torvatec.connected.lib.common.events.EventsSource;

/**
 * Basic implementation of {@link IAccessoryLaunchActivityViewModel} logic.
 *
 */

public class AccessoryLaunchActivityViewModel implements IAccessoryLaunchActivityViewModel {

    private EventsSource eventsProvider;

    public AccessoryLaunchActivityViewModel(EventsSource eventsSource) {
        this.eventsProvider = eventsSource;
    }

    @Override
    public boolean shouldLaunchApp() {
        return (!eventsProvider.isStarted());
    }
}
