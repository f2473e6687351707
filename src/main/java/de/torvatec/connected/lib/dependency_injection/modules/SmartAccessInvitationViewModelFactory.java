/*
 * Supplies SmartAccessRegistration instances for injection by calling
 * SmartAccessDataViewModule.createStatusViewModel. The module and two providers are stored at
 * construction, through the constructor or create. Each get call then fetches a SmartAccessService
 * and then Resources, passes both to the module, and rejects a null result with
 * NullPointerException. No instance is cached, so each get produces whatever the module returns
 * for fresh provider values.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessRegistration;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;

public final class SmartAccessInvitationViewModelFactory
  implements Factory<SmartAccessRegistration>
{
  // Coverage probes recorded by the offline instrumentation
  private static transient boolean[] coverageProbes;
  /**
   * Inverse of desiredAssertionStatus, fixed in the static block. When true, the three null checks
   * in the constructor are skipped.
   */
  private static final boolean $assertionsDisabled;
  private final SmartAccessDataViewModule module;
  private final Provider<SmartAccessService> smartAccessServiceProvider;
  private final Provider<Resources> resourcesProvider;

  static
  {
    boolean[] probes = $jacocoInit();
    boolean bool;
    if (!SmartAccessInvitationViewModelFactory.class.desiredAssertionStatus())
    {
      probes[19] = true;
      bool = true;
    }
    else
    {
      bool = false;
      probes[20] = true;
    }
    $assertionsDisabled = bool;
    probes[21] = true;
  }

  /**
   * With assertions enabled, a null argument throws AssertionError before the remaining fields are
   * assigned. With assertions disabled, a null provider is kept and only fails, with
   * NullPointerException, on the first get.
   */
  public SmartAccessInvitationViewModelFactory(SmartAccessDataViewModule module, Provider<SmartAccessService> smartAccessServiceProvider, Provider<Resources> resourcesProvider)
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
      if (resourcesProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[12] = true;
  }

  /**
   * Same effect as the constructor, exposed as Factory<SmartAccessRegistration>.
   */
  public static Factory<SmartAccessRegistration> create(SmartAccessDataViewModule module, Provider<SmartAccessService> smartAccessServiceProvider, Provider<Resources> resourcesProvider)
  {
    boolean[] probes = $jacocoInit();
    SmartAccessInvitationViewModelFactory factory = new SmartAccessInvitationViewModelFactory(module, smartAccessServiceProvider, resourcesProvider);
    probes[17] = true;
    return factory;
  }

  @Override
  public SmartAccessRegistration get()
  {
    boolean[] probes = $jacocoInit();
    SmartAccessRegistration viewModel = provideInvitationViewModel();
    probes[18] = true;
    return viewModel;
  }

  public SmartAccessRegistration provideInvitationViewModel()
  {
    boolean[] probes = $jacocoInit();
    SmartAccessDataViewModule module = this.module;
    Provider<SmartAccessService> smartAccessServiceProvider = this.smartAccessServiceProvider;
    probes[13] = true;
    SmartAccessService smartAccessService = smartAccessServiceProvider.get();
    // Resources are fetched only after the service lookup succeeded. If the service provider
    // throws, the resources provider is never called.
    Resources resources = this.resourcesProvider.get();
    probes[14] = true;
    SmartAccessRegistration viewModel = module.createStatusViewModel(smartAccessService, resources);
    probes[15] = true;
    // Throws NullPointerException with this message if createStatusViewModel yields null.
    SmartAccessRegistration checkedViewModel = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    probes[16] = true;
    return checkedViewModel;
  }

  // Lazily fetches this class's coverage probe array
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = coverageProbes;
    if (probes == null)
    {
      // The final argument, 22, is the probe array length. Indices 0 to 21 used in this class must
      // stay below it.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5353844178869660141L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessDataViewModule_ProvidesSmartAccessInvitationViewModelFactory", 22);
      coverageProbes = probes;
    }
    return probes;
  }
}
