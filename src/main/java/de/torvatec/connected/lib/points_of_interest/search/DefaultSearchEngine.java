/*
 * Looks up gas stations and parking around a position through one of two places backends, chosen
 * by the engine type fixed at construction. Each public search switches on that type and asks the
 * matching API with a coordinate string and the stored key. It then maps the response entries one
 * by one through the factory into destination objects. Every destination is tagged with a source
 * type that is derived from the same engine type once, on first use, and cached in a lazy delegate
 * shared by all four mappings.
 */
package de.torvatec.connected.lib.points_of_interest.search;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.auto_navi_places.AutoNaviPlacesResponse;
import de.torvatec.connected.lib.apis.auto_navi_places.IAutoNaviPlacesApi;
import de.torvatec.connected.lib.apis.google_places.GooglePlacesResponse;
import de.torvatec.connected.lib.apis.google_places.IGooglePlacesApi;
import de.torvatec.connected.lib.common.kotlin_extensions.LatLngExtensionsKt;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.points_of_interest.models.GasStationDestination;
import de.torvatec.connected.lib.points_of_interest.models.ParkingDestination;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;
import de.torvatec.connected.lib.points_of_interest.services.internal.types.SearchEngineType;

import io.reactivex.Single;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Nothing is reassigned after construction, so every call on one instance goes to the same backend
 * and every result carries the same source type.
 */
public final class DefaultSearchEngine implements SearchEngine {

	// Offline coverage probes of this class.
	private static transient boolean[] probe;

	/**
	 * Called only when the engine type is AUTO_NAVI_PLACES_SEARCH_ENGINE; with the Google type it
	 * is stored but never used.
	 */
	private final IAutoNaviPlacesApi autoNaviPlacesApi;
	/**
	 * Called only when the engine type is GOOGLE_PLACES_SEARCH_ENGINE; with the AutoNavi type it
	 * is stored but never used.
	 */
	private final IGooglePlacesApi googlePlacesApi;
	private final SearchEngineType searchEngineType;
	private final PointOfInterestFactory pointOfInterestModelFactory;
	/**
	 * Passed unchanged as the key argument with every request to either API.
	 */
	private final String apiKey;
	/**
	 * Holds the source type computed by the anonymous function built in the constructor; it is
	 * read only through getDestinationSourceType, whose first read triggers the computation.
	 */
	private final Lazy destinationSourceType$delegate;


