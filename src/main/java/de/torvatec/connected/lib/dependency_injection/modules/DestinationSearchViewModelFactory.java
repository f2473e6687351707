/*
 * Supplies a PoiSearchView by calling CnPoiSearchModule.provideSearchController with one value
 * drawn from each of thirteen injected Providers. The constructor, or the static create() that
 * only calls it, stores the module and the providers, and nothing else is kept. Every get()
 * therefore goes through provideViewModel, pulls current values from each provider and asks the
 * module again. Whether those values are shared or new depends on how each Provider is bound. A
 * null result from the module becomes a NullPointerException carrying the non-@Nullable message
 * instead of being returned.
 */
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

public final class DestinationSearchViewModelFactory implements dagger.internal.Factory<PoiSearchView> {
  /**
   * Receives the thirteen values in provideViewModel and builds the view, so it is the only source
   * of the PoiSearchView.
   */
  private final CnPoiSearchModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Field names here do not follow their types; this one holds a Provider of LocationProvider.
   * What matters is the type and its position in the provideSearchController call, not the name.
   */
  private final javax.inject.Provider<LocationProvider> dataManagerProvider;

  private final javax.inject.Provider<KeywordStorageProvider> searchServiceProvider;

  private final javax.inject.Provider<PoiSearchManagerFactory> poiSearchManagerProvider;

  private final javax.inject.Provider<DestinationFactory2> journeyManagerProvider;

  private final javax.inject.Provider<PoiItemCreator> poiItemFactoryProvider;

  private final javax.inject.Provider<PickupAddressProvider> pickupAddressBuilderProvider;

  private final javax.inject.Provider<JourneyCoordinator> journeyItemProvider;

  private final javax.inject.Provider<KeywordItemCreator> savedKeywordItemFactoryProvider;

  /**
   * Yields a CompositeDisposable. Because get() is called on every provideViewModel call, each
   * view receives whatever this provider returns at that moment, either a shared container or a
   * fresh one depending on its binding.
   */
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;

  private final javax.inject.Provider<SchedulerSource> preferencesProvider;

  private final javax.inject.Provider<GeoCoder2> analyticsProvider;

  private final javax.inject.Provider<EventSender> resourceProvider;

  public DestinationSearchViewModelFactory(
      CnPoiSearchModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocationProvider> dataManagerProvider,
      javax.inject.Provider<KeywordStorageProvider> searchServiceProvider,
      javax.inject.Provider<PoiSearchManagerFactory> poiSearchManagerProvider,
      javax.inject.Provider<DestinationFactory2> journeyManagerProvider,
      javax.inject.Provider<PoiItemCreator> poiItemFactoryProvider,
      javax.inject.Provider<PickupAddressProvider> pickupAddressBuilderProvider,
      javax.inject.Provider<JourneyCoordinator> journeyItemProvider,
      javax.inject.Provider<KeywordItemCreator> savedKeywordItemFactoryProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider,
      javax.inject.Provider<SchedulerSource> preferencesProvider,
      javax.inject.Provider<GeoCoder2> analyticsProvider,
      javax.inject.Provider<EventSender> resourceProvider) {
    // Each assert runs only when Java assertions are enabled. With them off, a null module or
    // provider is stored without complaint and shows up as a NullPointerException at the first
    // get().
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
   * Part of the Dagger Factory contract; it only delegates, so calling provideViewModel directly
   * behaves the same.
   */
  @Override
  public PoiSearchView get() {
    return provideViewModel();
  }

  public PoiSearchView provideViewModel() {
    // Java evaluates arguments left to right, so the providers are queried in field order from
    // context to resource. If one throws, the later providers are not asked and the module is
    // never called. The order must match provideSearchController's parameter list.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideSearchController(
            contextProvider.get(),
            dataManagerProvider.get(),
            searchServiceProvider.get(),
            poiSearchManagerProvider.get(),
            journeyManagerProvider.get(),
            poiItemFactoryProvider.get(),
            pickupAddressBuilderProvider.get(),
            journeyItemProvider.get(),
            savedKeywordItemFactoryProvider.get(),
            eventBusProvider.get(),
            preferencesProvider.get(),
            analyticsProvider.get(),
            resourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call. Unlike CommuteDataFactory.create(), no instance is shared,
   * because each factory is bound to its own module and providers.
   */
  public static dagger.internal.Factory<PoiSearchView> create(
      CnPoiSearchModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocationProvider> dataManagerProvider,
      javax.inject.Provider<KeywordStorageProvider> searchServiceProvider,
      javax.inject.Provider<PoiSearchManagerFactory> poiSearchManagerProvider,
      javax.inject.Provider<DestinationFactory2> journeyManagerProvider,
      javax.inject.Provider<PoiItemCreator> poiItemFactoryProvider,
      javax.inject.Provider<PickupAddressProvider> pickupAddressBuilderProvider,
      javax.inject.Provider<JourneyCoordinator> journeyItemProvider,
      javax.inject.Provider<KeywordItemCreator> savedKeywordItemFactoryProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider,
      javax.inject.Provider<SchedulerSource> preferencesProvider,
      javax.inject.Provider<GeoCoder2> analyticsProvider,
      javax.inject.Provider<EventSender> resourceProvider) {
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
