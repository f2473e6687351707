/*
 * Static builders for a PointOfInterestFactory, a SearchEngine and a PointOfInterestSearchService.
 * The PointOfInterestFactory returned by the first builder is a parameter of the other two, and
 * the SearchEngine type returned by the second is a parameter of the third. Settings come from
 * Android string resources read on every call, and the map type resource decides which
 * SearchEngineType the DefaultSearchEngine receives.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.auto_navi_places.IAutoNaviPlacesApi;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.google_places.IGooglePlacesApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine;
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchService;
import de.torvatec.connected.lib.points_of_interest.search.DefaultSearchEngine;
import de.torvatec.connected.lib.points_of_interest.search.SearchEngine;
import de.torvatec.connected.lib.points_of_interest.services.internal.types.SearchEngineType;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestModelFactory;

public class PointOfInterestModule {

  /**
   * Returns a new PointOfInterestModelFactory on every call, built from the three arguments in the
   * same order.
   */
  public static PointOfInterestFactory createPointOfInterestModel(
      DateProvider locationProvider,
      AddressFormatting addressFormatting,
      LocaleProvider localeProvider) {

    boolean[] cvrgs = getCoverageFlags();
    PointOfInterestModelFactory pointOfInterestFactory =
        new PointOfInterestModelFactory(locationProvider, addressFormatting, localeProvider);
    cvrgs[1] = true;
    return pointOfInterestFactory;

  }

  public static SearchEngine createNearbyPlacesService(
      IGooglePlacesApi nearbyRetrofitService,
      IAutoNaviPlacesApi autoNaviPlacesApi,
      PointOfInterestFactory pointOfInterestFactory,
      Resources resources) {

    boolean[] cvrgs = getCoverageFlags();
    // Read before getSearchEngine runs, so a missing PLACES_NEARBY_RESULTS_KEY throws
    // Resources.NotFoundException before the map type is looked at; both resources are read again
    // on every call.
    String nearbyResultsKey = resources.getString(R.string.PLACES_NEARBY_RESULTS_KEY);
    cvrgs[2] = true;
    DefaultSearchEngine searchEngine = new DefaultSearchEngine(
        nearbyRetrofitService,
        autoNaviPlacesApi,
        getSearchEngine(resources),
        pointOfInterestFactory,
        nearbyResultsKey);
    cvrgs[3] = true;
    return searchEngine;

  }

  public static PointOfInterestSearchEngine createChargingStationService(
      SearchEngine searchEngine,
      IMapGatewayApi mapGatewayApi,
      PointOfInterestFactory pointOfInterestFactory,
      FilterStorage filterStorage,
      UserProfile userProfile,
      Resources resources) {

    // APPLICATION_BRAND is looked up per call and passed to the service last, as a plain String.
    boolean[] cvrgs = getCoverageFlags();
    String applicationBrand = resources.getString(R.string.APPLICATION_BRAND);
    cvrgs[4] = true;
    PointOfInterestSearchService searchService = new PointOfInterestSearchService(searchEngine,
        mapGatewayApi,
        pointOfInterestFactory,
        filterStorage,
        userProfile,
        applicationBrand);
    cvrgs[5] = true;
    return searchService;

  }

  /**
   * Chooses the SearchEngineType for DefaultSearchEngine from the MAP_TYPE_FLAG_NAME string
   * resource.
   */
  private static SearchEngineType getSearchEngine(Resources resources) {
    boolean[] cvrgs = getCoverageFlags();

    // Exact, case-sensitive match on the literal: google_map selects GOOGLE_PLACES_SEARCH_ENGINE,
    // while any other value, such as Google_Map or google_map with a trailing space, selects
    // AUTO_NAVI_PLACES_SEARCH_ENGINE.
    if ("google_map".equals(resources.getString(R.string.MAP_TYPE_FLAG_NAME))) {
      cvrgs[6] = true;
      return SearchEngineType.GOOGLE_PLACES_SEARCH_ENGINE;
    } else {
      cvrgs[7] = true;
      return SearchEngineType.AUTO_NAVI_PLACES_SEARCH_ENGINE;
    }
  }

  /**
   * Probe array of 8 slots, fetched once and cached: 1 for createPointOfInterestModel, 2 and 3 for
   * createNearbyPlacesService, 4 and 5 for createChargingStationService, 6 and 7 for the two
   * branches of getSearchEngine.
   */
  private static boolean[] getCoverageFlags() {
    boolean[] coverageFlags = $jacocoData;
    if (coverageFlags == null) {
      coverageFlags = org.jacoco.agent.rt.internal.Offline.getProbes(8864404809164479538L,
          "de/torvatec/connected/lib/dependency_injection/modules/PointOfInterestModule", 8);
      $jacocoData = coverageFlags;
    }
    return coverageFlags;
  }

  private static transient boolean[] $jacocoData;
}
