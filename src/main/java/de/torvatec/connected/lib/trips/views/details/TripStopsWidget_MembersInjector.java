/*
 * Dagger members injector that fills a TripStopsWidget's viewModel and disposables fields from two
 * providers. create builds an injector that holds both providers. Each injectMembers call asks
 * both providers again, view model first, then disposables. Whether widgets share instances
 * therefore depends on how those providers are scoped.
 */
package de.torvatec.connected.lib.trips.views.details;

import dagger.MembersInjector;
import de.torvatec.connected.lib.trips.viewmodels.TripStopOutputs;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class TripStopsWidget_MembersInjector implements MembersInjector<TripStopsWidget> {
  private static transient boolean[] $jacocoData;

  private final Provider<TripStopOutputs> tripStopsProvider;

  private final Provider<CompositeDisposable> helperProvider;

  public TripStopsWidget_MembersInjector(
      Provider<TripStopOutputs> tripStopsProvider,
      Provider<CompositeDisposable> helperProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // These asserts run only when assertions are enabled. With them off, a null provider is stored
    // here and fails later, at injection.
    assert tripStopsProvider != null;
    this.tripStopsProvider = tripStopsProvider;
    $jacocoInit[4] = true;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    $jacocoInit[8] = true;
  }

  public static MembersInjector<TripStopsWidget> create(
      Provider<TripStopOutputs> tripStopsProvider,
      Provider<CompositeDisposable> helperProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    TripStopsWidget_MembersInjector injector = new TripStopsWidget_MembersInjector(tripStopsProvider, helperProvider);
    $jacocoInit[9] = true;
    return injector;
  }

  @Override
  public void injectMembers(TripStopsWidget instance) {
    boolean[] $jacocoInit = $jacocoInit();
    // A null widget fails fast with NullPointerException before either provider is called.
    if (instance == null) {
      $jacocoInit[10] = true;
      NullPointerException e = new NullPointerException("Cannot inject members into a null reference");
      $jacocoInit[11] = true;
      throw e;
    }
    // Direct assignment requires these widget fields to be non-private and visible from this
    // package.
    instance.viewModel = tripStopsProvider.get();
    $jacocoInit[12] = true;
    instance.disposables = helperProvider.get();
    $jacocoInit[13] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-2914750834237014150L,
          "de/torvatec/connected/lib/trips/views/details/TripStopsWidget_MembersInjector", 18);
      $jacocoData = probes;
    }
    return probes;
  }
}
