package de.torvatec.connected.lib.points_of_interest.services;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;

import f.a.w;

import java.util.List;

/**
 * Each search yields its results already converted to PointOfInterest. Only the charging-station
 * searches accept filters.
 */
public interface PointOfInterestSearchEngine {

    w<List<PointOfInterest>> searchDealersAt(LatLng latLng);

    w<List<PointOfInterest>> searchChargingStationsAt(LatLng latLng, ChargingStationFilters filters);

    w<List<PointOfInterest>> searchGasStationsAt(LatLng latLng);

    w<List<PointOfInterest>> searchCNChargingStationsAt(LatLng latLng, ChargingStationFilters filters);

    w<List<PointOfInterest>> searchParkingAt(LatLng latLng);
}
