/*
 * Holds the creation methods that turn injected collaborators into settings-screen objects. Each
 * method constructs one concrete object with new and returns it through its interface type, so
 * every call yields a fresh instance. Most methods are static;
 * createMarketingContentNotificationViewModel and createUnitsViewModel are instance methods, so
 * callers need a SettingsViewModule object. The factory classes in this package call
 * createAboutViewModel, createRemoteSoftwareUpdateSettingsViewModel and the marketing method.
 * createSettingsRepository is the only method that reads configuration, taking two booleans from
 * Resources.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.settings.adapters.SettingsAdapter;
import de.torvatec.connected.lib.settings.services.RemoteSoftwareUpdateSettingsStore;
import de.torvatec.connected.lib.settings.services.SettingsItemsProvider;
import de.torvatec.connected.lib.settings.services.SettingsService;
import de.torvatec.connected.lib.settings.services.marketing.MarketingContentSwitch;
import de.torvatec.connected.lib.settings.models.MarketingContentRequestFactory;
import de.torvatec.connected.lib.settings.view_models.SettingsViewModel;
import de.torvatec.connected.lib.settings.view_models.SettingsViewModelImpl;
import de.torvatec.connected.lib.settings.view_models.about.AboutViewModel;
import de.torvatec.connected.lib.settings.view_models.about.AboutViewModelContract;
import de.torvatec.connected.lib.settings.view_models.marketing_content_switch.MarketingContentViewModel;
import de.torvatec.connected.lib.settings.view_models.marketing_content_switch.MarketingContentViewModelImpl;
import de.torvatec.connected.lib.settings.view_models.remote_software_update.RemoteSoftwareUpdateSettingsContract;
import de.torvatec.connected.lib.settings.view_models.remote_software_update.RemoteSoftwareUpdateSettingsViewModel;
import de.torvatec.connected.lib.settings.view_models.units.UnitsContract;
import de.torvatec.connected.lib.settings.view_models.units.UnitsViewModel;
import de.torvatec.connected.lib.auth.model.UserProfile;

/**
 * Module definition for the Settings screen for dependency injection in Dagger.
 */
public class SettingsViewModule {
  /**
   * Probe array shared by the constructor and every creation method, filled on the first getProbes
   * call.
   */
  private static transient boolean[] probes = null;

  /**
   * Holds no state; it only marks probe 0, so any number of instances behave the same.
   */
  public SettingsViewModule() {
    boolean[] probes = SettingsViewModule.getProbes();
    probes[0] = true;
  }

  /**
   * Reads two boolean resources and passes them, with apiLevel, to a new SettingsService.
   * Android's Resources.getBoolean throws Resources.NotFoundException if an id cannot be resolved,
   * in which case no service is built. Probe 1 marks entry, probe 2 marks that the first read
   * succeeded, and probe 3 marks success.
   */
  public static SettingsItemsProvider createSettingsRepository(ApiLevel apiLevel, Resources resources) {
    boolean[] probes = SettingsViewModule.getProbes();
    probes[1] = true;
    boolean benderEnabled = resources.getBoolean(R.bool.BENDER_IS_ENABLED);
    probes[2] = true;
    boolean showRemoteSoftwareUpdate = resources.getBoolean(R.bool.SHOULD_SHOW_REMOTE_SOFTWARE_UPDATE);
    SettingsService settingsService = new SettingsService(apiLevel, benderEnabled, showRemoteSoftwareUpdate);
    probes[3] = true;
    return settingsService;
  }

  /**
   * Wires the items provider, permissions API and event sender into a new SettingsViewModelImpl
   * and returns it as the SettingsViewModel interface.
   */
  public static SettingsViewModel createSettingsViewModel(SettingsItemsProvider settingsItemsProvider, PermissionsApi permissionsApi, EventSender eventSender) {
    boolean[] probes = SettingsViewModule.getProbes();
    SettingsViewModelImpl settingsViewModelImpl = new SettingsViewModelImpl(settingsItemsProvider, permissionsApi, eventSender);
    probes[4] = true;
    return settingsViewModelImpl;
  }

  /**
   * Creates an adapter bound to the given view model, so the adapter and that view model are
   * paired one to one per call.
   */
  public static SettingsAdapter createSettingsAdapter(SettingsViewModel settingsViewModel) {
    boolean[] probes = SettingsViewModule.getProbes();
    SettingsAdapter settingsAdapter = new SettingsAdapter(settingsViewModel);
    probes[5] = true;
    return settingsAdapter;
  }

  /**
   * Static, so AboutViewModelFactoryProvider can call it without a module instance; each call
   * returns a new AboutViewModel.
   */
  public static AboutViewModelContract createAboutViewModel(LocaleProvider localeProvider, Resources resources) {
    boolean[] probes = SettingsViewModule.getProbes();
    AboutViewModel aboutViewModel = new AboutViewModel(localeProvider, resources);
    probes[6] = true;
    return aboutViewModel;
  }

  /**
   * Instance method whose arguments are forwarded unchanged, in the same order, to
   * MarketingContentViewModelImpl. MarketingContentNotificationViewModelFactoryProvider supplies
   * them from its providers.
   */
  public MarketingContentViewModel createMarketingContentNotificationViewModel(UserProfile userProfile, rx.subscriptions.CompositeSubscription subscriptions, MarketingContentSwitch marketingContentSwitch, MarketingContentRequestFactory marketingContentRequestFactory, EventSender eventSender) {
    boolean[] probes = SettingsViewModule.getProbes();
    MarketingContentViewModelImpl marketingContentViewModelImpl = new MarketingContentViewModelImpl(userProfile, subscriptions, marketingContentSwitch, marketingContentRequestFactory, eventSender);
    probes[7] = true;
    return marketingContentViewModelImpl;
  }

  /**
   * Wraps the given store in a new RemoteSoftwareUpdateSettingsViewModel; it is called by
   * RemoteSoftwareUpdateSettingsViewModelFactoryProvider.
   */
  public static RemoteSoftwareUpdateSettingsContract createRemoteSoftwareUpdateSettingsViewModel(RemoteSoftwareUpdateSettingsStore remoteSoftwareUpdateSettingsStore) {
    boolean[] probes = SettingsViewModule.getProbes();
    RemoteSoftwareUpdateSettingsViewModel remoteSoftwareUpdateSettingsViewModel = new RemoteSoftwareUpdateSettingsViewModel(remoteSoftwareUpdateSettingsStore);
    probes[8] = true;
    return remoteSoftwareUpdateSettingsViewModel;
  }

  /**
   * Instance method combining the preference store and locale provider into a new UnitsViewModel,
   * exposed as UnitsContract.
   */
  public UnitsContract createUnitsViewModel(PreferenceStore preferenceStore, LocaleProvider localeProvider) {
    boolean[] probes = SettingsViewModule.getProbes();
    UnitsViewModel unitsViewModel = new UnitsViewModel(preferenceStore, localeProvider);
    probes[9] = true;
    return unitsViewModel;
  }

  // Coverage probe array for this class, fetched from the coverage runtime on first use.
  private static boolean[] getProbes() {
    boolean[] cached = probes;
    if (cached != null) {
      return cached;
    }
    // Asks for 10 probe slots, matching indices 0 to 9 used above; a new probe index needs a
    // larger count.
    boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(7161704629076798946L, "de/torvatec/connected/lib/dependency_injection/modules/SettingsViewModule", 10);
    probes = created;
    return created;
  }
}
