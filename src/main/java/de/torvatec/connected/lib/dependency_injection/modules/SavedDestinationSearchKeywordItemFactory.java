package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItemCreator;

/**
 * Supplies KeywordItemCreator from module.provideSearchState on every b() call. Nothing is kept
 * between calls, and the module is expected never to return null.
 */
public final class SavedDestinationSearchKeywordItemFactory implements d.a.b_2<KeywordItemCreator> {
  private final CnPoiSearchModule module;

  public SavedDestinationSearchKeywordItemFactory(CnPoiSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KeywordItemCreator b() {
    return provideSavedKeywordItem();
  }

  public KeywordItemCreator provideSavedKeywordItem() {
    return d.a.d_2.a(
        module.provideSearchState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<KeywordItemCreator> create(CnPoiSearchModule module) {
    return new SavedDestinationSearchKeywordItemFactory(module);
  }
}
