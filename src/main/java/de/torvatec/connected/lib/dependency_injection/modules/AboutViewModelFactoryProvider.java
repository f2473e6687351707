/*
 * Builds AboutViewModelContract objects for Dagger's Factory interface. The static initializer
 * reads this class's assertion status once. The constructor uses that status to decide whether
 * null providers are rejected, then stores them. get() forwards to provideAboutViewModel, which
 * pulls a LocaleProvider and Resources from the stored providers, passes them to
 * SettingsViewModule.createAboutViewModel and refuses a null result. The static create method
 * wraps the constructor. The probe array from getProbes is marked after each step, so it records
 * which paths ran to completion.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.settings.view_models.about.AboutViewModelContract;
import javax.inject.Provider;

public final class AboutViewModelFactoryProvider implements Factory<AboutViewModelContract> {
  /**
   * Lazily filled probe array shared by every method of this class; it stays null until the first
   * getProbes call assigns it.
   */
  private static transient boolean[] probes = null;

  /**
   * Fixed at class load and never changed afterwards; when true, every null check in the
   * constructor is skipped.
   */
  private static final boolean assertionsOff;

  static {
    // desiredAssertionStatus returns false when assertions are disabled for this class, which is
    // the usual state on a device, so assertionsOff becomes true and probe 14 is marked; otherwise
    // probe 15 is marked.
    boolean[] probes = AboutViewModelFactoryProvider.getProbes();
    boolean off;
    if (!AboutViewModelFactoryProvider.class.desiredAssertionStatus()) {
      probes[14] = true;
      off = true;
    } else {
      off = false;
      probes[15] = true;
    }
    assertionsOff = off;
    probes[16] = true;
  }

  private final Provider<LocaleProvider> appInfoProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * With assertions enabled, a null argument throws AssertionError before its field is set, so no
   * half-built factory escapes. With assertions off, a null is stored and fails only later, as a
   * NullPointerException when provideAboutViewModel calls get() on it.
   */
  public AboutViewModelFactoryProvider(Provider<LocaleProvider> appInfoProvider, Provider<Resources> resourcesProvider) {
    boolean[] probes = AboutViewModelFactoryProvider.getProbes();
    probes[0] = true;
    if (assertionsOff) {
      probes[1] = true;
    } else if (appInfoProvider != null) {
      probes[2] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[3] = true;
      throw assertionError;
    }
    this.appInfoProvider = appInfoProvider;
    probes[4] = true;
    if (assertionsOff) {
      probes[5] = true;
    } else if (resourcesProvider != null) {
      probes[6] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[7] = true;
      throw assertionError;
    }
    this.resourcesProvider = resourcesProvider;
    probes[8] = true;
  }

  @Override
  public AboutViewModelContract get() {
    boolean[] probes = AboutViewModelFactoryProvider.getProbes();
    AboutViewModelContract aboutViewModelContract = this.provideAboutViewModel();
    probes[13] = true;
    return aboutViewModelContract;
  }

  /**
   * Both providers are asked again on every call, so their own scoping decides whether instances
   * are shared. createAboutViewModel always constructs a new AboutViewModel, so each call returns
   * a distinct object.
   */
  public AboutViewModelContract provideAboutViewModel() {
    boolean[] probes = AboutViewModelFactoryProvider.getProbes();
    Provider<LocaleProvider> appInfoProvider = this.appInfoProvider;
    probes[9] = true;
    LocaleProvider localeProvider = appInfoProvider.get();
    Provider<Resources> resourcesProvider = this.resourcesProvider;
    Resources resources = resourcesProvider.get();
    AboutViewModelContract aboutViewModelContract = SettingsViewModule.createAboutViewModel(localeProvider, resources);
    probes[10] = true;
    // Dagger's checkNotNull throws NullPointerException with this message if the module method
    // returned null; otherwise it returns its argument unchanged.
    AboutViewModelContract checkedViewModel = Preconditions.checkNotNull(
        aboutViewModelContract,
        "Cannot return null from a non-@Nullable @Provides method"
    );
    probes[11] = true;
    return checkedViewModel;
  }

  /**
   * Static entry point that hides the concrete class behind the Factory type; it applies the same
   * null checks as the constructor.
   */
  public static Factory<AboutViewModelContract> create(Provider<LocaleProvider> appInfoProvider, Provider<Resources> resourcesProvider) {
    boolean[] probes = AboutViewModelFactoryProvider.getProbes();
    AboutViewModelFactoryProvider aboutViewModelFactoryProvider = new AboutViewModelFactoryProvider(appInfoProvider, resourcesProvider);
    probes[12] = true;
    return aboutViewModelFactoryProvider;
  }

  // Coverage probe array for this class, fetched from the coverage runtime on first use.
  private static boolean[] getProbes() {
    boolean[] cached = probes;
    if (cached != null) {
      return cached;
    }
    // The final argument, 17, is the number of probe slots. The highest index this class writes is
    // 16, in the static block, so any added probe must grow this count.
    boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(-448316553357364225L, "de/torvatec/connected/lib/dependency_injection/modules/SettingsViewModule_ProvidesAboutViewModelFactory", 17);
    probes = created;
    return created;
  }
}
