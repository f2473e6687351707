/*
 * Supplies ServicePackageExpiration instances to a Dagger graph. One SmartAccessViewModule is
 * bound at construction, either directly or through create. Each get() forwards to
 * provideServicePackageExpirationViewModel, which asks the module for a view model and rejects a
 * null result. Nothing is cached here; with SmartAccessViewModule as shown, every get() returns a
 * new ServicePackageExpirationViewModel.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.smartaccess.viewmodels.ServicePackageExpiration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jacoco.agent.rt.internal.Offline;

public final class ServicePackageExpirationViewModelFactory implements Factory<ServicePackageExpiration>
{
  private static transient boolean[] $jacocoData = null;
  /**
   * True when assertions are off for this class, so the constructor's null check only runs when
   * the JVM has assertions enabled (-ea).
   */
  private static final boolean $assertionsDisabled;

  static
  {
    $jacocoInit();
    boolean bool;
    if (!(ServicePackageExpirationViewModelFactory.class.desiredAssertionStatus()))
    {
      $jacocoInit()[10] = true;
      bool = true;
    }
    else
    {
      bool = false;
      $jacocoInit()[11] = true;
    }
    $assertionsDisabled = bool;
    $jacocoInit()[12] = true;
  }
  
  /**
   * A null module is caught here only when assertions are enabled. Otherwise it is stored, and the
   * failure shows up on the first get() as a NullPointerException in
   * provideServicePackageExpirationViewModel.
   */
  public ServicePackageExpirationViewModelFactory(SmartAccessViewModule paramSmartAccessViewModule)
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
  }
  
  public static Factory<ServicePackageExpiration> create(SmartAccessViewModule paramSmartAccessViewModule)
  {
    $jacocoInit();
    ServicePackageExpirationViewModelFactory localServicePackageExpirationViewModelFactory = new ServicePackageExpirationViewModelFactory(paramSmartAccessViewModule);
    $jacocoInit()[8] = true;
    return localServicePackageExpirationViewModelFactory;
  }
  
  /**
   * The graph calls get(), which only forwards to the provide method; that method can also be
   * called directly with the same result.
   */
  @Override
  public ServicePackageExpiration get()
  {
    $jacocoInit();
    ServicePackageExpiration localServicePackageExpiration = provideServicePackageExpirationViewModel();
    $jacocoInit()[9] = true;
    return localServicePackageExpiration;
  }
  
  public ServicePackageExpiration provideServicePackageExpirationViewModel()
  {
    $jacocoInit();
    SmartAccessViewModule localSmartAccessViewModule = this.module;
    $jacocoInit()[5] = true;
    ServicePackageExpiration localServicePackageExpiration1 = localSmartAccessViewModule.createServicePackageExpirationViewModel();
    $jacocoInit()[6] = true;
    // checkNotNull returns the module's result unchanged, or throws NullPointerException with this
    // message if the module returned null.
    ServicePackageExpiration localServicePackageExpiration2 = Preconditions.checkNotNull(localServicePackageExpiration1, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit()[7] = true;
    return localServicePackageExpiration2;
  }
  
  // Coverage probes of this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      // The 13 passed here must cover every probe index this class sets, which runs from 0 to 12,
      // so adding a probe means raising the count.
      arrayOfBoolean = Offline.getProbes(-1623623640395276374L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessViewModule_ProvidesServicePackageExpirationViewModelFactory", 13);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
  
  private final SmartAccessViewModule module;
}
