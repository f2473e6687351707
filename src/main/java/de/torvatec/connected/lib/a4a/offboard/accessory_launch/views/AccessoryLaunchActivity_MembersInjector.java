/*
 * Sets the view model field of an AccessoryLaunchActivity from a single provider, either through
 * injectMembers or through the static injectViewModel.
 */
package de.torvatec.connected.lib.a4a.offboard.accessory_launch.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.offboard.accessory_launch.view_models.IAccessoryLaunchActivityViewModel;

import javax.inject.Provider;

public final class AccessoryLaunchActivity_MembersInjector
    implements MembersInjector<AccessoryLaunchActivity> {
  private final Provider<IAccessoryLaunchActivityViewModel> viewModelProvider;

  public AccessoryLaunchActivity_MembersInjector(
      Provider<IAccessoryLaunchActivityViewModel> viewModelProvider) {
    // Runs only with JVM assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccessoryLaunchActivity> create(
      Provider<IAccessoryLaunchActivityViewModel> viewModelProvider) {
    return new AccessoryLaunchActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AccessoryLaunchActivity instance) {
    // Fails with a clear message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Does not check instance, so a null activity throws at the assignment.
   */
  public static void injectViewModel(
      AccessoryLaunchActivity instance,
      Provider<IAccessoryLaunchActivityViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
