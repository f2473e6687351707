/*
 * Dagger MembersInjector that fills the activity's package-private viewModel and
 * compositeDisposable fields from two providers. injectMembers calls get() on each provider once
 * per call. The static inject methods set a single field each from the provider they are given.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a_calendar.view_models.day.IA4ACalendarDayViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class A4ACalendarDayCarActivity_MembersInjector
    implements MembersInjector<A4ACalendarDayCarActivity> {
  private final Provider<IA4ACalendarDayViewModel> viewModelProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public A4ACalendarDayCarActivity_MembersInjector(
      Provider<IA4ACalendarDayViewModel> viewModelProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when assertions are enabled in the JVM; otherwise a null provider is
    // accepted here and fails later at get().
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MembersInjector<A4ACalendarDayCarActivity> create(
      Provider<IA4ACalendarDayViewModel> viewModelProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new A4ACalendarDayCarActivity_MembersInjector(
        viewModelProvider, compositeDisposableProvider);
  }

  @Override
  public void injectMembers(A4ACalendarDayCarActivity instance) {
    // A null target fails at once, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
    instance.compositeDisposable = compositeDisposableProvider.get();
  }

  public static void injectViewModel(
      A4ACalendarDayCarActivity instance, Provider<IA4ACalendarDayViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectCompositeDisposable(
      A4ACalendarDayCarActivity instance,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    instance.compositeDisposable = compositeDisposableProvider.get();
  }
}
