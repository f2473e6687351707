/*
 * Serves DestinationMapper instances to a Dagger graph: create or the constructor checks and
 * stores two providers, and get() delegates to provideSendToCarPoi, which reads both providers and
 * null-checks the module result. Each method also marks slots in one static JaCoCo probe array,
 * fetched through $jacocoInit, to record which branches ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.vehicle.poi.DestinationMapper;
import javax.inject.Provider;

/**
 * Builds a DestinationMapper by passing Resources and GeoCoder2 to
 * VehicleModule.provideVehicleDetailsRepository. No built instance is kept, so every get() call runs
 * the module method again.
 */
public final class ProvidesSendToCarPoiFactory implements dagger.internal.Factory<DestinationMapper> {
  /**
   * Shared by all instances of the class; it stays null until the first $jacocoInit call fills it.
   */
  private static transient boolean[] $jacocoData;

  /**
   * True when assertions are off for this class, which is the case unless they were enabled at run
   * time. The constructor then skips its null checks, so a null provider is stored and fails only
   * when get() calls it.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!ProvidesSendToCarPoiFactory.class.desiredAssertionStatus()) {
      arrayOfBoolean[15] = true;
      bool = true;
    } else {
      bool = false;
      arrayOfBoolean[16] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[17] = true;
  }

  private final Provider<Resources> resourcesProvider;

  private final Provider<GeoCoder2> commonProvider;

  /**
   * With assertions on, a null provider throws AssertionError before its field is set; Resources
   * is checked first.
   */
  public ProvidesSendToCarPoiFactory(Provider<Resources> paramProviderOfResources, Provider<GeoCoder2> paramProviderOfGeoCoder2) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else if (paramProviderOfResources == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[3] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[2] = true;
    }
    this.resourcesProvider = paramProviderOfResources;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[5] = true;
    } else if (paramProviderOfGeoCoder2 == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[7] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[6] = true;
    }
    this.commonProvider = paramProviderOfGeoCoder2;
    arrayOfBoolean[8] = true;
  }

  @Override
  public DestinationMapper get() {
    boolean[] arrayOfBoolean = $jacocoInit();
    DestinationMapper destinationMapper = provideSendToCarPoi();
    arrayOfBoolean[14] = true;
    return destinationMapper;
  }

  public DestinationMapper provideSendToCarPoi() {
    boolean[] arrayOfBoolean = $jacocoInit();
    Provider<Resources> resourcesProvider = this.resourcesProvider;
    arrayOfBoolean[9] = true;
    Resources resources = resourcesProvider.get();
    GeoCoder2 geoCoder2 = this.commonProvider.get();
    arrayOfBoolean[10] = true;
    // Both arguments were just read from their providers, so any scoping of Resources or GeoCoder2
    // is decided by those providers, not here.
    DestinationMapper destinationMapper = VehicleModule.provideVehicleDetailsRepository(resources, geoCoder2);
    arrayOfBoolean[11] = true;
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returned
    // null, so get() never yields null.
    DestinationMapper checkedDestinationMapper = dagger.internal.Preconditions.checkNotNull(destinationMapper, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[12] = true;
    return checkedDestinationMapper;
  }

  public static dagger.internal.Factory<DestinationMapper> create(Provider<Resources> paramProviderOfResources, Provider<GeoCoder2> paramProviderOfGeoCoder2) {
    boolean[] arrayOfBoolean = $jacocoInit();
    dagger.internal.Factory<DestinationMapper> factory = new ProvidesSendToCarPoiFactory(paramProviderOfResources, paramProviderOfGeoCoder2);
    arrayOfBoolean[13] = true;
    return factory;
  }

  /**
   * On first use asks JaCoCo's offline runtime for an 18-slot probe array under the given id and
   * class name, then caches it in $jacocoData.
   */
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean;
    boolean[] $jacocoData = ProvidesSendToCarPoiFactory.$jacocoData;
    if ($jacocoData == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(5437077329463694218L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesSendToCarPoiFactoryFactory", 18);
      ProvidesSendToCarPoiFactory.$jacocoData = arrayOfBoolean;
      return arrayOfBoolean;
    } 
    return $jacocoData;
  }
}
