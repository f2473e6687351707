package de.torvatec.connected.lib.a4a.cds;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.CarContext;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.VehicleLocationInfo;
import de.torvatec.connected.lib.a4a.cds.models.VehicleNavigationToDestinationInfo;

import rx.Observable;

/**
 * Navigation data service with the same highFive and mopUp pair as the meta service. Destinations
 * come both as VehicleLocationInfo streams and as plain LatLng streams. Unlike the meta service's
 * last... methods, lastVehicleLocation may return null, so callers must check it.
 * lastNavigationStatus returns a primitive boolean and can never be null; false means no active
 * navigation.
 */
public interface ICdsNavigationService extends IReadyService {

    /**
     * Allows the service to initialize the NavigationService.
     *
     * @param carContext the current car context.
     */
    void highFive(@NonNull CarContext carContext);

    /**
     * Mops up the NavigationService and cleans it's variables.
     */
    void mopUp();

    /**
     * Provides an Observable that emits Booleans containing information about the
     * active navigation.
     *
     * @return an Observable of Booleans
     */
    @NonNull
    Observable<Boolean> navigationStatus();

    /**
     * Provides an Observable that emits VehicleLocationInfo objects holding the next
     * destination to navigate to.
     *
     * @return an Observable of VehicleLocationInfo
     */
    @NonNull
    Observable<VehicleLocationInfo> nextDestination();

    /**
     * Provides an Observable that emits VehicleLocationInfo objects holding the final
     * destination to navigate to.
     *
     * @return an Observable of VehicleLocationInfo
     */
    @NonNull
    Observable<VehicleLocationInfo> finalDestination();

    /**
     * Provides an Observable that emits VehicleLocationInfo objects holding the current
     * location of the vehicle
     *
     * @return an Observable of VehicleLocationInfo
     */
    @NonNull
    Observable<VehicleLocationInfo> vehicleLocation();

    /**
     * Provides an Observable that emits VehicleNavigationToDestinationInfo containing
     * information about the route to the next destination.
     *
     * @return an Observable of VehicleNavigationToDestinationInfo
     */
    @NonNull
    Observable<VehicleNavigationToDestinationInfo> infoToNextDestination();

    /**
     * Retrieves the current vehicle location.
     *
     * @return the current vehicle location (possibly null)
     */
    @Nullable
    VehicleLocationInfo lastVehicleLocation();

    /**
     * Retrieves the last navigation status.
     *
     * @return the last navigation status, true if navigation is active, otherwise false
     */
    boolean lastNavigationStatus();

    /**
     * Provides an Observable that emits LatLng objects holding the final
     * destination coordinates to navigate to.
     *
     * @return an Observable of LatLng object of the final destination location
     */
    @NonNull
    Observable<LatLng> finalDestinationCoordinates();

    /**
     * Provides an Observable that emits LatLng objects holding the next
     * destination coordinates to navigate to.
     *
     * @return an Observable of LatLng object of the next destination location
     */
    @NonNull
    Observable<LatLng> nextDestinationCoordinates();
}
