package de.torvatec.connected.lib.vehicle_finder.view_models;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.vehicle_finder.models.MarkerType;
import de.torvatec.connected.lib.vehicle_finder.models.PositionWrapper;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The view model of the shared MVVM contracts for the vehicle finder pages.
 */
public interface VehicleMapViewModel extends ComponentLifecycle {

    /**
     * @return a stream of map markers to display.
     */
    @NonNull Observable<Map<MarkerType, PositionWrapper>> observeMarkers();

    /**
     * @return a stream of user location updates.
     */
    @NonNull Observable<LatLng> observeUserLocation();

    /**
     * Emits the current user's location on the user location
     * observable stream.
     */
    void publishUserLocation();
}
