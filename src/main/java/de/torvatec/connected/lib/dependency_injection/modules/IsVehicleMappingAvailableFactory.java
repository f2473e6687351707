/*
 * Produces a Boolean for Dagger by passing android Resources, taken from a provider, to
 * AppModule.isVehicleMappingAvailable. create() wraps the provider in a new factory. get()
 * delegates to provideIsVehicleMappingAvailable, which resolves Resources, calls the module and
 * rejects a null result. No value is cached, and the static assertionsOff flag only decides
 * whether the constructor checks its argument.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IsVehicleMappingAvailableFactory implements Factory {
  private final Provider<Resources> resources;

  @Override
  public Object get() {
    boolean[] probes = $jacocoInit();
    // Returned as Object to match the raw Factory interface; callers using Factory<Boolean> from
    // create() see it typed.
    Boolean bl = provideIsVehicleMappingAvailable();
    probes[10] = true;
    return bl;
  }

  public IsVehicleMappingAvailableFactory(Provider<Resources> resources) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // The null check runs only with assertions enabled. Otherwise a null provider is stored and
    // throws NullPointerException when isVehicleMappingAvailable runs.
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
  }

  /**
   * @see AppModule#isVehicleMappingAvailable
   */
  public Boolean provideIsVehicleMappingAvailable() {
    boolean[] probes = $jacocoInit();
    probes[5] = true;
    Boolean bl;
    // resources.get() runs on each call, so the module sees the Resources the provider returns at
    // that moment, for example after a configuration change.
    bl = AppModule.isVehicleMappingAvailable(
        resources.get());
    probes[6] = true;
    // A null Boolean from the module raises NullPointerException with this message, so the
    // returned value is always unboxable.
    Boolean checked = Preconditions.checkNotNull(bl, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checked;
  }

  public static Factory<Boolean> create(Provider<Resources> resources) {
    boolean[] probes = $jacocoInit();
    IsVehicleMappingAvailableFactory isVehicleMappingAvailableFactory = new IsVehicleMappingAvailableFactory(resources);
    probes[8] = true;
    return isVehicleMappingAvailableFactory;
  }

    static {
        boolean[] probes = $jacocoInit();
        // When assertions are disabled for this class, assertionsOff becomes true and the
        // constructor's null check is skipped.
        if (!IsVehicleMappingAvailableFactory.class.desiredAssertionStatus()) {
            probes[11] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            probes[12] = true;
        }
        probes[13] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = IsVehicleMappingAvailableFactory.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Loaded once and then reused; 14 slots cover indices 0 to 13.
        probes = org.jacoco.agent.rt.internal.Offline.getProbes(-797782473765244074L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesIsVehicleMappingAvailableFactory", 14);
        IsVehicleMappingAvailableFactory.$jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;
    private static final boolean assertionsOff;
}
