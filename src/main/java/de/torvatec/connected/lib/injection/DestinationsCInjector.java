package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.destinations.views.list.DestinationListFragment;

/**
 * Interface that contains method to which the contained fragments and activities can be injected.
 */
public interface DestinationsCInjector {
    /**
     * Returned by AppComponent.inject(DestinationListViewModule).
     */
    void inject(DestinationListFragment destinationListFragment);
}
