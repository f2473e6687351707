package de.torvatec.connected.lib.destinations.viewmodels;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLngBounds;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.routes.NextRouteType;

import io.reactivex.Observable;

/**
 * Contract for a view model that holds one suggested place at a time and exposes destinations,
 * suggestions and map bounds.
 */
public interface DestinationSearchHost {

    /**
     * Sets the place for this view model to deal with.
     *
     * @param place Suggested place
     */
    void setPlace(final Place place);

    void clearPlace();

    boolean hasPlace();

    Observable<Destination> getDestinations();

    Observable<NextRouteType> getSuggestions();

    LatLngBounds getBounds();
}
