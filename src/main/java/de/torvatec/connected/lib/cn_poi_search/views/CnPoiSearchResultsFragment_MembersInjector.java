/*
 * Sets the RxJava 2 CompositeDisposable and the PoiSearchView presenter on a
 * CnPoiSearchResultsFragment from two providers, with injectMembers forwarding to injectFragment.
 */
package de.torvatec.connected.lib.cn_poi_search.views;

import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;

public final class CnPoiSearchResultsFragment_MembersInjector implements dagger.MembersInjector<CnPoiSearchResultsFragment> {
  @Override
  public void injectMembers(final CnPoiSearchResultsFragment instance) {
    injectFragment(instance);
  }

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> subscriptionsProvider;

  private final javax.inject.Provider<PoiSearchView> presenterProvider;

  /**
   * The asserts reject null providers only when assertions are enabled.
   */
  public CnPoiSearchResultsFragment_MembersInjector(final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> subscriptionsProvider, final javax.inject.Provider<PoiSearchView> presenterProvider) {  
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CnPoiSearchResultsFragment> create(final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> subscriptionsProvider, final javax.inject.Provider<PoiSearchView> presenterProvider) {  
    return new CnPoiSearchResultsFragment_MembersInjector(subscriptionsProvider, presenterProvider);
  }

  /**
   * A null target fails before anything is assigned; each field then gets whatever its provider
   * returns at this call.
   */
  public void injectFragment(final CnPoiSearchResultsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptions = subscriptionsProvider.get();
    instance.presenter = presenterProvider.get();
  }

}
