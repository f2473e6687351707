/*
 * Builds RemoteSoftwareUpdateSettingsContract objects for Dagger's Factory interface from a single
 * RemoteSoftwareUpdateSettingsStore provider. The constructor null-checks that provider when
 * assertions are enabled and stores it. provideRemoteSoftwareUpdateSettingsViewModel fetches a
 * store and passes it to the static
 * SettingsViewModule.createRemoteSoftwareUpdateSettingsViewModel, then rejects a null result.
 * get() and create wrap that method and the constructor. The shared probe array records each
 * completed step.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.settings.services.RemoteSoftwareUpdateSettingsStore;
import de.torvatec.connected.lib.settings.view_models.remote_software_update.RemoteSoftwareUpdateSettingsContract;
import javax.inject.Provider;

public final class RemoteSoftwareUpdateSettingsViewModelFactoryProvider
    implements Factory<RemoteSoftwareUpdateSettingsContract> {
  /**
   * Null until getProbes first runs, then reused by every method.
   */
  private static transient boolean[] probes = null;

  /**
   * Set once at class load. True means the constructor stores a null provider without complaint.
   */
  private static final boolean assertionsOff;

  static {
    boolean[] probes = RemoteSoftwareUpdateSettingsViewModelFactoryProvider.getProbes();
    boolean off;
    // No assertions marks probe 11 and turns checking off; with assertions enabled, probe 12 is
    // marked. Probe 13 closes the block.
    if (!RemoteSoftwareUpdateSettingsViewModelFactoryProvider.class.desiredAssertionStatus()) {
      probes[11] = true;
      off = true;
    } else {
      off = false;
      probes[12] = true;
    }
    assertionsOff = off;
    probes[13] = true;
  }

  private final Provider<RemoteSoftwareUpdateSettingsStore> settingsProvider;

  /**
   * With assertions enabled, a null provider throws AssertionError. Otherwise a null is kept and
   * surfaces as a NullPointerException on the first get().
   */
  public RemoteSoftwareUpdateSettingsViewModelFactoryProvider(Provider<RemoteSoftwareUpdateSettingsStore> settingsProvider) {
    boolean[] probes = RemoteSoftwareUpdateSettingsViewModelFactoryProvider.getProbes();
    probes[0] = true;
    if (assertionsOff) {
      probes[1] = true;
    } else if (settingsProvider != null) {
      probes[2] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[3] = true;
      throw assertionError;
    }
    this.settingsProvider = settingsProvider;
    probes[4] = true;
  }

  @Override
  public RemoteSoftwareUpdateSettingsContract get() {
    boolean[] probes = RemoteSoftwareUpdateSettingsViewModelFactoryProvider.getProbes();
    // Probe 10 is marked only after the provide method returns normally.
    RemoteSoftwareUpdateSettingsContract remoteSoftwareUpdateSettingsContract = provideRemoteSoftwareUpdateSettingsViewModel();
    probes[10] = true;
    return remoteSoftwareUpdateSettingsContract;
  }

  /**
   * Fetches the store anew on each call; the module always wraps it in a new
   * RemoteSoftwareUpdateSettingsViewModel, so repeated calls return distinct objects that may
   * share one store, depending on the provider's scope.
   */
  public RemoteSoftwareUpdateSettingsContract provideRemoteSoftwareUpdateSettingsViewModel() {
    boolean[] probes = RemoteSoftwareUpdateSettingsViewModelFactoryProvider.getProbes();
    Provider<RemoteSoftwareUpdateSettingsStore> settingsProvider = this.settingsProvider;
    probes[5] = true;
    RemoteSoftwareUpdateSettingsStore store = settingsProvider.get();
    probes[6] = true;
    RemoteSoftwareUpdateSettingsContract remoteSoftwareUpdateSettingsContract = SettingsViewModule.createRemoteSoftwareUpdateSettingsViewModel(store);
    probes[7] = true;
    // Throws NullPointerException carrying this message if the module returned null; otherwise
    // passes the value through.
    RemoteSoftwareUpdateSettingsContract checkedViewModel = Preconditions.checkNotNull(
        remoteSoftwareUpdateSettingsContract,
        "Cannot return null from a non-@Nullable @Provides method"
    );
    probes[8] = true;
    return checkedViewModel;
  }

  /**
   * Static entry point; it returns the Factory interface type and applies the constructor's check.
   */
  public static Factory<RemoteSoftwareUpdateSettingsContract> create(Provider<RemoteSoftwareUpdateSettingsStore> settingsProvider) {
    boolean[] probes = RemoteSoftwareUpdateSettingsViewModelFactoryProvider.getProbes();
    RemoteSoftwareUpdateSettingsViewModelFactoryProvider remoteSoftwareUpdateSettingsViewModelFactoryProvider = new RemoteSoftwareUpdateSettingsViewModelFactoryProvider(settingsProvider);
    probes[9] = true;
    return remoteSoftwareUpdateSettingsViewModelFactoryProvider;
  }

  // Coverage probe array for this class, fetched from the coverage runtime on first use.
  private static boolean[] getProbes() {
    boolean[] cached = probes;
    if (cached != null) {
      return cached;
    }
    // Asks for 14 probe slots, indices 0 to 13, the last being set at the end of the static
    // initializer.
    boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(-6473929468106988900L, "de/torvatec/connected/lib/dependency_injection/modules/SettingsViewModule_ProvidesRemoteSoftwareUpdateSettingsViewModelFactory", 14);
    probes = created;
    return created;
  }
}
