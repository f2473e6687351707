package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.destinations.views.DestinationsFragment;

/**
 * Interface that contains method to which the contained fragments and activities can be injected.
 */
public interface DestinationsRootInjector {
    /**
     * Injector method for the destinations fragment.
     *
     * @param destinationsFragment contains a DestinationsFragment's instance.
     */
    void inject(DestinationsFragment destinationsFragment);

}
