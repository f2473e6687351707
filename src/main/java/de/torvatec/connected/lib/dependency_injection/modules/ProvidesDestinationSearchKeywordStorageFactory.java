/*
 * Dagger factory that builds a KeywordStorageProvider by delegating to a CnPoiSearchModule
 * instance. On each get() it requests a PreferenceStore, a KeywordItemCreator and an EventsSource
 * from its three providers, passes them to provideSearchRepository and rejects a null result.
 * Unlike a static module call, every request goes through the one module object given at
 * construction. create() wraps the module and providers in a new factory, and nothing is cached
 * between calls.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItemCreator;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

import javax.inject.Provider;

public final class ProvidesDestinationSearchKeywordStorageFactory
    implements Factory<KeywordStorageProvider> {
  private static transient boolean[] $jacocoData = null;

  /**
   * Every call to provideDestinationSearchKeywordStorage goes through this single module instance.
   */
  private final CnPoiSearchModule cnPoiSearchModule;

  private final Provider<PreferenceStore> searchConfigProvider;

  private final Provider<KeywordItemCreator> searchStateProvider;

  /**
   * Despite its name, this provider supplies the EventsSource passed as the third argument to
   * provideSearchRepository.
   */
  private final Provider<EventsSource> locationProvider;

  public ProvidesDestinationSearchKeywordStorageFactory(
      CnPoiSearchModule cnPoiSearchModule,
      Provider<PreferenceStore> searchConfigProvider,
      Provider<KeywordItemCreator> searchStateProvider,
      Provider<EventsSource> locationProvider) {
    boolean[] $jacocoData = ProvidesDestinationSearchKeywordStorageFactory.$jacocoInit();
    $jacocoData[0] = true;
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored and
    // shows up as a NullPointerException on the first get().
    assert cnPoiSearchModule != null;
    this.cnPoiSearchModule = cnPoiSearchModule;
    $jacocoData[4] = true;
    assert searchConfigProvider != null;
    this.searchConfigProvider = searchConfigProvider;
    $jacocoData[8] = true;
    assert searchStateProvider != null;
    this.searchStateProvider = searchStateProvider;
    $jacocoData[12] = true;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    $jacocoData[16] = true;
  }

  @Override
  public KeywordStorageProvider get() {
    boolean[] $jacocoData = ProvidesDestinationSearchKeywordStorageFactory.$jacocoInit();
    KeywordStorageProvider provided = provideDestinationSearchKeywordStorage();
    $jacocoData[24] = true;
    return provided;
  }

  /**
   * Each call asks every provider again, so the result depends on whether those providers return
   * shared or new objects.
   */
  public KeywordStorageProvider provideDestinationSearchKeywordStorage() {
    boolean[] $jacocoData = ProvidesDestinationSearchKeywordStorageFactory.$jacocoInit();
    $jacocoData[17] = true;
    // The order of the three requests matches the argument order of provideSearchRepository.
    PreferenceStore searchConfig = searchConfigProvider.get();
    $jacocoData[18] = true;
    KeywordItemCreator searchState = searchStateProvider.get();
    $jacocoData[19] = true;
    EventsSource location = locationProvider.get();
    $jacocoData[20] = true;
    // With the module as shown, this returns a new KeywordStorageFactory on every call.
    KeywordStorageProvider provided =
        cnPoiSearchModule.provideSearchRepository(
            searchConfig, searchState, location);
    $jacocoData[21] = true;
    // Throws a NullPointerException with this message if the module returns null, so get() never
    // hands out null.
    KeywordStorageProvider checked =
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoData[22] = true;
    return checked;
  }

  /**
   * Builds the factory only; the module and providers are not touched until get() is called.
   */
  public static Factory<KeywordStorageProvider> create(
      CnPoiSearchModule cnPoiSearchModule,
      Provider<PreferenceStore> searchConfigProvider,
      Provider<KeywordItemCreator> searchStateProvider,
      Provider<EventsSource> locationProvider) {
    boolean[] $jacocoData = ProvidesDestinationSearchKeywordStorageFactory.$jacocoInit();
    ProvidesDestinationSearchKeywordStorageFactory factory = new ProvidesDestinationSearchKeywordStorageFactory(
        cnPoiSearchModule, searchConfigProvider, searchStateProvider, locationProvider);
    $jacocoData[23] = true;
    return factory;
  }

  // Coverage probes for this class, fetched once and cached.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = ProvidesDestinationSearchKeywordStorageFactory.$jacocoData;
    if ($jacocoData == null) {
      // Requests 28 probe flags; the indices used in this class run from 0 to 24.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-6979348202357356131L,
          "de/torvatec/connected/lib/dependency_injection/modules/CnPoiSearchModule_ProvidesDestinationSearchKeywordStorageFactoryFactory",
          28);
      ProvidesDestinationSearchKeywordStorageFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
