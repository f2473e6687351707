/*
 * Provides a Boolean flag for Dagger by reading BenderFlags from a provider and passing them to
 * AppModule.isObdEnabled. create() builds a factory around the provider, and get() delegates to
 * provideIsObdServiceAvailable, which resolves the flags, calls the module and null-checks the
 * boxed result. Nothing is cached, so each get() evaluates the flag again from whatever
 * BenderFlags the provider returns at that moment.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import javax.inject.Provider;

public final class IsObdServiceAvailableFactory implements Factory {
  private final Provider<BenderFlags> benderService;

  @Override
  public Object get() {
    boolean[] probes = $jacocoInit();
    // The boxed Boolean is returned as Object because this class implements the raw Factory type.
    Boolean bl = provideIsObdServiceAvailable();
    probes[10] = true;
    return bl;
  }

  public IsObdServiceAvailableFactory(Provider<BenderFlags> benderService) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions disabled, a null benderService is accepted and fails only when
    // isObdEnabled calls get() on it.
    if (assertionsOff) {
      probes[1] = true;
    } else {
      if (benderService == null) {
        probes[3] = true;
        throw new AssertionError();
      }
      probes[2] = true;
    }
    this.benderService = benderService;
    probes[4] = true;
  }

  /**
   * @see AppModule#isObdEnabled
   */
  public Boolean provideIsObdServiceAvailable() {
    boolean[] probes = $jacocoInit();
    probes[5] = true;
    Boolean bl;
    // Evaluated on every call, so two get() calls can give different answers if the flags change
    // in between.
    bl = AppModule.isObdEnabled(
        benderService.get());
    probes[6] = true;
    // checkNotNull turns a null Boolean into a NullPointerException, so callers can unbox the
    // result without a null case.
    Boolean checked = Preconditions.checkNotNull(bl, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checked;
  }

  public static Factory<Boolean> create(Provider<BenderFlags> benderService) {
    boolean[] probes = $jacocoInit();
    IsObdServiceAvailableFactory isObdServiceAvailableFactory = new IsObdServiceAvailableFactory(benderService);
    probes[8] = true;
    return isObdServiceAvailableFactory;
  }

    static {
        boolean[] probes = $jacocoInit();
        // assertionsOff is the negation of the class's desired assertion status and is set once,
        // before any constructor runs.
        if (!IsObdServiceAvailableFactory.class.desiredAssertionStatus()) {
            probes[11] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            probes[12] = true;
        }
        probes[13] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = IsObdServiceAvailableFactory.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Loaded on first use and then reused; 14 slots cover indices 0 to 13.
        probes = org.jacoco.agent.rt.internal.Offline.getProbes(8321339706226891957L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesIsOBDServiceAvailableFactory", 14);
        IsObdServiceAvailableFactory.$jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;
    private static final boolean assertionsOff;
}
