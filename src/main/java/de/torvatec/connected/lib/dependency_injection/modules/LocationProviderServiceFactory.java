/*
 * Wraps an android LocationManager provider into a LocationProvider for Dagger. create() stores
 * the provider in a new factory. Each get() calls provideLocationProviderService, which resolves
 * the LocationManager, passes it to AppModule.provideLocationProvider and null-checks the result.
 * assertionsOff, set in the static initializer, decides whether the constructor rejects a null
 * provider.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.location.LocationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.location.services.LocationProvider;
import javax.inject.Provider;

public final class LocationProviderServiceFactory implements Factory {
  private final Provider<LocationManager> locationManager;

  @Override
  public Object get() {
    boolean[] probes = $jacocoInit();
    // Probe 10 is set only after the delegate returns, so it stays unset when resolution or the
    // null check throws.
    LocationProvider locationProvider = provideLocationProviderService();
    probes[10] = true;
    return locationProvider;
  }

  public LocationProviderServiceFactory(Provider<LocationManager> locationManager) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions disabled a null locationManager provider is stored as is and throws
    // NullPointerException at its get() inside provideLocationProviderService.
    if (assertionsOff) {
      probes[1] = true;
    } else {
      if (locationManager == null) {
        probes[3] = true;
        throw new AssertionError();
      }
      probes[2] = true;
    }
    this.locationManager = locationManager;
    probes[4] = true;
  }

  /**
   * @see AppModule#provideLocationProvider
   */
  public LocationProvider provideLocationProviderService() {
    boolean[] probes = $jacocoInit();
    probes[5] = true;
    // The LocationManager is fetched on every call, and a new LocationProvider is requested from
    // the module each time; this factory holds no instance.
    LocationProvider locationProvider = AppModule.provideLocationProvider(
        locationManager.get());
    probes[6] = true;
    // checkNotNull throws NullPointerException with this message if the module returns null.
    LocationProvider checkedProvider = Preconditions.checkNotNull(locationProvider, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checkedProvider;
  }

  public static Factory<LocationProvider> create(Provider<LocationManager> locationManager) {
    boolean[] probes = $jacocoInit();
    LocationProviderServiceFactory factory = new LocationProviderServiceFactory(locationManager);
    probes[8] = true;
    return factory;
  }

    static {
        boolean[] probes = $jacocoInit();
        // assertionsOff is true when assertions are disabled for this class, the usual case in a
        // run without assertions enabled.
        if (!LocationProviderServiceFactory.class.desiredAssertionStatus()) {
            probes[11] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            probes[12] = true;
        }
        probes[13] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = LocationProviderServiceFactory.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Loaded on first use and then reused; 14 slots cover indices 0 to 13.
        probes = org.jacoco.agent.rt.internal.Offline.getProbes(4316739571216863441L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesLocationProviderServiceFactory", 14);
        LocationProviderServiceFactory.$jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;
    private static final boolean assertionsOff;
}
