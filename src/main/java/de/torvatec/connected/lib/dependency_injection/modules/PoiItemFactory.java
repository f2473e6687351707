package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.cn_poi_search.models.PoiItemCreator;

/**
 * Each get() call goes to module.provideSearchFilter. No value is cached, and the message passed
 * along says the result must not be null.
 */
public final class PoiItemFactory implements dagger.internal.Factory<PoiItemCreator> {
  private final CnPoiSearchModule module;

  public PoiItemFactory(CnPoiSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PoiItemCreator get() {
    return providePoiItem();
  }

  public PoiItemCreator providePoiItem() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideSearchFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PoiItemCreator> create(CnPoiSearchModule module) {
    return new PoiItemFactory(module);
  }
}
