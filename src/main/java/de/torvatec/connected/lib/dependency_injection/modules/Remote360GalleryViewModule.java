/*
 * Creates a Remote360GalleryViewModel from seven collaborators and returns it typed as
 * Remote360CameraViewModel, so callers depend only on that type. The module holds no state, so
 * each call builds a new view model.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.egomodel.AddressSource;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360CameraViewModel;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360GalleryViewModel;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import io.reactivex.disposables.CompositeDisposable;
import org.slf4j.Logger;

public class Remote360GalleryViewModule
{
  private static transient boolean[] probeFlags = null;

  /**
   * No state to set up; the body only marks a coverage probe.
   */
  public Remote360GalleryViewModule()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
  }
  
  /**
   * Arguments pass to the Remote360GalleryViewModel constructor in the same order. The
   * CompositeDisposable is handed in rather than created here, so its lifetime stays with the
   * caller.
   */
  public Remote360CameraViewModel createGalleryViewModel(CompositeDisposable disposables, VehicleRepository vehicleRepository, FileCache fileCache, RemoteServiceClient remoteServiceClient, LocaleProvider localeProvider, AddressSource addressSource, Logger logger)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Remote360GalleryViewModel localRemote360GalleryViewModel = new Remote360GalleryViewModel(disposables, vehicleRepository, fileCache, remoteServiceClient, localeProvider, addressSource, logger);
    arrayOfBoolean[1] = true;
    return localRemote360GalleryViewModel;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean1 = probeFlags;
    if (arrayOfBoolean1 == null)
    {
      String str = "de/torvatec/connected/lib/dependency_injection/modules/Remote360GalleryViewModule";
      long l = -854264521115764319L;
      // Two probes cover indices 0 and 1, for the constructor and the one method.
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(l, str, 2);
      probeFlags = arrayOfBoolean1;
    }
    return arrayOfBoolean1;
  }
}
