/*
 * Implements the point-of-interest searches by fetching raw results and converting every element
 * into a PointOfInterest through the injected factory. Dealer and charging-station searches go to
 * the map gateway, and gas-station and parking searches go to the search engine. Each search
 * returns an RxJava Single whose map step does the conversion once the upstream result arrives.
 * The charging-station search also writes the response's available filters into filter storage
 * before converting, so subscribing to it changes shared filter state. Every method and anonymous
 * callback marks entries in a JaCoCo coverage probe array, which is fetched lazily and cached in a
 * static field.
 */
package de.torvatec.connected.lib.points_of_interest.services;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.DealerSearchNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkRequest;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkResponse2;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.points_of_interest.models.GasStationDestination;
import de.torvatec.connected.lib.points_of_interest.models.ParkingDestination;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationAvailableFilters;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;
import de.torvatec.connected.lib.points_of_interest.search.SearchEngine;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

/**
 * All instance fields are final and set once in the constructor; the only outside state this class
 * writes to is the filter storage.
 */
public final class PointOfInterestSearchService implements PointOfInterestSearchEngine {

    /**
     * Source of gas-station and parking results, which already arrive as destination models rather
     * than gateway responses.
     */
    private final SearchEngine searchEngine;

    /**
     * Gateway for the dealer search and for both charging-station searches.
     */
    private final IMapGatewayApi mapGatewayApi;

    /**
     * Builds charging-station requests and converts each raw item, so every result list depends on
     * its conversions.
     */
    private final PointOfInterestFactory pointOfInterestModelFactory;

    /**
     * Written on each successful searchChargingStationsAt response; searchCNChargingStationsAt
     * never touches it.
     */
    private final FilterStorage chargingStationFilterStorage;

    /**
     * Its usid is read at each dealer search, not at construction.
     */
    private final UserProfile userProfile;

    /**
     * Sent unchanged with each dealer search.
     */
    private final String brand;

    /**
     * Stores the collaborators as given, without checks, so a null one only fails when a search
     * first uses it.
     */
    public PointOfInterestSearchService(SearchEngine searchEngine, IMapGatewayApi mapGatewayApi, PointOfInterestFactory pointOfInterestModelFactory, FilterStorage chargingStationFilterStorage, UserProfile userProfile, String brand) {
        // Probe indices are fixed slots in the array returned by get(); the constructor uses 18
        // and 19, and the search methods use 0 to 17.
        boolean[] probes = get();
        probes[18] = true;
        this.searchEngine = searchEngine;
        this.mapGatewayApi = mapGatewayApi;
        this.pointOfInterestModelFactory = pointOfInterestModelFactory;
        this.chargingStationFilterStorage = chargingStationFilterStorage;
        this.userProfile = userProfile;
        this.brand = brand;
        probes[19] = true;
    }

    /**
     * Asks the gateway for dealers near the position and converts the dealer list, in order, to
     * one point of interest per dealer.
     */
    @Override
    public Single<List<PointOfInterest>> searchDealersAt(LatLng latLng) {
        boolean[] probes = get();
        probes[0] = true;
        // The position is unpacked into plain latitude and longitude, so a null latLng or
        // userProfile throws here, synchronously, before any Single is returned.
        Single<DealerSearchNetworkResponse> dealerList = mapGatewayApi.searchDealers(userProfile.getUsid(), brand, latLng.latitude, latLng.longitude);
        probes[1] = true;
        // The conversion runs inside map, so it runs only when the gateway's Single succeeds; a
        // gateway error reaches the subscriber unchanged and nothing is converted.
        Single<List<PointOfInterest>> result = dealerList.map(new Function<DealerSearchNetworkResponse, List<PointOfInterest>>() {
            // Each anonymous callback keeps its own probe array, separate from the outer class's.
            private static transient boolean[] probeData = null;

            {
                // Runs once each time searchDealersAt builds this callback, that is, once per
                // call.
                boolean[] probes =get();
                probes[8] = true;
            }

            @Override
            public List<PointOfInterest> apply(DealerSearchNetworkResponse dealerSearchResponse) {
                boolean[] probes =get();
                // A null response throws here, and RxJava reports that to the subscriber as an
                // error instead of a list.
                Intrinsics.checkParameterIsNotNull(dealerSearchResponse, "it");
                probes[1] = true;
                Iterable locations = dealerSearchResponse.getDealers();
                probes[2] = true;
                // Presizes to the dealer count when getDealers returns a Collection, and to 10
                // otherwise; for example, four dealers give capacity 4.
                Collection points = new ArrayList(CollectionsKt.collectionSizeOrDefault(locations, 10));
                probes[3] = true;
                Iterator<DealerSearchNetworkResponse.Dealer> iterator = locations.iterator();
 probes[4] = true;
                while (iterator.hasNext()) {
                    DealerSearchNetworkResponse.Dealer dealer = iterator.next();
                    probes[5] = true;
                    // Whatever convertDealer returns is added, null included, so the output count
                    // always equals the dealer count.
                    points.add(pointOfInterestModelFactory.convertDealer(dealer));
                    probes[6] = true;
                }
                List pointList = (List) points;
                probes[7] = true;
                probes[0] = true;
                return pointList;
            }

            private static boolean[] get() {
                boolean[] data =probeData;
                if (data == null) {
                    // Requests 9 slots, which matches the indices 0 to 8 that this callback sets.
                    data = Offline.getProbes(7334771586916960825L,"de/torvatec/connected/lib/points_of_interest/services/PointsOfInterestSearchService$searchDealersAt$1",9);
                    probeData=data;
                }
                return data;
            }       });
        probes[2] = true;
        return result;
    }

