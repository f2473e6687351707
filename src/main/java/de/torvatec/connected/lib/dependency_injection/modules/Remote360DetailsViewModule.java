/*
 * Holds the two creation methods for the Remote360 details screen. createPresenter builds a
 * Remote360DetailsViewModel from the five collaborators it is handed, and createMpegFrameExtractor
 * returns a new MpegFrameExtractorWrapper. Neither method keeps state, so each call yields a
 * distinct object. MpegFrameExtractorFactory and Remote360DetailsViewModelFactory call these
 * methods on a module instance they receive.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.logic.FrameExtractor;
import de.torvatec.connected.lib.remote360.logic.MpegFrameExtractorWrapper;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360DetailsContract;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360DetailsViewModel;
import io.reactivex.disposables.CompositeDisposable;
import org.slf4j.Logger;

public class Remote360DetailsViewModule
{
  private static transient boolean[] probeFlags = null;

  /**
   * No state to set up; the body only marks a coverage probe.
   */
  public Remote360DetailsViewModule()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
  }
  
  /**
   * Returns a new Remote360DetailsViewModel per call. The CompositeDisposable argument is passed straight through,
   * so its lifetime is up to the caller.
   */
  public Remote360DetailsContract createPresenter(FileCache fileCache, FrameExtractor frameExtractor, SchedulerSource schedulerSource, CompositeDisposable disposables, Logger logger)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Remote360DetailsViewModel localRemote360DetailsViewModel = new Remote360DetailsViewModel(fileCache, frameExtractor, schedulerSource, disposables, logger);
    arrayOfBoolean[1] = true;
    return localRemote360DetailsViewModel;
  }
  
  /**
   * Takes no arguments and returns a new wrapper per call, typed as the FrameExtractor interface.
   */
  public FrameExtractor createMpegFrameExtractor()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    MpegFrameExtractorWrapper localMpegFrameExtractorWrapper = new MpegFrameExtractorWrapper();
    arrayOfBoolean[2] = true;
    return localMpegFrameExtractorWrapper;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean1 = probeFlags;
    if (arrayOfBoolean1 == null)
    {
      String str = "de/torvatec/connected/lib/dependency_injection/modules/Remote360DetailsViewModule";
      long l = -6343126131553132472L;
      // Three probes cover indices 0 to 2, one each for the constructor and the two methods.
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(l, str, 3);
      probeFlags = arrayOfBoolean1;
    }
    return arrayOfBoolean1;
  }
}
