/*
 * Dagger members injector for RemoteStatusFragment that keeps one Provider per injected fragment
 * field. create and the constructor only store the providers. Each injectMembers call then asks
 * every provider for a value once and writes it into the fragment. A provider that builds new
 * objects therefore gives each injected fragment its own instances, while a provider that reuses
 * objects shares them. Every step also marks a slot in a lazily fetched static coverage array.
 */
package de.torvatec.connected.lib.remote_status.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.remote_status.helper.EfficiencyFormatter;
import de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Inject @Inject Fields
 */
public final class RemoteStatusFragmentInjector implements MembersInjector<RemoteStatusFragment> {
  private final Provider<RemoteStatusSource> statusSourceProvider;

  /**
   * Despite its name, supplies the CompositeDisposable that becomes the fragment's
   * compositeDisposable.
   */
  private final Provider<CompositeDisposable> schedulerProvider;

  private final Provider<EfficiencyFormatter> statusUpdaterProvider;

  /**
   * Uses the helper-package RemoteStatusSource, a different type from the imported viewmodel one;
   * it fills the ccmHelper field.
   */
  private final Provider<de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource> statusItemProvider;

  private final Provider<DistanceConverter> dataStoreProvider;

  public RemoteStatusFragmentInjector(
      Provider<RemoteStatusSource> statusSourceProvider,
      Provider<CompositeDisposable> schedulerProvider,
      Provider<EfficiencyFormatter> statusUpdaterProvider,
      Provider<de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource> statusItemProvider,
      Provider<DistanceConverter> dataStoreProvider) {
    probes()[0] = true;
    // Asserts run only when assertions are enabled. Without them, a null provider is stored and
    // fails with a NullPointerException at its get call during the first injection.
    assert statusSourceProvider != null;
    this.statusSourceProvider = statusSourceProvider;
    probes()[4] = true;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    probes()[8] = true;
    assert statusUpdaterProvider != null;
    this.statusUpdaterProvider = statusUpdaterProvider;
    probes()[12] = true;
    assert statusItemProvider != null;
    this.statusItemProvider = statusItemProvider;
    probes()[16] = true;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    probes()[20] = true;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<RemoteStatusFragment> create(
      Provider<RemoteStatusSource> statusSourceProvider,
      Provider<CompositeDisposable> schedulerProvider,
      Provider<EfficiencyFormatter> statusUpdaterProvider,
      Provider<de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource> statusItemProvider,
      Provider<DistanceConverter> dataStoreProvider) {
    RemoteStatusFragmentInjector injector = new RemoteStatusFragmentInjector(statusSourceProvider, schedulerProvider, statusUpdaterProvider, statusItemProvider, dataStoreProvider);
    probes()[21] = true;
    return injector;
  }

  @Override
  public void injectMembers(RemoteStatusFragment instance) {
    // All injection work lives in injectFields, so both entry points assign the same fields in the
    // same order.
    injectFields(instance);
    probes()[29] = true;
  }

  public void injectFields(RemoteStatusFragment instance) {
    // A null fragment is rejected before any provider is called, so no provider does work for it.
    if (instance == null) {
      probes()[22] = true;
      NullPointerException error = new NullPointerException("Cannot inject members into a null reference");
      probes()[23] = true;
      throw error;
    }
    // Fields are assigned in a fixed order. If a provider throws, the fields before it stay set
    // and the later ones keep their previous values.
    instance.viewModel = statusSourceProvider.get();
    probes()[24] = true;
    instance.compositeDisposable = schedulerProvider.get();
    probes()[25] = true;
    instance.efficiencyHelper = statusUpdaterProvider.get();
    probes()[26] = true;
    instance.ccmHelper = statusItemProvider.get();
    probes()[27] = true;
    instance.distanceConverter = dataStoreProvider.get();
    probes()[28] = true;
  }

  private static transient boolean[] probeData;

  /**
   * Coverage probes of this class, fetched lazily from the coverage runtime.
   */
  private static boolean[] probes()
  {
    boolean[] probes = probeData;
    if (probes == null) probeData = probes = Offline.getProbes(
        6915474179384263674L, 
        "de/torvatec/connected/lib/remote_status/views/RemoteStatusFragment_MembersInjector",
        33);
    return probes;
  }
}
