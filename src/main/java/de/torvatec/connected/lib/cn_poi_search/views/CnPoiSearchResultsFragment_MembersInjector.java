package de.torvatec.connected.lib.cn_poi_search.views;

import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;

/**
 * Sets the fragment's subscriptions and presenter. Both must be in place before onCreateView,
 * which passes them to the list adapter.
 */
public final class CnPoiSearchResultsFragment_MembersInjector implements d.a_2<CnPoiSearchResultsFragment> {
  @Override
  public void injectMembers(final CnPoiSearchResultsFragment instance) {
    injectFragment(instance);
  }

  private final javax.a.a_2<f.a.b.b_2> subscriptionsProvider;

  private final javax.a.a_2<PoiSearchView> presenterProvider;

  public CnPoiSearchResultsFragment_MembersInjector(final javax.a.a_2<f.a.b.b_2> subscriptionsProvider, final javax.a.a_2<PoiSearchView> presenterProvider) {  
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static d.a_2<CnPoiSearchResultsFragment> create(final javax.a.a_2<f.a.b.b_2> subscriptionsProvider, final javax.a.a_2<PoiSearchView> presenterProvider) {  
    return new CnPoiSearchResultsFragment_MembersInjector(subscriptionsProvider, presenterProvider);
  }

  public void injectFragment(final CnPoiSearchResultsFragment instance) {  
    // Throws before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptions = subscriptionsProvider.b();
    instance.presenter = presenterProvider.b();
  }

}