    /**
     * Sends a filtered request, stores the filters offered in the response, then converts the
     * stations and drops those the factory maps to null; for example, five stations with one null
     * conversion give a list of four.
     */
    @Override
    public Single<List<PointOfInterest>> searchChargingStationsAt(LatLng latLng, ChargingStationFilters filters) {
        boolean[] probes = get();
        probes[3] = true;
        // Built eagerly, so a factory exception is thrown to the caller instead of travelling
        // through the Single.
        ChargingStationNetworkRequest networkRequest = pointOfInterestModelFactory.buildChargingStationRequest(latLng, filters);
        probes[4] = true;
        Single<ChargingStationNetworkResponse2> chargingStationResponse = mapGatewayApi.searchChargingStations(networkRequest);
        probes[5] = true;
        // doOnSuccess sits before map, so storage is written even if the conversion below later
        // fails; on a gateway error neither step runs.
        Single<ChargingStationNetworkResponse2> withStoredFilters = chargingStationResponse.doOnSuccess(new Consumer<ChargingStationNetworkResponse2>() {
            private static transient boolean[] probeData = null;

            {
                boolean[] probes =get();
                probes[3] = true;
            }

            @Override
            public void accept(ChargingStationNetworkResponse2 chargingStationNetworkResponse2) {
                boolean[] probes = get();
                saveAvailableFilters(chargingStationNetworkResponse2);
                probes[0] = true;
            }

            // Converts the response's available filters and passes them to setAvailableFilters on
            // every successful response, so each completed search writes to the storage again.
            public final void saveAvailableFilters(ChargingStationNetworkResponse2 response) {
                boolean[] probes =get();
                ChargingStationAvailableFilters filters = pointOfInterestModelFactory.convertChargingStationFilters(response.getAvailableFilters());
                probes[1] = true;
                chargingStationFilterStorage.setAvailableFilters(filters);
                probes[2] = true;
            }

            private static boolean[] get() {
                boolean[] data =probeData;
                if (data == null) {
                    // Requests 4 slots, which matches the indices 0 to 3 used by this callback.
                    data = Offline.getProbes(-6381870245812418097L,"de/torvatec/connected/lib/points_of_interest/services/PointsOfInterestSearchService$searchChargingStationsAt$1",4);
                    probeData=data;
                }
                return data;
            }        });
        probes[6] = true;

        // Conversion starts only after the filters have been handed to storage, because it is
        // chained onto withStoredFilters.
        Single<List<PointOfInterest>> result = withStoredFilters.map(new Function<ChargingStationNetworkResponse2, List<PointOfInterest>>() {
            private static transient boolean[] probeData = null;

            {
                boolean[] probes =get();
                probes[11] = true;
            }

            @Override
            public List<PointOfInterest> apply(ChargingStationNetworkResponse2 response) {
                boolean[] probes =get();
                Intrinsics.checkParameterIsNotNull(response, "it");
                probes[1] = true;
                Iterable locations = response.getChargingStations();
                probes[2] = true;
                // Created with default capacity, since the number of kept stations is only known
                // after conversion.
                Collection points = new ArrayList();
                probes[3] = true;
                Iterator<ChargingStationNetworkResponse2.Station> iterator = locations.iterator();
 probes[4] = true;
                while (iterator.hasNext()) {
                    ChargingStationNetworkResponse2.Station station = iterator.next();
                    probes[5] = true;
                    PointOfInterest point = pointOfInterestModelFactory.convertChargingStation(station);
                    // A null conversion skips the station, with probe 8 recording the skip; the
                    // kept stations stay in response order.
                    if (point != null) {
                        probes[6] = true;
                        points.add(point);
                        probes[7] = true;
                    } else {
                        probes[8] = true;
                    }
                    probes[9] = true;
                }
                List pointList = (List) points;
                probes[10] = true;
                probes[0] = true;
                return pointList;
            }

            private static boolean[] get() {
                boolean[] data =probeData;
                if (data == null) {
                    // Requests 12 slots, which matches the indices 0 to 11 used by this callback.
                    data = Offline.getProbes(8902965997396199829L,"de/torvatec/connected/lib/points_of_interest/services/PointsOfInterestSearchService$searchChargingStationsAt$2",12);
                    probeData=data;
                }
                return data;
            }        });
        probes[7] = true;
        return result;
    }

