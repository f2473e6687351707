package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.cn_poi_search.models.PoiItemCreator;

/**
 * Each b() call goes to module.provideSearchFilter. No value is cached, and the message passed
 * along says the result must not be null.
 */
public final class PoiItemFactory implements d.a.b_2<PoiItemCreator> {
  private final CnPoiSearchModule module;

  public PoiItemFactory(CnPoiSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PoiItemCreator b() {
    return providePoiItem();
  }

  public PoiItemCreator providePoiItem() {
    return d.a.d_2.a(
        module.provideSearchFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<PoiItemCreator> create(CnPoiSearchModule module) {
    return new PoiItemFactory(module);
  }
}
