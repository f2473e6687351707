package de.torvatec.connected.lib.points_of_interest.search;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.points_of_interest.models.GasStationDestination;
import de.torvatec.connected.lib.points_of_interest.models.ParkingDestination;

import io.reactivex.Single;

import java.util.List;

/**
 * Searches for gas stations or parking around one position and returns the matches as destination
 * lists wrapped in Single.
 */
public interface SearchEngine  {

	Single<List<GasStationDestination>> searchGasStations(LatLng latLng);

	Single<List<ParkingDestination>> searchParkings(LatLng latLng);

}
