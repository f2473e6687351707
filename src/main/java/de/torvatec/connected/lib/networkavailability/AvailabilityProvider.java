package de.torvatec.connected.lib.networkavailability;

import io.reactivex.Observable;

public
/**
 * *
 * Provides a stream to get notified about changes of the network availability.
 */
interface AvailabilityProvider
{


    /**
     * *
     * Emits true while a network connection is available, false otherwise.
     */
    Observable<Boolean> observeAvailability();
}
