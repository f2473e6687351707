/*
 * Supplies SharedSlotViewModel instances for injection by delegating to
 * SmartAccessDataViewModule.createDetailsViewModel. The constructor or create stores the module
 * and three providers. Each get call then pulls, in this order, a SmartAccessService, a
 * VehicleImageLoader and an Integer day count, unboxes the count and passes all three to the
 * module. A null view model from the module becomes a NullPointerException instead of being
 * returned. Nothing is cached, so every get repeats each provider lookup and the module call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.smartaccess.viewmodels.SharedSlotViewModel;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;

public final class SmartAccessDetailsViewModelFactory
  implements Factory<SharedSlotViewModel>
{
  // Coverage probes recorded by the offline instrumentation
  private static transient boolean[] coverageProbes;
  /**
   * Set once in the static block to the inverse of desiredAssertionStatus. When true, the
   * constructor skips all four of its null checks.
   */
  private static final boolean $assertionsDisabled;
  private final SmartAccessDataViewModule module;
  private final Provider<SmartAccessService> smartAccessServiceProvider;
  private final Provider<VehicleImageLoader> vehicleProvider;
  /**
   * Supplies the day count as an Integer. It must not yield null, because intValue is called on
   * the result with no check.
   */
  private final Provider<Integer> daysProvider;

  static
  {
    boolean[] probes = $jacocoInit();
    boolean bool;
    if (!SmartAccessDetailsViewModelFactory.class.desiredAssertionStatus())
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
   * Arguments are checked and stored in parameter order. With assertions on, the first null
   * argument raises AssertionError and the half-filled object is never returned. With assertions
   * off, a null is stored and only fails when get uses it.
   */
  public SmartAccessDetailsViewModelFactory(SmartAccessDataViewModule module, Provider<SmartAccessService> smartAccessServiceProvider, Provider<VehicleImageLoader> vehicleProvider, Provider<Integer> daysProvider)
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
      if (vehicleProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.vehicleProvider = vehicleProvider;
    probes[12] = true;
    if ($assertionsDisabled)
    {
      probes[13] = true;
    }
    else
    {
      if (daysProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[15] = true;
        throw error;
      }
      probes[14] = true;
    }
    this.daysProvider = daysProvider;
    probes[16] = true;
  }

  /**
   * Behaves exactly like the constructor, but the result is typed only as
   * Factory<SharedSlotViewModel>.
   */
  public static Factory<SharedSlotViewModel> create(SmartAccessDataViewModule module, Provider<SmartAccessService> smartAccessServiceProvider, Provider<VehicleImageLoader> vehicleProvider, Provider<Integer> daysProvider)
  {
    boolean[] probes = $jacocoInit();
    SmartAccessDetailsViewModelFactory factory = new SmartAccessDetailsViewModelFactory(module, smartAccessServiceProvider, vehicleProvider, daysProvider);
    probes[23] = true;
    return factory;
  }

  @Override
  public SharedSlotViewModel get()
  {
    boolean[] probes = $jacocoInit();
    SharedSlotViewModel viewModel = provideDetailsViewModel();
    probes[24] = true;
    return viewModel;
  }

  public SharedSlotViewModel provideDetailsViewModel()
  {
    boolean[] probes = $jacocoInit();
    SmartAccessDataViewModule module = this.module;
    Provider<SmartAccessService> smartAccessServiceProvider = this.smartAccessServiceProvider;
    probes[17] = true;
    SmartAccessService smartAccessService = smartAccessServiceProvider.get();
    Provider<VehicleImageLoader> vehicleProvider = this.vehicleProvider;
    probes[18] = true;
    VehicleImageLoader vehicleImageLoader = vehicleProvider.get();
    Provider<Integer> daysProvider = this.daysProvider;
    probes[19] = true;
    // A null Integer throws NullPointerException here, before the module is reached. For example,
    // a provider yielding 30 sends days = 30 to createDetailsViewModel.
    int days = daysProvider.get().intValue();
    probes[20] = true;
    SharedSlotViewModel viewModel = module.createDetailsViewModel(smartAccessService, vehicleImageLoader, days);
    probes[21] = true;
    // Throws NullPointerException with this message when createDetailsViewModel returns null, so
    // get never returns null.
    SharedSlotViewModel checkedViewModel = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    probes[22] = true;
    return checkedViewModel;
  }

  // Lazily fetches this class's coverage probe array
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = coverageProbes;
    if (probes == null)
    {
      // The last argument, 28, sizes the probe array and must stay above the highest index set in
      // this class, 27.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(126378687063121706L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessDataViewModule_ProvidesSmartAccessDetailsViewModelFactory", 28);
      coverageProbes = probes;
    }
    return probes;
  }
}
