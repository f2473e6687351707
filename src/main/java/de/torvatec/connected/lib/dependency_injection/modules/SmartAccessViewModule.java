/*
 * Creates the two smart-access view models; each call builds a new instance and returns it typed
 * as its interface. createSmartAccessOverviewViewModel wires a service, an image loader and a day
 * count into SmartAccessOverviewViewModel, while createServicePackageExpirationViewModel takes no
 * inputs. The factory classes in this package call these methods from their provide methods and
 * reject a null result, which a constructor call here cannot produce.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import de.torvatec.connected.lib.smartaccess.viewmodels.ServicePackageExpiration;
import de.torvatec.connected.lib.smartaccess.viewmodels.ServicePackageExpirationViewModel;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessDataSource;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessOverviewViewModel;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessViewModule
{
  private static transient boolean[] $jacocoData = null;

  /**
   * Holds no state, so one instance can back any number of factories.
   */
  public SmartAccessViewModule()
  {
    $jacocoInit();
    $jacocoInit()[3] = true;
  }
  
  /**
   * Both objects are checked for null first, and the error uses the names given, so a null loader
   * is reported as vehicleImageService. expirationWarningDays is passed on with no range check.
   */
  public final SmartAccessDataSource createSmartAccessOverviewViewModel(SmartAccessService smartAccessService, VehicleImageLoader vehicleImageLoader, int expirationWarningDays)
  {
    $jacocoInit();
    Intrinsics.checkParameterIsNotNull(smartAccessService, "smartAccessService");
    Intrinsics.checkParameterIsNotNull(vehicleImageLoader, "vehicleImageService");
    $jacocoInit()[0] = true;
    SmartAccessOverviewViewModel localSmartAccessOverviewViewModel = new SmartAccessOverviewViewModel(smartAccessService, vehicleImageLoader, expirationWarningDays);
    $jacocoInit()[1] = true;
    return (SmartAccessDataSource)localSmartAccessOverviewViewModel;
  }
  
  public final ServicePackageExpiration createServicePackageExpirationViewModel()
  {
    $jacocoInit();
    // Takes no arguments, so each call yields an independent view model with whatever defaults its
    // constructor sets.
    ServicePackageExpirationViewModel localServicePackageExpirationViewModel = new ServicePackageExpirationViewModel();
    $jacocoInit()[2] = true;
    return (ServicePackageExpiration)localServicePackageExpirationViewModel;
  }
  
  // Coverage probes of this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      // 4 probe slots cover the indexes 0 to 3.
      arrayOfBoolean = Offline.getProbes(-6376662050448889502L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessViewModule", 4);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
