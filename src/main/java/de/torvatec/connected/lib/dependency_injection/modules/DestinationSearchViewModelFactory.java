package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItemCreator;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider;
import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressProvider;
import de.torvatec.connected.lib.cn_poi_search.models.PoiItemCreator;
import de.torvatec.connected.lib.cn_poi_search.models.PoiSearchManagerFactory;
import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;

/**
 * Builds a PoiSearchView through module.provideSearchController from thirteen providers. Go by
 * each provider's generic type, not its field name, to see what it yields.
 */
public final class DestinationSearchViewModelFactory implements d.a.b_2<PoiSearchView> {
  private final CnPoiSearchModule module;

  private final javax.a.a_2<Context> contextProvider;

  private final javax.a.a_2<LocationProvider> dataManagerProvider;

  private final javax.a.a_2<KeywordStorageProvider> searchServiceProvider;

  private final javax.a.a_2<PoiSearchManagerFactory> poiSearchManagerProvider;

  private final javax.a.a_2<DestinationFactory2> journeyManagerProvider;

  private final javax.a.a_2<PoiItemCreator> poiItemFactoryProvider;

  private final javax.a.a_2<PickupAddressProvider> pickupAddressBuilderProvider;

  private final javax.a.a_2<JourneyCoordinator> journeyItemProvider;

  private final javax.a.a_2<KeywordItemCreator> savedKeywordItemFactoryProvider;

  private final javax.a.a_2<f.a.b.b_2> eventBusProvider;

  private final javax.a.a_2<SchedulerSource> preferencesProvider;

  private final javax.a.a_2<GeoCoder2> analyticsProvider;

  private final javax.a.a_2<EventSender> resourceProvider;

  public DestinationSearchViewModelFactory(
      CnPoiSearchModule module,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<LocationProvider> dataManagerProvider,
      javax.a.a_2<KeywordStorageProvider> searchServiceProvider,
      javax.a.a_2<PoiSearchManagerFactory> poiSearchManagerProvider,
      javax.a.a_2<DestinationFactory2> journeyManagerProvider,
      javax.a.a_2<PoiItemCreator> poiItemFactoryProvider,
      javax.a.a_2<PickupAddressProvider> pickupAddressBuilderProvider,
      javax.a.a_2<JourneyCoordinator> journeyItemProvider,
      javax.a.a_2<KeywordItemCreator> savedKeywordItemFactoryProvider,
      javax.a.a_2<f.a.b.b_2> eventBusProvider,
      javax.a.a_2<SchedulerSource> preferencesProvider,
      javax.a.a_2<GeoCoder2> analyticsProvider,
      javax.a.a_2<EventSender> resourceProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored silently and fails later, when provideViewModel first uses it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert poiSearchManagerProvider != null;
    this.poiSearchManagerProvider = poiSearchManagerProvider;
    assert journeyManagerProvider != null;
    this.journeyManagerProvider = journeyManagerProvider;
    assert poiItemFactoryProvider != null;
    this.poiItemFactoryProvider = poiItemFactoryProvider;
    assert pickupAddressBuilderProvider != null;
    this.pickupAddressBuilderProvider = pickupAddressBuilderProvider;
    assert journeyItemProvider != null;
    this.journeyItemProvider = journeyItemProvider;
    assert savedKeywordItemFactoryProvider != null;
    this.savedKeywordItemFactoryProvider = savedKeywordItemFactoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Only delegates, so all of the construction logic sits in provideViewModel.
   */
  @Override
  public PoiSearchView b() {
    return provideViewModel();
  }

  /**
   * Nothing is cached here. Every call pulls a fresh value from each of the thirteen providers and
   * asks the module for a new view model.
   */
  public PoiSearchView provideViewModel() {
    // Arguments must keep the parameter order of provideSearchController. The message passed
    // alongside states that the module method must not return null.
    return d.a.d_2.a(
        module.provideSearchController(
            contextProvider.b(),
            dataManagerProvider.b(),
            searchServiceProvider.b(),
            poiSearchManagerProvider.b(),
            journeyManagerProvider.b(),
            poiItemFactoryProvider.b(),
            pickupAddressBuilderProvider.b(),
            journeyItemProvider.b(),
            savedKeywordItemFactoryProvider.b(),
            eventBusProvider.b(),
            preferencesProvider.b(),
            analyticsProvider.b(),
            resourceProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same fourteen arguments in the same order. It
   * returns the instance under the interface type, so callers depend only on that type.
   */
  public static d.a.b_2<PoiSearchView> create(
      CnPoiSearchModule module,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<LocationProvider> dataManagerProvider,
      javax.a.a_2<KeywordStorageProvider> searchServiceProvider,
      javax.a.a_2<PoiSearchManagerFactory> poiSearchManagerProvider,
      javax.a.a_2<DestinationFactory2> journeyManagerProvider,
      javax.a.a_2<PoiItemCreator> poiItemFactoryProvider,
      javax.a.a_2<PickupAddressProvider> pickupAddressBuilderProvider,
      javax.a.a_2<JourneyCoordinator> journeyItemProvider,
      javax.a.a_2<KeywordItemCreator> savedKeywordItemFactoryProvider,
      javax.a.a_2<f.a.b.b_2> eventBusProvider,
      javax.a.a_2<SchedulerSource> preferencesProvider,
      javax.a.a_2<GeoCoder2> analyticsProvider,
      javax.a.a_2<EventSender> resourceProvider) {
    return new DestinationSearchViewModelFactory(
        module,
        contextProvider,
        dataManagerProvider,
        searchServiceProvider,
        poiSearchManagerProvider,
        journeyManagerProvider,
        poiItemFactoryProvider,
        pickupAddressBuilderProvider,
        journeyItemProvider,
        savedKeywordItemFactoryProvider,
        eventBusProvider,
        preferencesProvider,
        analyticsProvider,
        resourceProvider);
  }
}
