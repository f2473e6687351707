/*
 * Declares asynchronous searches for points of interest around a map position; each method yields
 * an RxJava Single carrying one list of PointOfInterest or an error, and the two charging-station
 * searches also take the user's filters.
 */
package de.torvatec.connected.lib.points_of_interest.services;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;

import io.reactivex.Single;

import java.util.List;

public interface PointOfInterestSearchEngine {

    Single<List<PointOfInterest>> searchDealersAt(LatLng latLng);

    Single<List<PointOfInterest>> searchChargingStationsAt(LatLng latLng, ChargingStationFilters filters);

    Single<List<PointOfInterest>> searchGasStationsAt(LatLng latLng);

    Single<List<PointOfInterest>> searchCNChargingStationsAt(LatLng latLng, ChargingStationFilters filters);

    Single<List<PointOfInterest>> searchParkingAt(LatLng latLng);
}
