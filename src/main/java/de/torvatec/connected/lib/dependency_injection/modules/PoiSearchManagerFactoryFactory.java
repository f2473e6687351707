/*
 * Wraps one CnPoiSearchModule as a Dagger Factory for PoiSearchManagerFactory. get() forwards to
 * providePoiSearchManager, and create() returns a new instance on each call rather than a shared
 * one.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.cn_poi_search.models.PoiSearchManagerFactory;

/**
 * Supplies PoiSearchManagerFactory from module.provideSearchSuggestions. No result is kept, so
 * every get() call asks the module again.
 */
public final class PoiSearchManagerFactoryFactory implements dagger.internal.Factory<PoiSearchManagerFactory> {
  private final CnPoiSearchModule module;

  public PoiSearchManagerFactoryFactory(CnPoiSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PoiSearchManagerFactory get() {
    return providePoiSearchManager();
  }

  public PoiSearchManagerFactory providePoiSearchManager() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideSearchSuggestions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PoiSearchManagerFactory> create(CnPoiSearchModule module) {
    return new PoiSearchManagerFactoryFactory(module);
  }
}
