package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItemCreator;

/**
 * Supplies KeywordItemCreator from module.provideSearchState on every get() call. Nothing is kept
 * between calls, and the module is expected never to return null.
 */
public final class SavedDestinationSearchKeywordItemFactory implements dagger.internal.Factory<KeywordItemCreator> {
  private final CnPoiSearchModule module;

  public SavedDestinationSearchKeywordItemFactory(CnPoiSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KeywordItemCreator get() {
    return provideSavedKeywordItem();
  }

  public KeywordItemCreator provideSavedKeywordItem() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideSearchState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<KeywordItemCreator> create(CnPoiSearchModule module) {
    return new SavedDestinationSearchKeywordItemFactory(module);
  }
}
