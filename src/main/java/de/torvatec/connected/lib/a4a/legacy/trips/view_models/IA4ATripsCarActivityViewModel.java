package de.torvatec.connected.lib.a4a.legacy.trips.view_models;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.activity_screen.view_models.TripItemViewModel;
import de.torvatec.connected.lib.journey_management.models.Trip;

import java.util.List;

import rx.Observable;

/**
 * View model that implements the logic for trips HMI view.
 */

public interface IA4ATripsCarActivityViewModel {

    /**
     * Returns the trip items to show on the HMI.
     *
     * @return {@link Observable} that emits the current list of trip items.
     */
    Observable<List<TripItemViewModel>> getTripsObservable();

    /**
     * Handles a click on a trip.
     *
     * @param trip The clicked trip, may be null
     */
    void tripClicked(@Nullable Trip trip);
}
