/*
 * Dagger members injector for EnterVinFragment. It holds one provider for the EnterVinContract
 * presenter and one for the CompositeSubscription, and on each injection stores one value from
 * each into the fragment's presenter and eventBus fields. create wraps the constructor, and
 * injectMembers simply delegates to injectFragment.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.torvatec.connected.lib.vehicle_mapping.view_models.EnterVinContract;
import rx.subscriptions.CompositeSubscription;

import org.jacoco.agent.rt.internal.Offline;

public final class EnterVinFragmentMembersInjector
  implements MembersInjector<EnterVinFragment>
{
  private static transient boolean[] $jacocoData;
  /**
   * Set once in the static initializer from the class's desired assertion status; when true, the
   * constructor stores the providers without checking them.
   */
  private static final boolean $assertionsDisabled;
  private final Provider<EnterVinContract> presenterProvider;
  private final Provider<CompositeSubscription> busProvider;
  
  /**
   * Parameter order matches create: the presenter provider first, then the subscription provider.
   * A null provider throws AssertionError only when assertions are enabled.
   */
  public EnterVinFragmentMembersInjector(Provider<EnterVinContract> presenterProvider, Provider<CompositeSubscription> busProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    if ($assertionsDisabled)
    {
      probes[1] = true;
    }
    else
    {
      if (presenterProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.presenterProvider = presenterProvider;
    probes[4] = true;
    if ($assertionsDisabled)
    {
      probes[5] = true;
    }
    else
    {
      if (busProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.busProvider = busProvider;
    probes[8] = true;
  }
  
  @Override
  public void injectMembers(EnterVinFragment fragment)
  {
    boolean[] probes = $jacocoInit();
    injectFragment(fragment);
    probes[16] = true;
  }
  
  public static MembersInjector<EnterVinFragment> create(Provider<EnterVinContract> presenterProvider, Provider<CompositeSubscription> busProvider)
  {
    boolean[] probes = $jacocoInit();
    EnterVinFragmentMembersInjector injector = new EnterVinFragmentMembersInjector(presenterProvider, busProvider);
    probes[9] = true;
    return injector;
  }
  
  public void injectFragment(EnterVinFragment fragment)
  {
    boolean[] probes = $jacocoInit();
    // Rejects a null fragment with a NullPointerException, so no provider is called for it.
    if (fragment == null) {
      probes[10] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      probes[11] = true;
      throw exception;
    }
    // Calls get() once per injection; whether the fragment gets a new or a shared presenter
    // depends on the provider.
    fragment.presenter = this.presenterProvider.get();
    probes[12] = true;
    // Fills the field that the fragment clears in onDestroyView.
    fragment.eventBus = this.busProvider.get();
    probes[13] = true;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(-8518009215156861070L, "de/torvatec/connected/lib/vehicle_mapping/views/EnterVinFragment_MembersInjector", 20);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    // An assertions-off status yields a true flag, which is the value the constructor tests.
    if (!EnterVinFragmentMembersInjector.class.desiredAssertionStatus())
    {
      probes[17] = true;
      disabled = true;
    }
    else
    {
      disabled = false;
      probes[18] = true;
    }
    $assertionsDisabled = disabled;
    probes[19] = true;
  }
}
