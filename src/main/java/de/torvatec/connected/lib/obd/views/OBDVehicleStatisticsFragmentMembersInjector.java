/*
 * Dagger members injector for OBDVehicleStatisticsFragment: it holds two providers and, on each
 * injection, calls get() on each and writes the results into the fragment's viewModel and
 * disposables fields. create() is a factory that wraps the constructor. injectMembers is the
 * Dagger entry point and only delegates to injectFragment.
 */
package de.torvatec.connected.lib.obd.views;

import de.torvatec.connected.lib.obd.view.CalendarView;

import io.reactivex.disposables.CompositeDisposable;

import org.jacoco.agent.rt.internal.Offline;

public final class OBDVehicleStatisticsFragmentMembersInjector implements dagger.MembersInjector<OBDVehicleStatisticsFragment> {
  private static transient boolean[] $jacocoData;
  /**
   * Set once in the static block from desiredAssertionStatus; it is true when assertions are off,
   * so the constructor's null checks run only when assertions are enabled.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] flags = $jacocoInit();
    boolean disabled;
    if (!OBDVehicleStatisticsFragmentMembersInjector.class.desiredAssertionStatus()) {
      flags[15] = true;
      disabled = true;
    } else {
      disabled = false;
      flags[16] = true;
    }

    $assertionsDisabled = disabled;
    flags[17] = true;
  }

  private final javax.inject.Provider<CalendarView> presenterProvider;
  private final javax.inject.Provider<CompositeDisposable> dataProvider;

  /**
   * With assertions off, a null provider is stored without complaint and only fails later, when
   * injectFragment calls get() on it.
   */
  public OBDVehicleStatisticsFragmentMembersInjector(
      javax.inject.Provider<CalendarView> presenterProvider, javax.inject.Provider<CompositeDisposable> dataProvider) {
    boolean[] flags = $jacocoInit();
    flags[0] = true;
    if ($assertionsDisabled) {
      flags[1] = true;
    } else {
      if (presenterProvider == null) {
        AssertionError error = new AssertionError();
        flags[3] = true;
        throw error;
      }

      flags[2] = true;
    }

    this.presenterProvider = presenterProvider;
    flags[4] = true;
    if ($assertionsDisabled) {
      flags[5] = true;
    } else {
      if (dataProvider == null) {
        AssertionError error = new AssertionError();
        flags[7] = true;
        throw error;
      }

      flags[6] = true;
    }

    this.dataProvider = dataProvider;
    flags[8] = true;
  }

  public static dagger.MembersInjector<OBDVehicleStatisticsFragment> create(
      javax.inject.Provider<CalendarView> presenterProvider, javax.inject.Provider<CompositeDisposable> dataProvider) {
    boolean[] flags = $jacocoInit();
    OBDVehicleStatisticsFragmentMembersInjector injector =
        new OBDVehicleStatisticsFragmentMembersInjector(presenterProvider, dataProvider);
    flags[9] = true;
    return injector;
  }

  @Override
  public void injectMembers(OBDVehicleStatisticsFragment instance) {
    boolean[] flags = $jacocoInit();
    this.injectFragment(instance);
    flags[14] = true;
  }

  public void injectFragment(OBDVehicleStatisticsFragment instance) {
    boolean[] flags = $jacocoInit();
    // A null target fails right away with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      flags[10] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      flags[11] = true;
      throw exception;
    }

    // Each injection calls get() again, so whether fragments share these objects depends on the
    // providers' scoping.
    instance.viewModel = this.presenterProvider.get();
    flags[12] = true;
    instance.disposables = this.dataProvider.get();
    flags[13] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] flags = $jacocoData;
    if (flags == null) {
      flags = Offline.getProbes(-9022065997687806903L, "de/torvatec/connected/lib/obd/views/OBDVehicleStatisticsFragment_MembersInjector", 18);
      $jacocoData = flags;
    }

    return flags;
  }
}