	/**
	 * Only stores its arguments and builds the lazy delegate. It calls no API and does not check
	 * the engine type, so an unsupported type goes unnoticed until a search is called.
	 */
	public DefaultSearchEngine(IGooglePlacesApi googlePlacesApi, IAutoNaviPlacesApi autoNaviPlacesApi,
	                           SearchEngineType searchEngineType, PointOfInterestFactory pointOfInterestModelFactory,

	                           String API_KEY) {
		super();
		$jacocoInit()[20] = true;
		this.googlePlacesApi = googlePlacesApi;
		this.autoNaviPlacesApi = autoNaviPlacesApi;
		this.searchEngineType = searchEngineType;
		this.pointOfInterestModelFactory = pointOfInterestModelFactory;
		this.apiKey = API_KEY;
		$jacocoInit()[21] = true;
		// Kotlin's lazy in its default mode synchronizes the first computation, so mappings
		// running on different threads still compute the source type once and then share it.
		this.destinationSourceType$delegate = LazyKt.lazy((kotlin.jvm.functions.Function0) new kotlin.jvm.functions.Function0() {
			private static transient boolean[] probe;

			{
				$jacocoInit()[5] = true;
			}

			// Called by the Lazy on its first getValue; it delegates to toSourceType and returns
			// the enum boxed as Object.
			@Override
			public Object invoke() {
				boolean[] $jacocoData = $jacocoInit();
				Destination.DestinationSourceType sourceType = toSourceType();
				$jacocoData[0] = true;
				return sourceType;
			}

			public final Destination.DestinationSourceType toSourceType() {
				boolean[] $jacocoData = $jacocoInit();
				Destination.DestinationSourceType sourceType;
				// AUTO_NAVI_PLACES_SEARCH_ENGINE maps to AUTO_NAVI and GOOGLE_PLACES_SEARCH_ENGINE
				// maps to GOOGLE_MAPS. A new SearchEngineType needs a case here as well as in both
				// search switches, otherwise NoWhenBranchMatchedException is thrown.
				switch (searchEngineType) {
					case AUTO_NAVI_PLACES_SEARCH_ENGINE:
						sourceType = Destination.DestinationSourceType.AUTO_NAVI;
						$jacocoData[1] = true;
						break;
					case GOOGLE_PLACES_SEARCH_ENGINE:
						sourceType = Destination.DestinationSourceType.GOOGLE_MAPS;
						$jacocoData[2] = true;
						break;
					default:
						NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
						$jacocoData[3] = true;
						throw exception;
				}
				$jacocoData[4] = true;
				return sourceType;
			}

			// Fetches this anonymous class's probe array from the JaCoCo agent on the first call
			// and caches it in the static field; later calls return the cached array.
			private static boolean[] $jacocoInit() {
				boolean[] $jacocoData = probe;
				if ($jacocoData == null) {
					$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-5215876765228770720L,
							"de/torvatec/connected/lib/points_of_interest/services/internal/SearchEngine$destinationSourceType$2", 6);
					probe = $jacocoData;
				}
				return $jacocoData;
			}
		});
		$jacocoInit()[22] = true;
	}

	/**
	 * The switch runs on each call, before any response exists; the returned Single later emits
	 * either the mapped list or the error from the API's Single.
	 */
	@Override
	public Single<List<GasStationDestination>> searchGasStations(LatLng latLng) {
		boolean[] $jacocoData = $jacocoInit();
		$jacocoData[2] = true;
		// A null engine type makes the switch below throw NullPointerException before the default
		// branch is reached.
		Single<List<GasStationDestination>> gasStations;
		// Each engine type must be listed here and in searchParkings. An unlisted type throws NoWhenBranchMatchedException
		// when the search is called, before any request is built.
		switch (this.searchEngineType) {
			case AUTO_NAVI_PLACES_SEARCH_ENGINE:
				gasStations = searchAutoNaviGasStations(latLng);
				$jacocoData[3] = true;
				break;
			case GOOGLE_PLACES_SEARCH_ENGINE:
				gasStations = searchGoogleGasStations(latLng);
				$jacocoData[4] = true;
				break;
			default:
				NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
				$jacocoData[5] = true;
				throw exception;
		}
		$jacocoData[6] = true;
		return gasStations;
	}

	/**
	 * Mirrors searchGasStations with the parking calls. An unlisted engine type throws
	 * NoWhenBranchMatchedException synchronously from this method, not through the returned
	 * Single.
	 */
	@Override
	public Single<List<ParkingDestination>> searchParkings(LatLng latLng) {
		boolean[] $jacocoData = $jacocoInit();
		$jacocoData[7] = true;
		Single<List<ParkingDestination>> parkings;
		switch (this.searchEngineType) {
			case AUTO_NAVI_PLACES_SEARCH_ENGINE:
				parkings = searchAutoNaviParkings(latLng);
				$jacocoData[8] = true;
				break;
			case GOOGLE_PLACES_SEARCH_ENGINE:
				parkings = searchGoogleParkings(latLng);
				$jacocoData[9] = true;
				break;
			default:
				NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
				$jacocoData[10] = true;
				throw exception;
		}
		$jacocoData[11] = true;
		return parkings;
	}

	/**
	 * Builds the AutoNavi request and attaches the conversion to it, so the destination list is
	 * produced only when the request's Single succeeds.
	 */
	private final Single<List<GasStationDestination>> searchAutoNaviGasStations(LatLng latLng) {
		boolean[] $jacocoData = $jacocoInit();
		// AutoNavi gets longitude first, then latitude, joined by a comma. A position with
		// latitude 52.5 and longitude 13.4 is sent as "13.4,52.5", and swapping the order would
		// search somewhere else.
		Single<AutoNaviPlacesResponse> searchGasStationsAt = this.autoNaviPlacesApi.searchGasStationsAt(latLng.longitude + "," + latLng.latitude, this.apiKey);
		$jacocoData[12] = true;
		// RxJava's map turns an exception thrown inside the conversion, whether from the cast or
		// the factory, into an error of the returned Single instead of throwing it to the caller.
		Single<List<GasStationDestination>> searchGasStations = searchGasStationsAt.map((io.reactivex.functions.Function) new io.reactivex.functions.Function() {
			private static transient boolean[] probe;

			{
				$jacocoInit()[11] = true;
			}

			@Override
			public Object apply(Object response) {
				boolean[] $jacocoData = $jacocoInit();
				List<GasStationDestination> gasStations = toGasStations((AutoNaviPlacesResponse) response);
				$jacocoData[0] = true;
				return gasStations;
			}

			// Converts entries in iteration order, so the result has exactly one destination per
			// entry at the same position. An empty entry list gives an empty list and never reads
			// the source type.
			public final List<GasStationDestination> toGasStations(AutoNaviPlacesResponse response) {
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[1] = true;
				Iterable<AutoNaviPlacesResponse.AutoNaviPlacesLocation> pois = (Iterable<AutoNaviPlacesResponse.AutoNaviPlacesLocation>) response.getPois();
				$jacocoData[2] = true;
				// collectionSizeOrDefault uses the entry count when the entries form a Collection
				// and 10 otherwise. It only sets the ArrayList's initial capacity and does not
				// limit the result.
				List<GasStationDestination> gasStations = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pois, 10));
				$jacocoData[3] = true;
				Iterator<AutoNaviPlacesResponse.AutoNaviPlacesLocation> iterator = pois.iterator();
				$jacocoData[4] = true;
				while (iterator.hasNext()) {
					AutoNaviPlacesResponse.AutoNaviPlacesLocation poi = iterator.next();
					$jacocoData[5] = true;
					PointOfInterestFactory factory = pointOfInterestModelFactory;
					$jacocoData[6] = true;
					// Read for each entry but computed only once. On this path it is always
					// AUTO_NAVI, because the AutoNavi methods run only for the AutoNavi engine
					// type.
					Destination.DestinationSourceType sourceType = getDestinationSourceType();
					$jacocoData[7] = true;
					GasStationDestination gasStation = factory.createFromAutoNaviPlace(poi, sourceType);
					$jacocoData[8] = true;
					gasStations.add(gasStation);
					$jacocoData[9] = true;
				}
				$jacocoData[10] = true;
				return gasStations;
			}

			private static boolean[] $jacocoInit() {
				boolean[] $jacocoData = probe;
				if ($jacocoData == null) {
					$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-6987143994479777939L,
							"de/torvatec/connected/lib/points_of_interest/services/internal/SearchEngine$searchAutoNaviGasStationsAt$1", 12);
					probe = $jacocoData;
				}
				return $jacocoData;
			}
		});
		$jacocoData[13] = true;
		return searchGasStations;
	}

	/**
	 * Follows the same steps as the AutoNavi gas station search, but calls the parking endpoint
	 * and builds ParkingDestination objects with the parking factory method.
	 */
	private final Single<List<ParkingDestination>> searchAutoNaviParkings(LatLng latLng) {
		boolean[] $jacocoData = $jacocoInit();
		// Uses the same longitude-first, comma-joined coordinate string as the gas station
		// request.
		Single<AutoNaviPlacesResponse> searchParkingAt = this.autoNaviPlacesApi.searchParkingAt(latLng.longitude + "," + latLng.latitude, this.apiKey);
		$jacocoData[14] = true;
		Single<List<ParkingDestination>> searchParking = searchParkingAt.map((io.reactivex.functions.Function) new io.reactivex.functions.Function() {
			private static transient boolean[] probe;

			{
				$jacocoInit()[11] = true;
			}

			@Override
			public Object apply(Object response) {
				boolean[] $jacocoData = $jacocoInit();
				List<ParkingDestination> parkings = toParkings((AutoNaviPlacesResponse) response);
				$jacocoData[0] = true;
				return parkings;
			}

			// Gives one ParkingDestination per entry in response order; an empty entry list yields
			// an empty list.
			public final List<ParkingDestination> toParkings(AutoNaviPlacesResponse response) {
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[1] = true;
				Iterable<AutoNaviPlacesResponse.AutoNaviPlacesLocation> pois = (Iterable<AutoNaviPlacesResponse.AutoNaviPlacesLocation>) response.getPois();
				$jacocoData[2] = true;
				List<ParkingDestination> parkings = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pois, 10));
				$jacocoData[3] = true;
				Iterator<AutoNaviPlacesResponse.AutoNaviPlacesLocation> iterator = pois.iterator();
				$jacocoData[4] = true;
				while (iterator.hasNext()) {
					AutoNaviPlacesResponse.AutoNaviPlacesLocation poi = iterator.next();
					$jacocoData[5] = true;
					PointOfInterestFactory factory = pointOfInterestModelFactory;
					$jacocoData[6] = true;
					Destination.DestinationSourceType sourceType = getDestinationSourceType();
					$jacocoData[7] = true;
					ParkingDestination parking = factory.createParkingFromAutoNaviPlace(poi, sourceType);
					$jacocoData[8] = true;
					parkings.add(parking);
					$jacocoData[9] = true;
				}
				$jacocoData[10] = true;
				return parkings;
			}

			private static boolean[] $jacocoInit() {
				boolean[] $jacocoData = probe;
				if ($jacocoData == null) {
					$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4323442109086102236L,
							"de/torvatec/connected/lib/points_of_interest/services/internal/SearchEngine$searchAutoNaviParkingAt$1", 12);
					probe = $jacocoData;
				}
				return $jacocoData;
			}
		});
		$jacocoData[15] = true;
		return searchParking;
	}

	/**
	 * Unlike the AutoNavi paths, the coordinate string comes from the toSeparatedString extension
	 * with a comma separator, so the field order is whatever that extension writes.
	 */
	private final Single<List<GasStationDestination>> searchGoogleGasStations(LatLng latLng) {
		boolean[] $jacocoData = $jacocoInit();
		Single<GooglePlacesResponse> searchGasStationsAt = this.googlePlacesApi.searchGasStationsAt(LatLngExtensionsKt.toSeparatedString(latLng, ","), this.apiKey);
		$jacocoData[16] = true;
		Single<List<GasStationDestination>> searchGasStations = searchGasStationsAt.map((io.reactivex.functions.Function) new io.reactivex.functions.Function() {
			private static transient boolean[] probe;

			{
				$jacocoInit()[11] = true;
			}

			@Override
			public Object apply(Object response) {
				boolean[] $jacocoData = $jacocoInit();
				List<GasStationDestination> gasStations = toGasStations((GooglePlacesResponse) response);
				$jacocoData[0] = true;
				return gasStations;
			}

			// Reads getLocations rather than getPois. Each location becomes one
			// GasStationDestination tagged GOOGLE_MAPS, since this path runs only for the Google
			// engine type.
			public final List<GasStationDestination> toGasStations(GooglePlacesResponse response) {
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[1] = true;
				Iterable<GooglePlacesResponse.GooglePlacesLocation> locations = (Iterable<GooglePlacesResponse.GooglePlacesLocation>) response.getLocations();
				$jacocoData[2] = true;
				List<GasStationDestination> gasStations = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(locations, 10));
				$jacocoData[3] = true;
				Iterator<GooglePlacesResponse.GooglePlacesLocation> iterator = locations.iterator();
				$jacocoData[4] = true;
				while (iterator.hasNext()) {
					GooglePlacesResponse.GooglePlacesLocation location = iterator.next();
					$jacocoData[5] = true;
					PointOfInterestFactory factory = pointOfInterestModelFactory;
					$jacocoData[6] = true;
					Destination.DestinationSourceType sourceType = getDestinationSourceType();
					$jacocoData[7] = true;
					GasStationDestination gasStation = factory.createFromGooglePlace(location, sourceType);
					$jacocoData[8] = true;
					gasStations.add(gasStation);
					$jacocoData[9] = true;
				}
				$jacocoData[10] = true;
				return gasStations;
			}

			private static boolean[] $jacocoInit() {
				boolean[] $jacocoData = probe;
				if ($jacocoData == null) {
					$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4616821159511462800L,
							"de/torvatec/connected/lib/points_of_interest/services/internal/SearchEngine$searchGoogleGasStationsAt$1", 12);
					probe = $jacocoData;
				}
				return $jacocoData;
			}
		});
		$jacocoData[17] = true;
		return searchGasStations;
	}

	/**
	 * Follows the same steps as searchGoogleGasStations, but calls the parking endpoint and maps
	 * each location with createParkingFromGooglePlace.
	 */
	private final Single<List<ParkingDestination>> searchGoogleParkings(LatLng latLng) {
		boolean[] $jacocoData = $jacocoInit();
		Single<GooglePlacesResponse> searchParkingAt = this.googlePlacesApi.searchParkingAt(LatLngExtensionsKt.toSeparatedString(latLng, ","), this.apiKey);
		$jacocoData[18] = true;
		Single<List<ParkingDestination>> searchParking = searchParkingAt.map((io.reactivex.functions.Function) new io.reactivex.functions.Function() {
			private static transient boolean[] probe;

			{
				$jacocoInit()[11] = true;
			}

			@Override
			public Object apply(Object response) {
				boolean[] $jacocoData = $jacocoInit();
				List<ParkingDestination> parkings = toParkings((GooglePlacesResponse) response);
				$jacocoData[0] = true;
				return parkings;
			}

			// Gives one ParkingDestination per location in response order; an empty location list
			// yields an empty list without touching the lazy source type.
			public final List<ParkingDestination> toParkings(GooglePlacesResponse response) {
				boolean[] $jacocoData = $jacocoInit();
				$jacocoData[1] = true;
				Iterable<GooglePlacesResponse.GooglePlacesLocation> locations = (Iterable<GooglePlacesResponse.GooglePlacesLocation>) response.getLocations();
				$jacocoData[2] = true;
				List<ParkingDestination> parkings = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(locations, 10));
				$jacocoData[3] = true;
				Iterator<GooglePlacesResponse.GooglePlacesLocation> iterator = locations.iterator();
				$jacocoData[4] = true;
				while (iterator.hasNext()) {
					GooglePlacesResponse.GooglePlacesLocation location = iterator.next();
					$jacocoData[5] = true;
					PointOfInterestFactory factory = pointOfInterestModelFactory;
					$jacocoData[6] = true;
					Destination.DestinationSourceType sourceType = getDestinationSourceType();
					$jacocoData[7] = true;
					ParkingDestination parking = factory.createParkingFromGooglePlace(location, sourceType);
					$jacocoData[8] = true;
					parkings.add(parking);
					$jacocoData[9] = true;
				}
				$jacocoData[10] = true;
				return parkings;
			}

			private static boolean[] $jacocoInit() {
				boolean[] $jacocoData = probe;
				if ($jacocoData == null) {
					$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(5695557810371278567L,
							"de/torvatec/connected/lib/points_of_interest/services/internal/SearchEngine$searchGoogleParkingAt$1", 12);
					probe = $jacocoData;
				}
				return $jacocoData;
			}
		});
		$jacocoData[19] = true;
		return searchParking;
	}

	/**
	 * Reads the source type through the delegate rather than repeating the switch. For an
	 * unsupported engine type, this is where NoWhenBranchMatchedException from toSourceType surfaces.
	 */
	private final Destination.DestinationSourceType getDestinationSourceType() {
		boolean[] $jacocoData = $jacocoInit();
		Lazy delegate = this.destinationSourceType$delegate;
		// The first call runs toSourceType and stores the result; later calls return the stored
		// enum without switching again.
		Destination.DestinationSourceType lazy = (Destination.DestinationSourceType) delegate.getValue();
		$jacocoData[1] = true;
		return lazy;
	}

	static {
		// Runs when the class is initialised, so the class's probe array is loaded before any
		// instance is built.
		$jacocoInit()[0] = true;
	}

	/**
	 * Shared by the static initialiser, the constructor and every method of the outer class, while
	 * each anonymous class keeps its own array. Each index set to true records that the step after
	 * it was reached.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] $jacocoData = probe;
		if ($jacocoData == null) {
			$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(8313342691702929560L, "de/torvatec/connected/lib/points_of_interest/services/internal/SearchEngine", 26);
			probe = $jacocoData;
		}
		return $jacocoData;
	}
}
