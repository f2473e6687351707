/*
 * Adapts the static method ActivityScreenListModule.provideActivityScreenPresenter to Dagger's
 * Factory interface. It stores two Providers, one for ActivityItemsProvider and one for
 * ActivityScreenItemViewModel.Factory. It needs no module instance because the target method is
 * static. Each provide() call fetches both values, passes them on and refuses a null
 * ActivityItemsSource.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.activity_screen.services.ActivityItemsProvider;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityItemsSource;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenItemViewModel;
import javax.inject.Provider;

public final class ProvidesActivityScreenListViewModelFactory
  implements Factory
{
  /**
   * Set once in the static initializer; true when assertions are disabled, which turns off the
   * constructor's null checks.
   */
  private static final  boolean   $assertionsOff;

  private static transient boolean[] $jacocoData;

  static {
    boolean[] probes = $jacocoInit();

    boolean flag;

    // Run without -ea, desiredAssertionStatus() is false, so flag and $assertionsOff become true
    // and probe 15 is set.
    if (!ProvidesActivityScreenListViewModelFactory.class.desiredAssertionStatus())
    {
      probes[15] = true;
      flag = true;
    }
    else
    {
      flag = false;

      probes[16] = true;
    }

    $assertionsOff = flag;
    probes[17] = true;
  }

  /**
   * Asked on every provide() call; its value is never cached here.
   */
  private final Provider<ActivityItemsProvider> activityItemsProvider;
  private final Provider<ActivityScreenItemViewModel.Factory> viewModelFactoryProvider;

  /**
   * Returns the ActivityItemsSource from provide() as Object, for the raw Factory type.
   */
  @Override
  public Object get()
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    ActivityItemsSource localActivityItemsSource = provide();

    arrayOfBoolean[14] = true;
    return localActivityItemsSource;
  }

  /**
   * The null checks apply only with assertions enabled; otherwise a null Provider fails with
   * NullPointerException at its first get() in provide().
   */
  public ProvidesActivityScreenListViewModelFactory(Provider<ActivityItemsProvider> activityItemsProvider, Provider<ActivityScreenItemViewModel.Factory> viewModelFactoryProvider)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    arrayOfBoolean[0] = true;
    if ($assertionsOff) {
      arrayOfBoolean[1] = true;
    } else {
      if (activityItemsProvider == null) {

        arrayOfBoolean[3] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[2] = true;
    }
    this.activityItemsProvider = activityItemsProvider;

    arrayOfBoolean[4] = true;
    if ($assertionsOff) {
      arrayOfBoolean[5] = true;
    } else {
      if (viewModelFactoryProvider == null) {

        arrayOfBoolean[7] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[6] = true;
    }
    this.viewModelFactoryProvider = viewModelFactoryProvider;

    arrayOfBoolean[8] = true;
  }

  /**
   * The item provider is fetched before the view-model factory; if its get() throws, the second
   * Provider is not asked.
   */
  public ActivityItemsSource provide()
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    Provider<ActivityItemsProvider> localActivityItemsProvider = activityItemsProvider;

    arrayOfBoolean[9] = true;
    ActivityItemsProvider itemsProvider = localActivityItemsProvider.get();
    ActivityScreenItemViewModel.Factory itemViewModelFactory = viewModelFactoryProvider.get();

    arrayOfBoolean[10] = true;
    ActivityItemsSource localActivityItemsSource = ActivityScreenListModule.provideActivityScreenPresenter(itemsProvider, itemViewModelFactory);
    arrayOfBoolean[11] = true;
    // Guards against a null from the module method by throwing NullPointerException with this
    // message instead of returning null.
    ActivityItemsSource checkedItemsSource = Preconditions.checkNotNull(localActivityItemsSource, "Cannot return null from a non-@Nullable @Provides method");

    arrayOfBoolean[12] = true;
    return checkedItemsSource;
  }

  /**
   * Static wrapper around the constructor; each call yields a separate factory that shares the
   * given Providers.
   */
  public static Factory<ActivityItemsSource> create(Provider<ActivityItemsProvider> activityItemsProvider, Provider<ActivityScreenItemViewModel.Factory> viewModelFactoryProvider)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    ProvidesActivityScreenListViewModelFactory localProvidesActivityScreenListViewModelFactory = new ProvidesActivityScreenListViewModelFactory(activityItemsProvider, viewModelFactoryProvider);

    arrayOfBoolean[13] = true;
    return localProvidesActivityScreenListViewModelFactory;
  }

  /**
   * Looks up the probes lazily; 18 entries cover indices 0 to 17.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-3971660407600717043L, "de/torvatec/connected/lib/dependency_injection/modules/ActivityScreenListModule_ProvidesActivityScreenListViewModelFactory", 18);

      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
