/*
 * Adapts AmazonAlexaModule.provideAmazonAlexaViewModel to Dagger's Factory interface. The factory
 * keeps the module instance plus Providers for SchedulerSource, AlexaStateService and
 * CompositeDisposable. The AlexaStateService is the same type that
 * ProvidesAmazonAlexaServiceFactory produces. Each provide() call pulls the three values in order,
 * builds a new AmazonAlexaViewModel through the module and returns it as
 * AmazonAlexaViewModelContract, refusing null. Null constructor arguments are rejected only when
 * assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.app_hub.amazon_alexa.services.AlexaStateService;
import de.torvatec.connected.lib.app_hub.amazon_alexa.view_models.AmazonAlexaViewModelContract;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import javax.inject.Provider;

public final class ProvidesAmazonAlexaViewModelFactory
  implements Factory
{
  /**
   * True when assertions are disabled; set once in the static initializer and read by every null
   * check in the constructor.
   */
  private static final  boolean   $assertionsOff;

  private static transient boolean[] $jacocoData;

  static {
    boolean[] probes = $jacocoInit();

    boolean flag;

    // Run without -ea, desiredAssertionStatus() is false, so flag and $assertionsOff are true and
    // probe 25 is set.
    if (!ProvidesAmazonAlexaViewModelFactory.class.desiredAssertionStatus())
    {
      probes[25] = true;
      flag = true;
    }
    else
    {
      flag = false;

      probes[26] = true;
    }

    $assertionsOff = flag;
    probes[27] = true;
  }

  /**
   * Needed because provideAmazonAlexaViewModel is an instance method; a null here fails only in
   * provide() when assertions are off.
   */
  private final AmazonAlexaModule module;
  private final Provider<SchedulerSource> schedulerSourceProvider;
  /**
   * A Factory<AlexaStateService> from ProvidesAmazonAlexaServiceFactory.create fits here, because
   * Dagger's Factory extends Provider.
   */
  private final Provider<AlexaStateService> alexaStateServiceProvider;
  /**
   * Asked on every provide(): a Provider that returns a new CompositeDisposable each time gives
   * each view model its own, while one that returns a shared instance makes them share it.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  /**
   * Returns the view model from provide() as Object, for the raw Factory type.
   */
  @Override
  public Object get()
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    AmazonAlexaViewModelContract localAmazonAlexaViewModelContract = provide();

    arrayOfBoolean[24] = true;
    return localAmazonAlexaViewModelContract;
  }

  /**
   * With assertions on, the first null argument throws AssertionError; with them off, all four
   * values are stored unchecked.
   */
  public ProvidesAmazonAlexaViewModelFactory(AmazonAlexaModule module, Provider<SchedulerSource> schedulerSourceProvider, Provider<AlexaStateService> alexaStateServiceProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    arrayOfBoolean[0] = true;
    // Probes 1 and 2 record which branch ran for the module check, and probe 3 records the
    // failure; the later checks use the next groups of four.
    if ($assertionsOff) {
      arrayOfBoolean[1] = true;
    } else {
      if (module == null) {

        arrayOfBoolean[3] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[2] = true;
    }
    this.module = module;

    arrayOfBoolean[4] = true;
    if ($assertionsOff) {
      arrayOfBoolean[5] = true;
    } else {
      if (schedulerSourceProvider == null) {

        arrayOfBoolean[7] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[6] = true;
    }
    this.schedulerSourceProvider = schedulerSourceProvider;

    arrayOfBoolean[8] = true;
    if ($assertionsOff) {
      arrayOfBoolean[9] = true;
    } else {
      if (alexaStateServiceProvider == null) {

        arrayOfBoolean[11] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[10] = true;
    }
    this.alexaStateServiceProvider = alexaStateServiceProvider;

    arrayOfBoolean[12] = true;
    if ($assertionsOff) {
      arrayOfBoolean[13] = true;
    } else {
      if (disposablesProvider == null) {

        arrayOfBoolean[15] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[14] = true;
    }
    this.disposablesProvider = disposablesProvider;

    arrayOfBoolean[16] = true;
  }

  /**
   * The order is scheduler, state service, then disposables; if the state-service Provider throws,
   * the disposables Provider is not asked and no view model is built.
   */
  public AmazonAlexaViewModelContract provide()
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    AmazonAlexaModule localAmazonAlexaModule = module;

    Provider<SchedulerSource> localSchedulerSourceProvider = schedulerSourceProvider;

    arrayOfBoolean[17] = true;
    SchedulerSource schedulerSource = localSchedulerSourceProvider.get();

    Provider<AlexaStateService> localAlexaStateServiceProvider = alexaStateServiceProvider;

    arrayOfBoolean[18] = true;
    AlexaStateService alexaStateService = localAlexaStateServiceProvider.get();

    Provider<io.reactivex.disposables.CompositeDisposable> localDisposablesProvider = disposablesProvider;

    arrayOfBoolean[19] = true;
    io.reactivex.disposables.CompositeDisposable disposables = localDisposablesProvider.get();

    arrayOfBoolean[20] = true;
    // A null module throws NullPointerException here, which is possible only when the constructor
    // skipped its checks.
    AmazonAlexaViewModelContract localAmazonAlexaViewModelContract = localAmazonAlexaModule.provideAmazonAlexaViewModel(schedulerSource, alexaStateService, disposables);

    arrayOfBoolean[21] = true;
    // With the module shown this always passes, since a new view model is built; a null would
    // throw NullPointerException with this message.
    AmazonAlexaViewModelContract checkedViewModel = Preconditions.checkNotNull(localAmazonAlexaViewModelContract, "Cannot return null from a non-@Nullable @Provides method");

    arrayOfBoolean[22] = true;
    return checkedViewModel;
  }

  /**
   * Static builder; each call returns a new factory around the same module and Providers.
   */
  public static Factory<AmazonAlexaViewModelContract> create(AmazonAlexaModule module, Provider<SchedulerSource> schedulerSourceProvider, Provider<AlexaStateService> alexaStateServiceProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    ProvidesAmazonAlexaViewModelFactory localProvidesAmazonAlexaViewModelFactory = new ProvidesAmazonAlexaViewModelFactory(module, schedulerSourceProvider, alexaStateServiceProvider, disposablesProvider);

    arrayOfBoolean[23] = true;
    return localProvidesAmazonAlexaViewModelFactory;
  }

  /**
   * Looks up the probes lazily and caches them; 28 entries cover indices 0 to 27, where 27 is set
   * when the static initializer completes.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-4542261693788802629L, "de/torvatec/connected/lib/dependency_injection/modules/AmazonAlexaModule_ProvidesAmazonAlexaViewModelFactory", 28);

      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
