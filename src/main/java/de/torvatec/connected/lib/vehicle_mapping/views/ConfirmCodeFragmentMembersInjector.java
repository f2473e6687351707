/*
 * Dagger members injector that fills the three injectable fields of ConfirmCodeFragment from two
 * providers. The subscription provider supplies both disposables and resumeSubscriptions, and the
 * screen-model provider supplies viewModel. create wraps the constructor, and injectMembers
 * delegates to injectFragment, which does the assignments.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingScreenModel;
import rx.subscriptions.CompositeSubscription;

import org.jacoco.agent.rt.internal.Offline;

public final class ConfirmCodeFragmentMembersInjector
  implements MembersInjector<ConfirmCodeFragment>
{
  private static transient boolean[] $jacocoData;
  /**
   * True when assertions are disabled for this class, in which case the constructor stores the
   * providers without checking them for null.
   */
  private static final boolean $assertionsDisabled;
  private final Provider<VehicleMappingScreenModel> presenterProvider;
  /**
   * Feeds two fragment fields, so it is asked for a value twice per injection.
   */
  private final Provider<CompositeSubscription> busProvider;
  
  /**
   * Takes the subscription provider first and the screen-model provider second, the reverse of the
   * field order. Each provider is checked for null only when assertions are enabled, and a null
   * one throws AssertionError before its field is set.
   */
  public ConfirmCodeFragmentMembersInjector(Provider<CompositeSubscription> busProvider, Provider<VehicleMappingScreenModel> presenterProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    if ($assertionsDisabled)
    {
      probes[1] = true;
    }
    else
    {
      if (busProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.busProvider = busProvider;
    probes[4] = true;
    if ($assertionsDisabled)
    {
      probes[5] = true;
    }
    else
    {
      if (presenterProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.presenterProvider = presenterProvider;
    probes[8] = true;
  }
  
  @Override
  public void injectMembers(ConfirmCodeFragment fragment)
  {
    boolean[] probes = $jacocoInit();
    injectFragment(fragment);
    probes[19] = true;
  }
  
  public static MembersInjector<ConfirmCodeFragment> create(Provider<CompositeSubscription> busProvider, Provider<VehicleMappingScreenModel> presenterProvider)
  {
    boolean[] probes = $jacocoInit();
    ConfirmCodeFragmentMembersInjector injector = new ConfirmCodeFragmentMembersInjector(busProvider, presenterProvider);
    probes[9] = true;
    return injector;
  }
  
  public void injectFragment(ConfirmCodeFragment fragment)
  {
    boolean[] probes = $jacocoInit();
    // A null fragment is rejected with a NullPointerException before any provider is called.
    if (fragment == null) {
      probes[10] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      probes[11] = true;
      throw exception;
    }
    // Each get() is a separate call, so disposables and resumeSubscriptions hold the same
    // CompositeSubscription only if the provider returns one shared instance.
    fragment.disposables = this.busProvider.get();
    probes[12] = true;
    fragment.resumeSubscriptions = this.busProvider.get();
    probes[13] = true;
    fragment.viewModel = this.presenterProvider.get();
    probes[14] = true;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(7075807048686626386L, "de/torvatec/connected/lib/vehicle_mapping/views/ConfirmCodeFragment_MembersInjector", 23);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    // A false desired assertion status turns into a true flag, which is the value the constructor
    // tests.
    if (!ConfirmCodeFragmentMembersInjector.class.desiredAssertionStatus())
    {
      probes[20] = true;
      disabled = true;
    }
    else
    {
      disabled = false;
      probes[21] = true;
    }
    $assertionsDisabled = disabled;
    probes[22] = true;
  }
}
