package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.cn_poi_search.models.PoiSearchManagerFactory;

/**
 * Supplies PoiSearchManagerFactory from module.provideSearchSuggestions. No result is kept, so
 * every b() call asks the module again.
 */
public final class PoiSearchManagerFactoryFactory implements d.a.b_2<PoiSearchManagerFactory> {
  private final CnPoiSearchModule module;

  public PoiSearchManagerFactoryFactory(CnPoiSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PoiSearchManagerFactory b() {
    return providePoiSearchManager();
  }

  public PoiSearchManagerFactory providePoiSearchManager() {
    // The message passed along states that the module must not return null here.
    return d.a.d_2.a(
        module.provideSearchSuggestions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<PoiSearchManagerFactory> create(CnPoiSearchModule module) {
    return new PoiSearchManagerFactoryFactory(module);
  }
}
