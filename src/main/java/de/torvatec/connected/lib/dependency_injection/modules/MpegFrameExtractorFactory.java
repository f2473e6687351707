/*
 * Supplies the dependency graph with a FrameExtractor by calling createMpegFrameExtractor on the
 * Remote360DetailsViewModule passed at construction, once per get() call. The module is fixed for
 * the life of the factory, and create() is a static shortcut for the constructor. Every value
 * passes a not-null check before it is returned, so a null from the module surfaces here as a
 * NullPointerException with a fixed message.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote360.logic.FrameExtractor;

public final class MpegFrameExtractorFactory
  implements Factory<FrameExtractor>
{
  /**
   * Coverage probe array shared by all instances; it is null until $jacocoInit first runs, after
   * which each index is set true as its step executes.
   */
  private static transient boolean[] probeFlags = null;
  /**
   * True when the JVM's desired assertion status for this class is off; it decides whether the
   * constructor checks its argument for null.
   */
  private static final boolean $assertionsDisabled;
  private final Remote360DetailsViewModule detailsModule;
  
  /**
   * Reads the assertion status once at class load; probe 10 or 11 records which branch ran and
   * probe 12 records that the block finished.
   */
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!MpegFrameExtractorFactory.class.desiredAssertionStatus())
    {
      arrayOfBoolean[10] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[11] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[12] = true;
  }
  
  public MpegFrameExtractorFactory(Remote360DetailsViewModule paramRemote360DetailsViewModule)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    // With assertions enabled a null module throws AssertionError before any field is set; with
    // them disabled the null is stored and only fails when provideMpegFrameExtractor dereferences
    // it.
    boolean bool = $assertionsDisabled;
    if (bool)
    {
      arrayOfBoolean[1] = true;
    }
    else
    {
      if (paramRemote360DetailsViewModule == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[2] = true;
    }
    this.detailsModule = paramRemote360DetailsViewModule;
    arrayOfBoolean[4] = true;
  }
  
  @Override
  public FrameExtractor get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // get() only delegates, so each call yields whatever the module returns; the shown module
    // builds a new MpegFrameExtractorWrapper per call.
    FrameExtractor localFrameExtractor = provideMpegFrameExtractor();
    arrayOfBoolean[9] = true;
    return localFrameExtractor;
  }
  
  public FrameExtractor provideMpegFrameExtractor()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Remote360DetailsViewModule localRemote360DetailsViewModule = detailsModule;
    arrayOfBoolean[5] = true;
    Object localObject = localRemote360DetailsViewModule.createMpegFrameExtractor();
    arrayOfBoolean[6] = true;
    // Preconditions.checkNotNull throws NullPointerException with this message on null and
    // otherwise returns its argument unchanged.
    localObject = (FrameExtractor)Preconditions.checkNotNull(localObject, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[7] = true;
    return (FrameExtractor)localObject;
  }
  
  /**
   * Equivalent to the constructor, but typed as the Factory interface.
   */
  public static Factory<FrameExtractor> create(Remote360DetailsViewModule paramRemote360DetailsViewModule)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    MpegFrameExtractorFactory localMpegFrameExtractorFactory = new MpegFrameExtractorFactory(paramRemote360DetailsViewModule);
    arrayOfBoolean[8] = true;
    return localMpegFrameExtractorFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean1 = probeFlags;
    if (arrayOfBoolean1 == null)
    {
      String str = "de/torvatec/connected/lib/dependency_injection/modules/Remote360DetailsViewModule_ProvidesMpegFrameExtractorFactory";
      long l = -2790413222310683841L;
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(l, str, 13);
      probeFlags = arrayOfBoolean1;
    }
    return arrayOfBoolean1;
  }
}
