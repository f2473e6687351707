/*
 * Builds a GearFactory for injection by taking one ActiveVehicleSource, TripSource,
 * LocationProvider and FuelStatusProvider from the stored providers and passing them to
 * GearModule.provideGearController. The static create method and the constructor only store the
 * module and the four providers. get and provideInstance then call the module again each time, so
 * this class keeps no result between calls. The boolean probe array records which steps ran and
 * has no effect on the value returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.gear_watch.factory.GearFactory;
import de.torvatec.connected.lib.gear_watch.active_vehicle.ActiveVehicleSource;
import de.torvatec.connected.lib.gear_watch.fuel_status.FuelStatusProvider;
import de.torvatec.connected.lib.gear_watch.location.LocationProvider;
import de.torvatec.connected.lib.gear_watch.upcoming_trip.TripSource;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Implements the raw Factory type, so get is declared to return Object. Callers that need the
 * GearFactory type use the Factory<GearFactory> returned by create, or call provideInstance
 * directly.
 */
public final class GearPayloadFactory implements Factory {
  /**
   * Stays null until $jacocoInit first runs. After that it holds one array for the life of the
   * class, shared by the static initializer and every instance.
   */
  private static transient boolean[] $jacocoData = null;

  // Lazily fetches this class's coverage probe array from the instrumentation runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoInit = $jacocoData;
    if ($jacocoInit != null) {
      return $jacocoInit;
    }
    // Asks for 33 probe slots. The constructor sets indices 0 to 20, provideInstance 21 to 27,
    // create 28 and get 29. The static initializer sets 30 to 32.
    $jacocoInit = Offline.getProbes(-4980207456226636944L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesGearPayloadFactoryFactory", 33);
    $jacocoData = $jacocoInit;
    return $jacocoInit;
  }
  /**
   * True when this class was loaded with assertions off. The constructor's null checks run only
   * when this is false.
   */
  private static final boolean $assertionsDisabled;
  private final GearModule module;
  private final Provider<ActiveVehicleSource> payloadPartAProvider;
  private final Provider<TripSource> payloadPartBProvider;
  private final Provider<LocationProvider> payloadPartCProvider;
  private final Provider<FuelStatusProvider> payloadPartDProvider;
  
  static {
    boolean[] arrby = GearPayloadFactory.$jacocoInit();
    boolean bl;
    // For example, running with -ea makes desiredAssertionStatus return true, so bl becomes false
    // and the constructor's null checks are active.
    if (!GearPayloadFactory.class.desiredAssertionStatus()) {
      arrby[30] = true;
      bl = true;
    } else {
      bl = false;
      arrby[31] = true;
    }
    $assertionsDisabled = bl;
    arrby[32] = true;
  }
  
  /**
   * Stores the module and the four providers without calling get on any of them, so no dependency
   * is built before provideInstance runs.
   */
  public GearPayloadFactory(GearModule gearModule, Provider<ActiveVehicleSource> provider, Provider<TripSource> provider2, Provider<LocationProvider> provider3, Provider<FuelStatusProvider> provider4) {
    boolean[] arrby = GearPayloadFactory.$jacocoInit();
    arrby[0] = true;
    if ($assertionsDisabled) {
      arrby[1] = true;
    } else {
      // With assertions enabled, a null argument throws AssertionError here. With them disabled,
      // the null is stored and fails only when provideInstance dereferences it.
      if (gearModule == null) {
        AssertionError assertionError = new AssertionError();
        arrby[3] = true;
        throw assertionError;
      }
      arrby[2] = true;
    }
    this.module = gearModule;
    arrby[4] = true;
    if ($assertionsDisabled) {
      arrby[5] = true;
    } else {
      if (provider == null) {
        AssertionError assertionError = new AssertionError();
        arrby[7] = true;
        throw assertionError;
      }
      arrby[6] = true;
    }
    this.payloadPartAProvider = provider;
    arrby[8] = true;
    if ($assertionsDisabled) {
      arrby[9] = true;
    } else {
      if (provider2 == null) {
        AssertionError assertionError = new AssertionError();
        arrby[11] = true;
        throw assertionError;
      }
      arrby[10] = true;
    }
    this.payloadPartBProvider = provider2;
    arrby[12] = true;
    if ($assertionsDisabled) {
      arrby[13] = true;
    } else {
      if (provider3 == null) {
        AssertionError assertionError = new AssertionError();
        arrby[15] = true;
        throw assertionError;
      }
      arrby[14] = true;
    }
    this.payloadPartCProvider = provider3;
    arrby[16] = true;
    if ($assertionsDisabled) {
      arrby[17] = true;
    } else {
      if (provider4 == null) {
        AssertionError assertionError = new AssertionError();
        arrby[19] = true;
        throw assertionError;
      }
      arrby[18] = true;
    }
    this.payloadPartDProvider = provider4;
    arrby[20] = true;
  }
  
  /**
   * Calls get once on each provider, in the order A, B, C, D, then passes the four results
   * positionally to the module. Because the four parameter types differ, the argument order is
   * checked at compile time.
   */
  public GearFactory provideInstance() {
    boolean[] arrby = GearPayloadFactory.$jacocoInit();
    GearModule gearModule = this.module;
    Provider<ActiveVehicleSource> provider = this.payloadPartAProvider;
    arrby[21] = true;
    ActiveVehicleSource activeVehicleSource = provider.get();
    Provider<TripSource> provider2 = this.payloadPartBProvider;
    arrby[22] = true;
    TripSource tripSource = provider2.get();
    Provider<LocationProvider> provider3 = this.payloadPartCProvider;
    arrby[23] = true;
    LocationProvider locationProvider = provider3.get();
    Provider<FuelStatusProvider> provider4 = this.payloadPartDProvider;
    arrby[24] = true;
    FuelStatusProvider fuelStatusProvider = provider4.get();
    arrby[25] = true;
    GearFactory gearFactory = gearModule.provideGearController(activeVehicleSource, tripSource, locationProvider, fuelStatusProvider);
    arrby[26] = true;
    // A null from the module becomes a NullPointerException carrying this message, so get never
    // hands a null GearFactory to its caller.
    GearFactory gearFactory2 = Preconditions.checkNotNull(gearFactory, "Cannot return null from a non-@Nullable @Provides method");
    arrby[27] = true;
    return gearFactory2;
  }
  
  /**
   * Adds nothing to the constructor except the probe mark and the narrower Factory<GearFactory>
   * return type.
   */
  public static Factory<GearFactory> create(GearModule gearModule, Provider<ActiveVehicleSource> provider, Provider<TripSource> provider2, Provider<LocationProvider> provider3, Provider<FuelStatusProvider> provider4) {
    boolean[] arrby = GearPayloadFactory.$jacocoInit();
    GearPayloadFactory gearPayloadFactory = new GearPayloadFactory(gearModule, provider, provider2, provider3, provider4);
    arrby[28] = true;
    return gearPayloadFactory;
  }
  
  @Override
  public Object get() {
    boolean[] arrby = GearPayloadFactory.$jacocoInit();
    GearFactory gearFactory = this.provideInstance();
    arrby[29] = true;
    return gearFactory;
  }
}
