package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.destinations.views.contacts.ContactDestinationsSearchActivity;

/**
 * Interface that contains method to which the contained fragments and activities can be injected.
 */
public interface ContactDestinationsSearchInjector {
    /**
     * Injector method for the destination search activity.
     *
     * @param contactDestinationsSearchActivity contains a ContactDestinationsSearchActivity's instance.
     */
    void inject(ContactDestinationsSearchActivity contactDestinationsSearchActivity);
}
