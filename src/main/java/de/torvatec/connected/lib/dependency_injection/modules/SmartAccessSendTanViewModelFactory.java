/*
 * Supplies SmartAccessUpdates instances for injection through
 * SmartAccessDataViewModule.createPresenterViewModel. The constructor or create stores the module
 * and three providers. Each get call fetches, in order, a SmartAccessService, a StringProvider and
 * Resources, then passes them to the module. A null result is turned into a NullPointerException
 * rather than returned. Provider lookups and the module call are repeated on every get, with
 * nothing cached here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.smartaccess.adapter.StringProvider;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessUpdates;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;

public final class SmartAccessSendTanViewModelFactory
  implements Factory<SmartAccessUpdates>
{
  // Coverage probes recorded by the offline instrumentation
  private static transient boolean[] coverageProbes;
  /**
   * Computed once in the static block as the negation of desiredAssertionStatus. When true, the
   * constructor's four null checks are bypassed.
   */
  private static final boolean $assertionsDisabled;
  private final SmartAccessDataViewModule module;
  private final Provider<SmartAccessService> smartAccessServiceProvider;
  /**
   * Despite its name, this provider yields the StringProvider passed as the second argument to
   * createPresenterViewModel.
   */
  private final Provider<StringProvider> vehicleFactoryProvider;
  private final Provider<Resources> resourcesProvider;

  static
  {
    boolean[] probes = $jacocoInit();
    boolean bool;
    if (!SmartAccessSendTanViewModelFactory.class.desiredAssertionStatus())
    {
      probes[25] = true;
      bool = true;
    }
    else
    {
      bool = false;
      probes[26] = true;
    }
    $assertionsDisabled = bool;
    probes[27] = true;
  }

  /**
   * Checks and assigns in parameter order. With assertions on, the first null argument throws
   * AssertionError and the object is never returned. With them off, nulls are stored and only fail
   * when get calls the provider.
   */
  public SmartAccessSendTanViewModelFactory(SmartAccessDataViewModule module, Provider<SmartAccessService> smartAccessServiceProvider, Provider<StringProvider> vehicleFactoryProvider, Provider<Resources> resourcesProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    if ($assertionsDisabled)
    {
      probes[1] = true;
    }
    else
    {
      if (module == null)
      {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.module = module;
    probes[4] = true;
    if ($assertionsDisabled)
    {
      probes[5] = true;
    }
    else
    {
      if (smartAccessServiceProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.smartAccessServiceProvider = smartAccessServiceProvider;
    probes[8] = true;
    if ($assertionsDisabled)
    {
      probes[9] = true;
    }
    else
    {
      if (vehicleFactoryProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.vehicleFactoryProvider = vehicleFactoryProvider;
    probes[12] = true;
    if ($assertionsDisabled)
    {
      probes[13] = true;
    }
    else
    {
      if (resourcesProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[15] = true;
        throw error;
      }
      probes[14] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[16] = true;
  }

  /**
   * Equivalent to the constructor, returned as Factory<SmartAccessUpdates>.
   */
  public static Factory<SmartAccessUpdates> create(SmartAccessDataViewModule module, Provider<SmartAccessService> smartAccessServiceProvider, Provider<StringProvider> vehicleFactoryProvider, Provider<Resources> resourcesProvider)
  {
    boolean[] probes = $jacocoInit();
    SmartAccessSendTanViewModelFactory factory = new SmartAccessSendTanViewModelFactory(module, smartAccessServiceProvider, vehicleFactoryProvider, resourcesProvider);
    probes[23] = true;
    return factory;
  }

  @Override
  public SmartAccessUpdates get()
  {
    boolean[] probes = $jacocoInit();
    SmartAccessUpdates viewModel = provideSendTanViewModel();
    probes[24] = true;
    return viewModel;
  }

  public SmartAccessUpdates provideSendTanViewModel()
  {
    boolean[] probes = $jacocoInit();
    SmartAccessDataViewModule module = this.module;
    Provider<SmartAccessService> smartAccessServiceProvider = this.smartAccessServiceProvider;
    probes[17] = true;
    SmartAccessService smartAccessService = smartAccessServiceProvider.get();
    Provider<StringProvider> vehicleFactoryProvider = this.vehicleFactoryProvider;
    probes[18] = true;
    StringProvider stringProvider = vehicleFactoryProvider.get();
    Provider<Resources> resourcesProvider = this.resourcesProvider;
    probes[19] = true;
    // The three provider calls run in field order. If an earlier one throws, the later providers
    // and the module are never called.
    Resources resources = resourcesProvider.get();
    probes[20] = true;
    SmartAccessUpdates viewModel = module.createPresenterViewModel(smartAccessService, stringProvider, resources);
    probes[21] = true;
    // Throws NullPointerException with this message when createPresenterViewModel returns null, so
    // get never hands out null.
    SmartAccessUpdates checkedViewModel = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    probes[22] = true;
    return checkedViewModel;
  }

  // Lazily fetches this class's coverage probe array
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = coverageProbes;
    if (probes == null)
    {
      // The final argument, 28, is the probe count and must exceed the highest index used in this
      // class, 27.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(8099510264138773173L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessDataViewModule_ProvidesSmartAccessSendTanViewModelFactory", 28);
      coverageProbes = probes;
    }
    return probes;
  }
}