    /**
     * Builds the same request as searchChargingStationsAt but sends it to
     * searchCNChargingStations, which answers with ChargingStationNetworkResponse; stations are
     * converted and null results dropped the same way, but no filters are stored.
     */
    @Override
    public Single<List<PointOfInterest>> searchCNChargingStationsAt(LatLng latLng, ChargingStationFilters filters) {
        boolean[] probes = get();
        probes[8] = true;
        // Built eagerly, as in searchChargingStationsAt, so request errors are thrown to the
        // caller directly.
        ChargingStationNetworkRequest networkRequest = pointOfInterestModelFactory.buildChargingStationRequest(latLng, filters);
        probes[9] = true;
        Single<ChargingStationNetworkResponse> chargingStationResponse = mapGatewayApi.searchCNChargingStations(networkRequest);
        probes[10] = true;
        Single<List<PointOfInterest>> result = chargingStationResponse.map(new Function<ChargingStationNetworkResponse, List<PointOfInterest>>() {
            private static transient boolean[] probeData = null;

            {
                boolean[] probes =get();
                probes[11] = true;
            }

            @Override
            public List<PointOfInterest> apply(ChargingStationNetworkResponse response) {
                boolean[] probes =get();
                Intrinsics.checkParameterIsNotNull(response, "it");
                probes[1] = true;
                Iterable locations = response.getChargingStations();
                probes[2] = true;
                Collection points = new ArrayList();
                probes[3] = true;
                Iterator<ChargingStationNetworkResponse.Station> iterator = locations.iterator();
 probes[4] = true;
                while (iterator.hasNext()) {
                    ChargingStationNetworkResponse.Station station = iterator.next();
                    probes[5] = true;
                    // Resolves to the convertChargingStation overload for
                    // ChargingStationNetworkResponse.Station.
                    PointOfInterest point = pointOfInterestModelFactory.convertChargingStation(station);
                    if (point != null) {
                        probes[6] = true;
                        points.add(point);
                        probes[7] = true;
                    } else {
                        probes[8] = true;
                    }
                    probes[9] = true;
                }
                List pointList = (List) points;
                probes[10] = true;
                probes[0] = true;
                return pointList;
            }

            private static boolean[] get() {
                boolean[] data =probeData;
                if (data == null) {
                    // Requests 12 slots for indices 0 to 11; this array is separate from the one
                    // the other charging-station callback uses.
                    data = Offline.getProbes(-4575761889254565473L,"de/torvatec/connected/lib/points_of_interest/services/PointsOfInterestSearchService$searchCNChargingStationsAt$1",12);
                    probeData=data;
                }
                return data;
            }        });
        probes[11] = true;
        return result;
    }

