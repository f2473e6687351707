/*
 * Dagger members injector for MapVehicleFragment. It holds a provider for the VehicleMappingView
 * presenter and one for the CompositeSubscription, and on each injection assigns one value from
 * each to the fragment's presenter and subscriptions fields. create wraps the constructor, and
 * injectMembers delegates to injectFragment.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingView;
import rx.subscriptions.CompositeSubscription;

import org.jacoco.agent.rt.internal.Offline;

public final class MapVehicleFragmentMembersInjector
  implements MembersInjector<MapVehicleFragment>
{
  private static transient boolean[] $jacocoData;
  /**
   * Set once in the static initializer; when true, the constructor skips its null checks of both
   * providers.
   */
  private static final boolean $assertionsDisabled;
  private final Provider<VehicleMappingView> presenterProvider;
  private final Provider<CompositeSubscription> busProvider;
  
  /**
   * Presenter provider first, then the subscription provider, the same order create uses. Each
   * provider is checked for null only when assertions are enabled, and a failed check throws
   * AssertionError before that field is set.
   */
  public MapVehicleFragmentMembersInjector(Provider<VehicleMappingView> presenterProvider, Provider<CompositeSubscription> busProvider)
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
  public void injectMembers(MapVehicleFragment fragment)
  {
    boolean[] probes = $jacocoInit();
    injectFragment(fragment);
    probes[16] = true;
  }
  
  public static MembersInjector<MapVehicleFragment> create(Provider<VehicleMappingView> presenterProvider, Provider<CompositeSubscription> busProvider)
  {
    boolean[] probes = $jacocoInit();
    MapVehicleFragmentMembersInjector injector = new MapVehicleFragmentMembersInjector(presenterProvider, busProvider);
    probes[9] = true;
    return injector;
  }
  
  public void injectFragment(MapVehicleFragment fragment)
  {
    boolean[] probes = $jacocoInit();
    // A null fragment fails fast with a NullPointerException before either provider is called.
    if (fragment == null) {
      probes[10] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      probes[11] = true;
      throw exception;
    }
    // Each injection calls get() on both providers; sharing across fragments depends on what the
    // providers return.
    fragment.presenter = this.presenterProvider.get();
    probes[12] = true;
    fragment.subscriptions = this.busProvider.get();
    probes[13] = true;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(2652838145843729694L, "de/torvatec/connected/lib/vehicle_mapping/views/MapVehicleFragment_MembersInjector", 20);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    // A false desired assertion status sets the flag to true, which disables the constructor
    // checks.
    if (!MapVehicleFragmentMembersInjector.class.desiredAssertionStatus())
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
