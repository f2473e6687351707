/*
 * Declares the conversions that turn dealer, charging-station, pickup, city-dealer,
 * preferred-dealer, gas-station and parking data into the PointOfInterest model, plus builders for
 * charging-station requests and for gas-station and parking destinations made from place-search
 * results. PointOfInterestSearchService calls it to build the charging-station request, to convert
 * every raw search result, and to convert the available filters that come back with a
 * charging-station response. The create methods tag each destination with the given source type.
 */
package de.torvatec.connected.lib.points_of_interest.models.factories;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.auto_navi_places.AutoNaviPlacesResponse;
import de.torvatec.connected.lib.apis.gateway.models.DealerSearchNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkRequest;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkResponse2;
import de.torvatec.connected.lib.apis.google_places.GooglePlacesResponse;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.pickup_delivery.responses.PickupDealer;
import de.torvatec.connected.lib.points_of_interest.models.GasStationDestination;
import de.torvatec.connected.lib.points_of_interest.models.ParkingDestination;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationAvailableFilters;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;
import de.torvatec.connected.lib.preferred_dealer.models.CityDealersResponse;
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;

public interface PointOfInterestFactory {

    /**
     * Both charging-station searches call this at call time, before any gateway request is made,
     * so a failure here is thrown directly to the caller.
     */
    ChargingStationNetworkRequest buildChargingStationRequest(LatLng latLng, ChargingStationFilters filters);

    GasStationDestination createFromAutoNaviPlace(AutoNaviPlacesResponse.AutoNaviPlacesLocation predict, Destination.DestinationSourceType destinationSourceType);

    GasStationDestination createFromGooglePlace(GooglePlacesResponse.GooglePlacesLocation place, Destination.DestinationSourceType destinationSourceType);

    /**
     * The dealer search adds whatever this returns to its result list, a null included.
     */
    PointOfInterest convertDealer(DealerSearchNetworkResponse.Dealer dealer);

    /**
     * Both overloads are called once per station by the search service, which drops any station
     * for which they return null.
     */
    PointOfInterest convertChargingStation(ChargingStationNetworkResponse.Station station);

    PointOfInterest convertChargingStation(ChargingStationNetworkResponse2.Station station);

    PointOfInterest convertPickupLocation(PickupDealer pickupDealer);

    PointOfInterest convertGasStation(GasStationDestination gasStation);

    PointOfInterest convertParking(ParkingDestination parking);

    PointOfInterest convertCityDealer(CityDealersResponse.CityDealer cityDealer);

    PointOfInterest convertPreferredDealer(PreferredDealerResponse preferredDealerResponse);

    /**
     * The result goes straight to filter storage after each successful searchChargingStationsAt
     * response.
     */
    ChargingStationAvailableFilters convertChargingStationFilters(ChargingStationNetworkResponse2.AvailableFilters availableFilters);

    ParkingDestination createParkingFromAutoNaviPlace(AutoNaviPlacesResponse.AutoNaviPlacesLocation predict, Destination.DestinationSourceType backgroundSearch);

    ParkingDestination createParkingFromGooglePlace(GooglePlacesResponse.GooglePlacesLocation place, Destination.DestinationSourceType backgroundSearch);
}
