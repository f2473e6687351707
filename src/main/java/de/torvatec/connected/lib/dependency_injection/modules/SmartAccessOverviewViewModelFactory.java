/*
 * Supplies SmartAccessDataSource instances to a Dagger graph by calling
 * SmartAccessViewModule.createSmartAccessOverviewViewModel with a SmartAccessService, a
 * VehicleImageLoader and an int, each taken from a provider. The module and the three providers
 * are fixed at construction. Each get() goes through provideSmartAccessOverviewViewModel, which
 * reads the providers in order, unboxes the Integer, calls the module and rejects a null result.
 * With the module as shown, every call returns a new SmartAccessOverviewViewModel.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessDataSource;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessOverviewViewModelFactory implements Factory<SmartAccessDataSource>
{
  private static transient boolean[] $jacocoData = null;
  /**
   * True when assertions are off; then the four constructor null checks do not run, and a null
   * argument is simply stored.
   */
  private static final boolean $assertionsDisabled;

  static
  {
    $jacocoInit();
    boolean bool;
    if (!(SmartAccessOverviewViewModelFactory.class.desiredAssertionStatus()))
    {
      $jacocoInit()[25] = true;
      bool = true;
    }
    else
    {
      bool = false;
      $jacocoInit()[26] = true;
    }
    $assertionsDisabled = bool;
    $jacocoInit()[27] = true;
  }
  
  /**
   * The module is a plain object, not a provider, so the same instance serves every get(); the
   * other three arguments are providers and are asked again on each call.
   */
  public SmartAccessOverviewViewModelFactory(SmartAccessViewModule paramSmartAccessViewModule, Provider<SmartAccessService> paramProvider, Provider<VehicleImageLoader> paramProvider1, Provider<Integer> paramProvider2)
  {
    $jacocoInit();
    $jacocoInit()[0] = true;
    if ($assertionsDisabled)
    {
      $jacocoInit()[1] = true;
    }
    else
    {
      if (paramSmartAccessViewModule == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[3] = true;
        throw localAssertionError;
      }
      $jacocoInit()[2] = true;
    }
    this.module = paramSmartAccessViewModule;
    $jacocoInit()[4] = true;
    if ($assertionsDisabled)
    {
      $jacocoInit()[5] = true;
    }
    else
    {
      if (paramProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[7] = true;
        throw localAssertionError;
      }
      $jacocoInit()[6] = true;
    }
    this.smartAccessServiceProvider = paramProvider;
    $jacocoInit()[8] = true;
    if ($assertionsDisabled)
    {
      $jacocoInit()[9] = true;
    }
    else
    {
      if (paramProvider1 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[11] = true;
        throw localAssertionError;
      }
      $jacocoInit()[10] = true;
    }
    this.vehicleImageServiceProvider = paramProvider1;
    $jacocoInit()[12] = true;
    if ($assertionsDisabled)
    {
      $jacocoInit()[13] = true;
    }
    else
    {
      if (paramProvider2 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        $jacocoInit()[15] = true;
        throw localAssertionError;
      }
      $jacocoInit()[14] = true;
    }
    this.intProvider = paramProvider2;
    $jacocoInit()[16] = true;
  }
  
  public static Factory<SmartAccessDataSource> create(SmartAccessViewModule paramSmartAccessViewModule, Provider<SmartAccessService> paramProvider, Provider<VehicleImageLoader> paramProvider1, Provider<Integer> paramProvider2)
  {
    $jacocoInit();
    SmartAccessOverviewViewModelFactory localSmartAccessOverviewViewModelFactory = new SmartAccessOverviewViewModelFactory(paramSmartAccessViewModule, paramProvider, paramProvider1, paramProvider2);
    $jacocoInit()[23] = true;
    return localSmartAccessOverviewViewModelFactory;
  }
  
  @Override
  public SmartAccessDataSource get()
  {
    $jacocoInit();
    SmartAccessDataSource localSmartAccessDataSource = provideSmartAccessOverviewViewModel();
    $jacocoInit()[24] = true;
    return localSmartAccessDataSource;
  }
  
  /**
   * The module reference is read first but used only after all three values are fetched, so a
   * provider that throws stops the call before the module is touched.
   */
  public SmartAccessDataSource provideSmartAccessOverviewViewModel()
  {
    $jacocoInit();
    SmartAccessViewModule localSmartAccessViewModule = this.module;
    Provider<SmartAccessService> localProvider1 = this.smartAccessServiceProvider;
    $jacocoInit()[17] = true;
    SmartAccessService localSmartAccessService = localProvider1.get();
    Provider<VehicleImageLoader> localProvider2 = this.vehicleImageServiceProvider;
    $jacocoInit()[18] = true;
    VehicleImageLoader localVehicleImageLoader = localProvider2.get();
    Provider<Integer> localProvider3 = this.intProvider;
    $jacocoInit()[19] = true;
    // The Integer is unboxed here, so a provider returning null throws NullPointerException on
    // this line. A value such as 30 reaches the module unchanged as expirationWarningDays = 30.
    int i = localProvider3.get().intValue();
    $jacocoInit()[20] = true;
    // A null service or loader from the providers is not caught in this class; it fails inside the
    // module's own parameter checks.
    SmartAccessDataSource localSmartAccessDataSource1 = localSmartAccessViewModule.createSmartAccessOverviewViewModel(localSmartAccessService, localVehicleImageLoader, i);
    $jacocoInit()[21] = true;
    // Throws NullPointerException with this message if the module returns null; otherwise the
    // module's object is returned as is.
    SmartAccessDataSource localSmartAccessDataSource2 = Preconditions.checkNotNull(localSmartAccessDataSource1, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit()[22] = true;
    return localSmartAccessDataSource2;
  }
  
  // Coverage probes of this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      // 28 probe slots cover the indexes 0 to 27 used in this class.
      arrayOfBoolean = Offline.getProbes(-421580038739956740L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessViewModule_ProvidesSmartAccessOverviewViewModelFactory", 28);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
  
  private final Provider<SmartAccessService> smartAccessServiceProvider;
  /**
   * Despite its name, this provider yields the VehicleImageLoader.
   */
  private final Provider<VehicleImageLoader> vehicleImageServiceProvider;
  private final SmartAccessViewModule module;
  /**
   * Supplies the value passed on as expirationWarningDays.
   */
  private final Provider<Integer> intProvider;
}
