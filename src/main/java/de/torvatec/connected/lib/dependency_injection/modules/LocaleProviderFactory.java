/*
 * Builds a LocaleProvider for Dagger from two providers, one for Resources and one for ApiLevel.
 * create() passes both to the constructor, and get() delegates to provideLocaleProvider. That
 * method resolves both values, hands them to AppModule.provideLocaleProvider and null-checks the
 * result. Nothing is cached, so each provision builds from fresh provider values.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import javax.inject.Provider;

public final class LocaleProviderFactory implements Factory {
  private final Provider<Resources> resources;

  /**
   * Supplies the ApiLevel passed as the second argument to AppModule.provideLocaleProvider.
   */
  private final Provider<ApiLevel> localeSource;

  @Override
  public Object get() {
    boolean[] probes = $jacocoInit();
    LocaleProvider localeProvider = provideLocaleProvider();
    probes[14] = true;
    return localeProvider;
  }

  public LocaleProviderFactory(Provider<Resources> resources, Provider<ApiLevel> localeSource) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // Each provider is checked and stored in turn, so with assertions on, a null resources throws
    // before localeSource is examined.
    if (assertionsOff) {
      probes[1] = true;
    } else {
      if (resources == null) {
        probes[3] = true;
        throw new AssertionError();
      }
      probes[2] = true;
    }
    this.resources = resources;
    probes[4] = true;
    if (assertionsOff) {
      probes[5] = true;
    } else {
      if (localeSource == null) {
        probes[7] = true;
        throw new AssertionError();
      }
      probes[6] = true;
    }
    this.localeSource = localeSource;
    probes[8] = true;
  }

  /**
   * @see AppModule#provideLocaleProvider
   */
  public LocaleProvider provideLocaleProvider() {
    boolean[] probes = $jacocoInit();
    probes[9] = true;
    LocaleProvider localeProvider;
    // resources.get() is evaluated before localeSource.get(), because Java evaluates arguments
    // left to right; both run on every call.
    localeProvider = AppModule.provideLocaleProvider(
        resources.get(), localeSource.get());
    probes[10] = true;
    // A null LocaleProvider becomes a NullPointerException here instead of reaching the caller.
    LocaleProvider checkedProvider = Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable @Provides method");
    probes[11] = true;
    return checkedProvider;
  }

    public static Factory<LocaleProvider> create(Provider<Resources> resources, Provider<ApiLevel> localeSource) {
        boolean[] probes = $jacocoInit();
        LocaleProviderFactory factory = new LocaleProviderFactory(resources, localeSource);
        probes[12] = true;
        return factory;
    }

    static {
        boolean[] probes = $jacocoInit();
        // Sets assertionsOff once from the class's desired assertion status; true means both
        // constructor checks are skipped.
        if (!LocaleProviderFactory.class.desiredAssertionStatus()) {
            probes[15] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            probes[16] = true;
        }
        probes[17] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = LocaleProviderFactory.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Loaded on first use and then reused; 18 slots cover indices 0 to 17.
        probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2654499711839022810L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesLocaleProviderFactory", 18);
        LocaleProviderFactory.$jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;
    private static final boolean assertionsOff;
}
