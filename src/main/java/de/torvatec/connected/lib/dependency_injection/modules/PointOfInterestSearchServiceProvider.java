/*
 * Supplies a PointOfInterestSearchEngine to Dagger by gathering six dependencies and handing them
 * to the static PointOfInterestModule.createChargingStationService. The constructor, or create,
 * stores the six providers and checks each for null only when assertions are on. Each get goes
 * through the provide method, which asks every provider once in a fixed order, calls the module
 * method and rejects a null result. Nothing is kept between calls, so every get runs the module
 * method again. Coverage probes live in one static JaCoCo array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine;
import de.torvatec.connected.lib.points_of_interest.search.SearchEngine;

public final class PointOfInterestSearchServiceProvider
  implements Factory<PointOfInterestSearchEngine>
{
  // Coverage probes of this class, created lazily by $jacocoInit().
  private static transient boolean[] $jacocoData = null;
  /**
   * Set once in the static block; true means the constructor accepts null providers, which then
   * fail as NullPointerException on the first get.
   */
  private static final boolean $assertionsDisabled;
  /**
   * Each field is known by its generic type, e.g. searchConfigProvider yields a SearchEngine and
   * poiDataProvider a UserProfile; the six are passed to the module in declaration order.
   */
  private final Provider<SearchEngine> searchConfigProvider;
  private final Provider<IMapGatewayApi> mapGatewayApiProvider;
  private final Provider<PointOfInterestFactory> poiApiProvider;
  private final Provider<FilterStorage> chargingStationFiltersProvider;
  private final Provider<UserProfile> poiDataProvider;
  private final Provider<Resources> resourcesProvider;
  
  /**
   * Same four-probe pattern per argument as the charging-station factory: for the first provider,
   * 1 means skipped, 2 passed, 3 thrown and 4 stored, ending at 24 after the sixth field.
   */
  public PointOfInterestSearchServiceProvider(Provider<SearchEngine> paramProvider1, Provider<IMapGatewayApi> paramProvider2, Provider<PointOfInterestFactory> paramProvider3, Provider<FilterStorage> paramProvider4, Provider<UserProfile> paramProvider5, Provider<Resources> paramProvider6)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[1] = true;
    }
    else
    {
      if (paramProvider1 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        // An AssertionError here leaves every later field unassigned and the object unconstructed.
        throw localAssertionError;
      }
      arrayOfBoolean[2] = true;
    }
    this.searchConfigProvider = paramProvider1;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[5] = true;
    }
    else
    {
      if (paramProvider2 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[7] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[6] = true;
    }
    this.mapGatewayApiProvider = paramProvider2;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[9] = true;
    }
    else
    {
      if (paramProvider3 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[11] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[10] = true;
    }
    this.poiApiProvider = paramProvider3;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[13] = true;
    }
    else
    {
      if (paramProvider4 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[15] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[14] = true;
    }
    this.chargingStationFiltersProvider = paramProvider4;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[17] = true;
    }
    else
    {
      if (paramProvider5 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[19] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[18] = true;
    }
    this.poiDataProvider = paramProvider5;
    arrayOfBoolean[20] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[21] = true;
    }
    else
    {
      if (paramProvider6 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[23] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[22] = true;
    }
    this.resourcesProvider = paramProvider6;
    arrayOfBoolean[24] = true;
  }
  
  /**
   * Delegates to the provide method; probe 35 is set only on a normal return.
   */
  @Override
  public PointOfInterestSearchEngine get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    PointOfInterestSearchEngine localPointOfInterestSearchEngine = providePointOfInterestSearchService();
    arrayOfBoolean[35] = true;
    return localPointOfInterestSearchEngine;
  }
  
  /**
   * No module instance is needed because the target is a static method; probe 25 marks entry
   * before any provider is asked.
   */
  public PointOfInterestSearchEngine providePointOfInterestSearchService()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[25] = true;
    // If a provider throws here or below, the later providers are not called and the module method
    // is never reached.
    SearchEngine localSearchEngine = this.searchConfigProvider.get();
    arrayOfBoolean[26] = true;
    IMapGatewayApi localIMapGatewayApi = this.mapGatewayApiProvider.get();
    arrayOfBoolean[27] = true;
    PointOfInterestFactory localPointOfInterestFactory = this.poiApiProvider.get();
    arrayOfBoolean[28] = true;
    FilterStorage localFilterStorage = this.chargingStationFiltersProvider.get();
    arrayOfBoolean[29] = true;
    UserProfile localUserProfile = this.poiDataProvider.get();
    arrayOfBoolean[30] = true;
    Resources localResources = this.resourcesProvider.get();
    arrayOfBoolean[31] = true;
    // Receives the six values by position, so their order must match the module method's
    // parameters; the six types all differ, so a reordering would fail to compile rather than pass
    // the wrong object.
    PointOfInterestSearchEngine localPointOfInterestSearchEngine = PointOfInterestModule.createChargingStationService(localSearchEngine, localIMapGatewayApi, localPointOfInterestFactory, localFilterStorage, localUserProfile, localResources);
    arrayOfBoolean[32] = true;
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the caller.
    PointOfInterestSearchEngine localCheckedSearchEngine = Preconditions.checkNotNull(localPointOfInterestSearchEngine, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[33] = true;
    return localCheckedSearchEngine;
  }
  
  /**
   * Builds a factory through the constructor, so the same assertion-gated null checks apply; probe
   * 34 marks success.
   */
  public static Factory<PointOfInterestSearchEngine> create(Provider<SearchEngine> paramProvider1, Provider<IMapGatewayApi> paramProvider2, Provider<PointOfInterestFactory> paramProvider3, Provider<FilterStorage> paramProvider4, Provider<UserProfile> paramProvider5, Provider<Resources> paramProvider6)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    PointOfInterestSearchServiceProvider localProvider = new PointOfInterestSearchServiceProvider(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6);
    arrayOfBoolean[34] = true;
    return localProvider;
  }
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    // With -ea the assertion status is true, so $assertionsDisabled is false and probe 37 is set;
    // without it the flag is true and probe 36 is set.
    if (!PointOfInterestSearchServiceProvider.class.desiredAssertionStatus())
    {
      arrayOfBoolean[36] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[37] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[38] = true;
  }
  
  /**
   * Fetches the array from the JaCoCo offline agent on first use and caches it in the static
   * field; indices 0 to 38 are used, matching the requested length of 39.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-637871741446097853L, "de/torvatec/connected/lib/dependency_injection/modules/PointOfInterestModule_ProvidesPointsOfInterestSearchServiceFactory", 39);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