    /**
     * Gets gas stations from the search engine as GasStationDestination models and converts each
     * to a point of interest in the same order; mapGatewayApi is not used.
     */
    @Override
    public Single<List<PointOfInterest>> searchGasStationsAt(LatLng latLng) {
        boolean[] probes = get();
        probes[12] = true;
        Single<List<GasStationDestination>> gasStations = this.searchEngine.searchGasStations(latLng);
        probes[13] = true;
        Single<List<PointOfInterest>> result = gasStations.map(new Function<List<GasStationDestination>, List<PointOfInterest>>() {
            private static transient boolean[] probeData = null;

            {
                boolean[] probes =get();
                probes[7] = true;
            }

            @Override
            public List<PointOfInterest> apply(List<GasStationDestination> destinations) {
                boolean[] probes =get();
                // A null list throws here and reaches the subscriber as an error.
                Intrinsics.checkParameterIsNotNull(destinations, "it");
                Iterable iterable = destinations;
                probes[1] = true;
                // The input is a List, so the capacity is always its size; six destinations give
                // capacity 6, and the fallback of 10 never applies.
                Collection points = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                probes[2] = true;
                Iterator iterator = iterable.iterator();
 probes[3] = true;
                while (iterator.hasNext()) {
                    // The cast is needed because the iterator is raw; the parameter's type
                    // guarantees each element is a GasStationDestination.
                    GasStationDestination gasStation = (GasStationDestination) iterator.next();
                    probes[4] = true;
                    // Every result is added, null included, as in the dealer search.
                    points.add(pointOfInterestModelFactory.convertGasStation(gasStation));
                    probes[5] = true;
                }
                List pointList = (List) points;
                probes[6] = true;
                probes[0] = true;
                return pointList;
            }

            private static boolean[] get() {
                boolean[] data =probeData;
                if (data == null) {
                    // Requests 8 slots, which matches the indices 0 to 7 used by this callback.
                    data = Offline.getProbes(-8773608968766327135L,"de/torvatec/connected/lib/points_of_interest/services/PointsOfInterestSearchService$searchGasStationsAt$1",8);
                    probeData=data;
                }
                return data;
            }        });
        probes[14] = true;
        return result;
    }

    /**
     * Follows the gas-station flow for parking: search engine results are converted one by one
     * with convertParking.
     */
    @Override
    public Single<List<PointOfInterest>> searchParkingAt(LatLng latLng) {
        boolean[] probes = get();
        probes[15] = true;
        Single<List<ParkingDestination>> parkings = searchEngine.searchParkings(latLng);
        probes[16] = true;
        Single<List<PointOfInterest>> result = parkings.map(new Function<List<ParkingDestination>, List<PointOfInterest>>() {
            private static transient boolean[] probeData = null;

            {
                boolean[] probes =get();
                probes[7] = true;
            }

            @Override
            public List<PointOfInterest> apply(List<ParkingDestination> destinations) {
                boolean[] probes =get();
                Intrinsics.checkParameterIsNotNull(destinations, "it");
                Iterable iterable = destinations;
                probes[1] = true;
                // Exact capacity because the input is a List; for example, two parkings give
                // capacity 2.
                Collection points = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                probes[2] = true;
                Iterator iterator = iterable.iterator();
 probes[3] = true;
                while (iterator.hasNext()) {
                    ParkingDestination parking = (ParkingDestination) iterator.next();
                    probes[4] = true;
                    // One element is added per parking, null included, so the output count always
                    // equals the input count and order is kept.
                    points.add(pointOfInterestModelFactory.convertParking(parking));
                    probes[5] = true;
                }
                List pointList = (List) points;
                probes[6] = true;
                probes[0] = true;
                return pointList;
            }

            private static boolean[] get() {
                boolean[] data =probeData;
                if (data == null) {
                    // Requests 8 slots, which matches the indices 0 to 7 used by this callback.
                    data = Offline.getProbes(-4780187744519606632L,"de/torvatec/connected/lib/points_of_interest/services/PointsOfInterestSearchService$searchParkingAt$1",8);
                    probeData=data;
                }
                return data;
            }        });
        probes[17] = true;
        return result;
    }

    /**
     * Shared by the constructor and all search methods of the outer class; it stays null until the
     * first get() call.
     */
    private static transient boolean[] probeData = null;

    /**
     * Fetches this class's probe array, sized for 22 probes, from the JaCoCo offline runtime on
     * first use and caches it in probeData, so later calls reuse the same array.
     */
    private static boolean[] get() {
        boolean[] data = probeData;
        if (data == null) {
            data = Offline.getProbes(1261758820838431114L,"de/torvatec/connected/lib/points_of_interest/services/PointsOfInterestSearchService",22);
            probeData=data;
        }
        return data;
    }
}
