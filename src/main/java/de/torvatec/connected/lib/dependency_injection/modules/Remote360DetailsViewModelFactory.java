/*
 * Supplies a Remote360DetailsContract by reading a FileCache, FrameExtractor, SchedulerSource,
 * CompositeDisposable and Logger from five providers and passing them to createPresenter on a
 * Remote360DetailsViewModule instance. The module and the providers are fixed at construction,
 * while the providers are read again on every get(). The shown module returns a new
 * Remote360DetailsViewModel per call, so each get() yields a distinct view model. The result is
 * checked for null before it is returned. The constructor checks all six arguments for null only
 * when assertions are enabled, and create() is a static shortcut for it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.logic.FrameExtractor;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360DetailsContract;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.slf4j.Logger;

public final class Remote360DetailsViewModelFactory
  implements Factory<Remote360DetailsContract>
{
  /**
   * Shared coverage probe array with 38 slots, indices 0 to 37, filled on first use by
   * $jacocoInit.
   */
  private static transient boolean[] probeFlags = null;
  /**
   * True when assertions are off for this class; it gates all six constructor null checks.
   */
  private static final boolean $assertionsDisabled;
  /**
   * The module instance whose createPresenter builds each result; the method is an instance
   * method, so the module itself is injected rather than a provider.
   */
  private final Remote360DetailsViewModule detailsModule;
  /**
   * Despite its name, this supplies the FileCache, the first argument to createPresenter.
   */
  private final Provider<FileCache> detailsProvider;
  /**
   * Supplies the FrameExtractor, the second argument.
   */
  private final Provider<FrameExtractor> extractorProvider;
  /**
   * Supplies the SchedulerSource, the third argument.
   */
  private final Provider<SchedulerSource> commonProvider;
  /**
   * Despite its name, this supplies the CompositeDisposable, the fourth argument, which the view
   * model receives as is.
   */
  private final Provider<CompositeDisposable> busProvider;
  /**
   * Supplies the Logger, the fifth argument.
   */
  private final Provider<Logger> loggerProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!Remote360DetailsViewModelFactory.class.desiredAssertionStatus())
    {
      arrayOfBoolean[35] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[36] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[37] = true;
  }
  
  public Remote360DetailsViewModelFactory(Remote360DetailsViewModule paramRemote360DetailsViewModule, Provider<FileCache> paramProvider1, Provider<FrameExtractor> paramProvider2, Provider<SchedulerSource> paramProvider3, Provider<CompositeDisposable> paramProvider4, Provider<Logger> paramProvider5)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    // Read once so all checks agree. With assertions on, the module is checked first, then
    // providers one to five, and the first null throws AssertionError; for example, a null module
    // throws at once with probe 3 set and nothing stored.
    boolean bool = $assertionsDisabled;
    if (bool)
    {
      arrayOfBoolean[1] = true;
    }
    else
    {
      if (paramRemote360DetailsViewModule == null)
      {
        AssertionError localAssertionError1 = new AssertionError();
        arrayOfBoolean[3] = true;
        throw localAssertionError1;
      }
      arrayOfBoolean[2] = true;
    }
    this.detailsModule = paramRemote360DetailsViewModule;
    arrayOfBoolean[4] = true;
    if (bool)
    {
      arrayOfBoolean[5] = true;
    }
    else
    {
      if (paramProvider1 == null)
      {
        AssertionError localAssertionError2 = new AssertionError();
        arrayOfBoolean[7] = true;
        throw localAssertionError2;
      }
      arrayOfBoolean[6] = true;
    }
    this.detailsProvider = paramProvider1;
    arrayOfBoolean[8] = true;
    if (bool)
    {
      arrayOfBoolean[9] = true;
    }
    else
    {
      if (paramProvider2 == null)
      {
        AssertionError localAssertionError3 = new AssertionError();
        arrayOfBoolean[11] = true;
        throw localAssertionError3;
      }
      arrayOfBoolean[10] = true;
    }
    this.extractorProvider = paramProvider2;
    arrayOfBoolean[12] = true;
    if (bool)
    {
      arrayOfBoolean[13] = true;
    }
    else
    {
      if (paramProvider3 == null)
      {
        AssertionError localAssertionError4 = new AssertionError();
        arrayOfBoolean[15] = true;
        throw localAssertionError4;
      }
      arrayOfBoolean[14] = true;
    }
    this.commonProvider = paramProvider3;
    arrayOfBoolean[16] = true;
    if (bool)
    {
      arrayOfBoolean[17] = true;
    }
    else
    {
      if (paramProvider4 == null)
      {
        AssertionError localAssertionError5 = new AssertionError();
        arrayOfBoolean[19] = true;
        throw localAssertionError5;
      }
      arrayOfBoolean[18] = true;
    }
    this.busProvider = paramProvider4;
    arrayOfBoolean[20] = true;
    if (bool)
    {
      arrayOfBoolean[21] = true;
    }
    else
    {
      if (paramProvider5 == null)
      {
        AssertionError localAssertionError6 = new AssertionError();
        arrayOfBoolean[23] = true;
        throw localAssertionError6;
      }
      arrayOfBoolean[22] = true;
    }
    this.loggerProvider = paramProvider5;
    arrayOfBoolean[24] = true;
  }
  
  @Override
  public Remote360DetailsContract get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Remote360DetailsContract localRemote360DetailsContract = provideRemote360DetailsViewModel();
    arrayOfBoolean[34] = true;
    return localRemote360DetailsContract;
  }
  
  public Remote360DetailsContract provideRemote360DetailsViewModel()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The module is read without a provider; the other five values are fetched fresh on each call,
    // so each view model gets whatever the providers return at that moment.
    Remote360DetailsViewModule localRemote360DetailsViewModule = detailsModule;
    Object localObject1 = detailsProvider;
    arrayOfBoolean[25] = true;
    Object localObject2 = ((Provider)localObject1).get();
    localObject1 = (FileCache)localObject2;
    localObject2 = extractorProvider;
    arrayOfBoolean[26] = true;
    Object localObject3 = ((Provider)localObject2).get();
    localObject2 = (FrameExtractor)localObject3;
    localObject3 = commonProvider;
    arrayOfBoolean[27] = true;
    Object localObject4 = ((Provider)localObject3).get();
    localObject3 = (SchedulerSource)localObject4;
    localObject4 = busProvider;
    arrayOfBoolean[28] = true;
    Object localObject5 = ((Provider)localObject4).get();
    localObject4 = (CompositeDisposable)localObject5;
    localObject5 = loggerProvider;
    arrayOfBoolean[29] = true;
    Object localObject6 = ((Provider)localObject5).get();
    localObject5 = (Logger)localObject6;
    arrayOfBoolean[30] = true;
    // Arguments follow createPresenter's parameter order; the CompositeDisposable is not created
    // here, so sharing or disposing it depends on busProvider's scope.
    localObject6 = localRemote360DetailsViewModule.createPresenter((FileCache)localObject1, (FrameExtractor)localObject2, (SchedulerSource)localObject3, (CompositeDisposable)localObject4, (Logger)localObject5);
    arrayOfBoolean[31] = true;
    // A null from createPresenter becomes a NullPointerException with this message instead of
    // being returned.
    localObject6 = (Remote360DetailsContract)Preconditions.checkNotNull(localObject6, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[32] = true;
    return (Remote360DetailsContract)localObject6;
  }
  
  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<Remote360DetailsContract> create(Remote360DetailsViewModule paramRemote360DetailsViewModule, Provider<FileCache> paramProvider1, Provider<FrameExtractor> paramProvider2, Provider<SchedulerSource> paramProvider3, Provider<CompositeDisposable> paramProvider4, Provider<Logger> paramProvider5)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Remote360DetailsViewModelFactory localRemote360DetailsViewModelFactory = new Remote360DetailsViewModelFactory(paramRemote360DetailsViewModule, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
    arrayOfBoolean[33] = true;
    return localRemote360DetailsViewModelFactory;
  }
  
  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean1 = probeFlags;
    if (arrayOfBoolean1 == null)
    {
      String str = "de/torvatec/connected/lib/dependency_injection/modules/Remote360DetailsViewModule_ProvidesRemote360DetailsViewModelFactory";
      long l = 7207624226967736670L;
      // The count of 38 has to cover every probe index used here, the highest being 37 in the
      // static block.
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(l, str, 38);
      probeFlags = arrayOfBoolean1;
    }
    return arrayOfBoolean1;
  }
}
