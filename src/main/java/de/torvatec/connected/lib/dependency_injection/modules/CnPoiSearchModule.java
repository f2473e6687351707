/*
 * Supplies the objects of the POI keyword search feature: each provide method builds one new
 * concrete implementation and returns it under its interface type. Four methods take no arguments,
 * while provideSearchRepository wires a preference store, a keyword item creator and an events
 * source into a KeywordStorageFactory. provideSearchController passes thirteen collaborators into
 * a CnPoiSearchViewModel, several of them of the same types the other methods return. The methods
 * keep no instance state, so every call yields a fresh object and the caller decides whether to
 * reuse it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItemCreator;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItemFactory;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageFactory;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider;
import de.torvatec.connected.lib.cn_poi_search.models.DefaultPoiSearchManagerFactory;
import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressItemBuilder;
import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressProvider;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItemCreator;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItemFactory;
import de.torvatec.connected.lib.cn_poi_search.models.PoiSearchManagerFactory;
import de.torvatec.connected.lib.cn_poi_search.view_models.CnPoiSearchViewModel;
import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Has no fields and a no-argument constructor, so any instance behaves the same as any other.
 */
public class CnPoiSearchModule {
    /**
     * Stays null until the first call to $jacocoInit and is then shared by all instances of the
     * class.
     */
    private static transient boolean[] $jacocoData = null;

    public CnPoiSearchModule() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
    }

    /**
     * The KeywordItemCreator built here is the type that provideSearchRepository and
     * provideSearchController later take as their searchState argument.
     */
    public KeywordItemCreator provideSearchState() {
        boolean[] $jacocoData = $jacocoInit();
        KeywordItemCreator searchState = new KeywordItemFactory();
        $jacocoData[1] = true;
        return searchState;
    }

    /**
     * The arguments reach the KeywordStorageFactory constructor in the same order, so swapping
     * them would be caught only where the types differ.
     */
    public KeywordStorageProvider provideSearchRepository(PreferenceStore searchConfig, KeywordItemCreator searchState, EventsSource eventsSource) {
        boolean[] $jacocoData = $jacocoInit();
        KeywordStorageProvider searchRepository = new KeywordStorageFactory(searchConfig, searchState, eventsSource);
        $jacocoData[2] = true;
        return searchRepository;
    }

    /**
     * Needs no inputs, so repeated calls simply yield independent DefaultPoiSearchManagerFactory
     * objects.
     */
    public PoiSearchManagerFactory provideSearchSuggestions() {
        boolean[] $jacocoData = $jacocoInit();
        PoiSearchManagerFactory searchSuggestions = new DefaultPoiSearchManagerFactory();
        $jacocoData[3] = true;
        return searchSuggestions;
    }

    public PoiItemCreator provideSearchFilter() {
        boolean[] $jacocoData = $jacocoInit();
        PoiItemCreator searchFilter = new PoiItemFactory();
        $jacocoData[4] = true;
        return searchFilter;
    }

    public PickupAddressProvider provideSearchPresenter() {
        boolean[] $jacocoData = $jacocoInit();
        PickupAddressProvider searchPresenter = new PickupAddressItemBuilder();
        $jacocoData[5] = true;
        return searchPresenter;
    }

    /**
     * All thirteen arguments go to the CnPoiSearchViewModel constructor unchanged and in the same
     * order; nothing is checked for null here.
     */
    public PoiSearchView provideSearchController(Context context, LocationProvider locationProvider, KeywordStorageProvider searchRepository, PoiSearchManagerFactory searchSuggestions, DestinationFactory2 destinationFactory, PoiItemCreator searchFilter, PickupAddressProvider searchPresenter, JourneyCoordinator journeyCoordinator, KeywordItemCreator searchState, CompositeDisposable disposables, SchedulerSource schedulers, GeoCoder2 addressGeoIdReader, EventSender eventSender) {
        boolean[] $jacocoData = $jacocoInit();
        PoiSearchView searchController = new CnPoiSearchViewModel(context, locationProvider, searchRepository, searchSuggestions, destinationFactory, searchFilter, searchPresenter, journeyCoordinator, searchState, disposables, schedulers, addressGeoIdReader, eventSender);
        $jacocoData[6] = true;
        return searchController;
    }

    // Coverage probes for this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        // Copies the static field to a local, so the null check and the return work on one read of
        // the field.
        boolean[] $jacocoData = CnPoiSearchModule.$jacocoData;
        if ($jacocoData == null) {
            // The last argument, 7, is the probe count and matches indices 0 to 6 set by the
            // constructor and the six provide methods.
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4392896867018246327L,
                    "de/torvatec/connected/lib/dependency_injection/modules/CnPoiSearchModule", 7);
            CnPoiSearchModule.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
