/*
 * Supplies a SearchEngine to Dagger by fetching four dependencies and passing them to the static
 * PointOfInterestModule.createNearbyPlacesService. The constructor, or create, stores the four
 * providers, with null checks that run only when assertions are enabled. Each get goes through the
 * provide method, which asks every provider once, calls the module method and rejects a null
 * result. No instance is kept between calls.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.apis.auto_navi_places.IAutoNaviPlacesApi;
import de.torvatec.connected.lib.apis.google_places.IGooglePlacesApi;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;
import de.torvatec.connected.lib.points_of_interest.search.SearchEngine;

public final class SearchEngineProvider
  implements Factory<SearchEngine>
{
  // Coverage probes of this class, created lazily by $jacocoInit().
  private static transient boolean[] $jacocoData = null;
  /**
   * Computed once in the static block; when true, a null provider is stored and fails only at the
   * first get.
   */
  private static final boolean $assertionsDisabled;
  /**
   * The four providers are passed to the module in this order; poiDataProvider yields the
   * PointOfInterestFactory, as its generic type shows.
   */
  private final Provider<IGooglePlacesApi> googlePlacesApiProvider;
  private final Provider<IAutoNaviPlacesApi> autoNaviPlacesApiProvider;
  private final Provider<PointOfInterestFactory> poiDataProvider;
  private final Provider<Resources> resourcesProvider;
  
  /**
   * Four probes per argument: for the first provider, 1 marks checks skipped, 2 a passed check, 3
   * the throw and 4 the stored field, so the fourth field ends on 16.
   */
  public SearchEngineProvider(Provider<IGooglePlacesApi> paramProvider1, Provider<IAutoNaviPlacesApi> paramProvider2, Provider<PointOfInterestFactory> paramProvider3, Provider<Resources> paramProvider4)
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
        // Thrown before the assignment, leaving this field and all later fields unset.
        throw localAssertionError;
      }
      arrayOfBoolean[2] = true;
    }
    this.googlePlacesApiProvider = paramProvider1;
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
    this.autoNaviPlacesApiProvider = paramProvider2;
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
    this.poiDataProvider = paramProvider3;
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
    this.resourcesProvider = paramProvider4;
    arrayOfBoolean[16] = true;
  }
  
  /**
   * Delegates to the provide method; probe 25 records only a normal return.
   */
  @Override
  public SearchEngine get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    SearchEngine localSearchEngine = provideSearchEngine();
    arrayOfBoolean[25] = true;
    return localSearchEngine;
  }
  
  /**
   * Both place APIs are requested on every call, whichever one the module method goes on to use,
   * so both providers must be able to supply an instance without throwing.
   */
  public SearchEngine provideSearchEngine()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[17] = true;
    // If this provider or a later one throws, the remaining providers are skipped and the module
    // method never runs.
    IGooglePlacesApi localIGooglePlacesApi = this.googlePlacesApiProvider.get();
    arrayOfBoolean[18] = true;
    IAutoNaviPlacesApi localIAutoNaviPlacesApi = this.autoNaviPlacesApiProvider.get();
    arrayOfBoolean[19] = true;
    PointOfInterestFactory localPointOfInterestFactory = this.poiDataProvider.get();
    arrayOfBoolean[20] = true;
    Resources localResources = this.resourcesProvider.get();
    arrayOfBoolean[21] = true;
    // Arguments follow field order; the four types differ, so a reordering would fail to compile
    // rather than pass the wrong object.
    SearchEngine localSearchEngine = PointOfInterestModule.createNearbyPlacesService(localIGooglePlacesApi, localIAutoNaviPlacesApi, localPointOfInterestFactory, localResources);
    arrayOfBoolean[22] = true;
    // Turns a null from the module method into a NullPointerException with this message, so
    // callers never receive null.
    SearchEngine localCheckedSearchEngine = Preconditions.checkNotNull(localSearchEngine, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[23] = true;
    return localCheckedSearchEngine;
  }
  
  /**
   * Goes through the constructor, so the same assertion-gated checks apply; probe 24 marks a
   * completed build.
   */
  public static Factory<SearchEngine> create(Provider<IGooglePlacesApi> paramProvider1, Provider<IAutoNaviPlacesApi> paramProvider2, Provider<PointOfInterestFactory> paramProvider3, Provider<Resources> paramProvider4)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    SearchEngineProvider localProvider = new SearchEngineProvider(paramProvider1, paramProvider2, paramProvider3, paramProvider4);
    arrayOfBoolean[24] = true;
    return localProvider;
  }
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    // Example: with -ea the class's desired status is true, the flag becomes false and probe 27 is
    // set; without -ea the flag is true and probe 26 is set.
    if (!SearchEngineProvider.class.desiredAssertionStatus())
    {
      arrayOfBoolean[26] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[27] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[28] = true;
  }
  
  /**
   * Caches the array from the JaCoCo offline agent in the static field on first use; indices 0 to
   * 28 are used, which the requested length of 29 covers.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-2706596708578771469L, "de/torvatec/connected/lib/dependency_injection/modules/PointOfInterestModule_ProvidesSearchEngineFactory", 29);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
