/*
 * Fills the fragment's public configurationLoader and viewModel fields from two providers.
 * injectMembers casts its argument to Humorbot50Fragment and then injectFields asks each provider
 * for one instance per call, configuration loader first and view model second. The static helpers
 * assign given instances directly without a provider.
 */
package de.prinolix.bmw.humorbot50.user_interface.base;

import dagger.MembersInjector;

import de.prinolix.bmw.humorbot50.user_interface.viewmodel.Humorbot50ViewModel;
import de.prinolix.bmw.humorbot50.webkit.config.ConfigurationLoader;

import javax.inject.Provider;

public final class Humorbot50Fragment_MembersInjector implements MembersInjector {
  private Provider<ConfigurationLoader> configurationLoaderProvider;

  private Provider<Humorbot50ViewModel> viewModelProvider;

  public Humorbot50Fragment_MembersInjector(
      Provider<ConfigurationLoader> configurationLoaderProvider,
      Provider<Humorbot50ViewModel> viewModelProvider) {
    this.configurationLoaderProvider = configurationLoaderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance of any other type fails here with ClassCastException.
    injectFields((Humorbot50Fragment) instance);
  }

  public void injectFields(Humorbot50Fragment instance) {
    injectConfigurationLoader(instance, configurationLoaderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectConfigurationLoader(
      Humorbot50Fragment instance, ConfigurationLoader configurationLoader) {
    instance.configurationLoader = configurationLoader;
  }

  public static void injectViewModel(
      Humorbot50Fragment instance, Humorbot50ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
