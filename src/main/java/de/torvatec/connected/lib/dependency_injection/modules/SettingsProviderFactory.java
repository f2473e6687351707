/*
 * Supplies a MarketingContentRequestFactory for Dagger by calling an instance method on an
 * AppModule object held by the factory. create() wraps the module in a new factory. Each get()
 * then calls provideSettings, which invokes module.provideMarketingContentRequestFactory and
 * null-checks the result. assertionsOff, set in the static initializer, decides whether the
 * constructor rejects a null module.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.settings.models.MarketingContentRequestFactory;

public final class SettingsProviderFactory implements Factory {
  /**
   * The module object itself rather than a Provider: each provideSettings call reuses this same
   * instance, so any state it keeps carries over between provisions.
   */
  private final AppModule module;

  @Override
  public Object get() {
    boolean[] probes = $jacocoInit();
    MarketingContentRequestFactory marketingContentRequestFactory = provideSettings();
    probes[9] = true;
    return marketingContentRequestFactory;
  }

  public SettingsProviderFactory(AppModule module) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions off a null module is stored, and provideSettings then throws
    // NullPointerException at the method call on it.
    if (assertionsOff) {
      probes[1] = true;
    } else {
      if (module == null) {
        probes[3] = true;
        throw new AssertionError();
      }
      probes[2] = true;
    }
    this.module = module;
    probes[4] = true;
  }

  /**
   * @see AppModule#provideMarketingContentRequestFactory()
   */
  public MarketingContentRequestFactory provideSettings() {
    boolean[] probes = $jacocoInit();
    probes[5] = true;
    MarketingContentRequestFactory marketingContentRequestFactory;
    // Called on every provision; this factory caches nothing, so any reuse of results can only
    // come from the module.
    marketingContentRequestFactory = module.provideMarketingContentRequestFactory();
    probes[6] = true;
    // checkNotNull throws NullPointerException with this message when the module returns null.
    MarketingContentRequestFactory checkedFactory = Preconditions.checkNotNull(marketingContentRequestFactory, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checkedFactory;
  }

    /**
     * Each call creates a new factory; two factories built on the same module share that module's
     * state.
     */
    public static Factory<MarketingContentRequestFactory> create(AppModule module) {
        boolean[] probes = $jacocoInit();
        SettingsProviderFactory factory = new SettingsProviderFactory(module);
        probes[8] = true;
        return factory;
    }

    static {
        boolean[] probes = $jacocoInit();
        // assertionsOff is true when assertions are disabled for this class, and the constructor
        // then skips its null check.
        if (!SettingsProviderFactory.class.desiredAssertionStatus()) {
            probes[10] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            probes[11] = true;
        }
        probes[12] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = SettingsProviderFactory.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Loaded on first use and then reused; 13 slots cover indices 0 to 12.
        probes = org.jacoco.agent.rt.internal.Offline.getProbes(4968586665991941707L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesMarketingContentRequestFactoryFactory", 13);
        SettingsProviderFactory.$jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;
    private static final boolean assertionsOff;
}
