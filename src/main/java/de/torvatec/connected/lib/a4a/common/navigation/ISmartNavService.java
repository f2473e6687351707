package de.torvatec.connected.lib.a4a.common.navigation;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Technical Domain service to perform retrieve next trip to start smart navigation.
 *
 */
public interface ISmartNavService {

    /**
     * Picks the trip whose time to leave is earliest near the current time.
     */
    Maybe<Trip> retrieveNextTripToStartNavigation(List<Trip> trips);
}
