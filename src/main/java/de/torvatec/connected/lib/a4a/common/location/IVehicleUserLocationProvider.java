package de.torvatec.connected.lib.a4a.common.location;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.CarContext;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.IReadyService;

import io.reactivex.Observable;

/**
 * Interface to describe the provider of user location.
 */
public interface IVehicleUserLocationProvider extends IReadyService {

    /**
     * Starts up the vehicle data services and the location updates.
     *
     * @param carContext used for vehicle connections.
     */
    void highFive(@NonNull CarContext carContext);

    /**
     * Stops the location updates by clearing the subscriptions.
     */
    void mopUp();

    /**
     * Method to get location updates.
     *
     * @return An observable that will propagate the location if any updates.
     */
    @NonNull
    Observable<LatLng> locationUpdate();

    /**
     * Gets the last known location
     *
     * @return Last known location.
     */
    @Nullable
    LatLng lastKnownLocation();
}
