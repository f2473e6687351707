/*
 * Fills the activity's viewModel and a4aHelper fields from two providers. injectMembers calls
 * get() on each provider every time it runs, so the providers decide whether instances are shared.
 * The static helpers set one field each, with no null check on the instance.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4AContactSearchViewModel;

import javax.inject.Provider;

public final class A4AModernContactSearchCarActivity_MembersInjector
        implements MembersInjector<A4AModernContactSearchCarActivity> {
  private final Provider<IA4AContactSearchViewModel> viewModelProvider;

  private final Provider<IA4AHelper> a4aHelperProvider;

  public A4AModernContactSearchCarActivity_MembersInjector(
      Provider<IA4AContactSearchViewModel> viewModelProvider,
      Provider<IA4AHelper> a4aHelperProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert a4aHelperProvider != null;
    this.a4aHelperProvider = a4aHelperProvider;
  }

  public static MembersInjector<A4AModernContactSearchCarActivity> create(
      Provider<IA4AContactSearchViewModel> viewModelProvider,
      Provider<IA4AHelper> a4aHelperProvider) {
    return new A4AModernContactSearchCarActivity_MembersInjector(
        viewModelProvider, a4aHelperProvider);
  }

  @Override
  public void injectMembers(A4AModernContactSearchCarActivity instance) {
    // An explicit check, so a null activity fails here with a clear message rather than at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
    instance.a4aHelper = a4aHelperProvider.get();
  }

  public static void injectViewModel(
      A4AModernContactSearchCarActivity instance,
      Provider<IA4AContactSearchViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectA4aHelper(
      A4AModernContactSearchCarActivity instance, Provider<IA4AHelper> a4aHelperProvider) {
    instance.a4aHelper = a4aHelperProvider.get();
  }
}
