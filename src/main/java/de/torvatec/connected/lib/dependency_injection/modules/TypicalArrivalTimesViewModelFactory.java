/*
 * Supplies LearnedDestinationItem view models to Dagger by calling createViewModel on a
 * TypicalArrivalTimesViewModule. The module is held directly rather than through a provider, so
 * every get() uses the same module and thus the same learned destination. The date formatter and
 * Resources, by contrast, are read again from their providers on each call. The constructor checks
 * all three arguments for null only when assertions are enabled for this class, and create()
 * builds a new factory each time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationItem;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

public final class TypicalArrivalTimesViewModelFactory implements dagger.internal.Factory {
  private static transient boolean[] coverageProbes;

  /**
   * Held as a plain reference, not a Provider, so using another destination means building a new
   * module and a new factory.
   */
  private final TypicalArrivalTimesViewModule learnedDestinationModule;

  private final javax.inject.Provider<IDateFormatter> dateFormatterProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  /**
   * True when assertions are off. A null argument is then stored as is, and a null module or
   * provider only fails at get() with a NullPointerException.
   */
  private static final boolean assertionsDisabled;
  static {
    boolean[] probes = initProbes();
    boolean z;
    if (!TypicalArrivalTimesViewModelFactory.class.desiredAssertionStatus()) {
      probes[19] = true;
      z = true;
    } else {
      z = false;
      probes[20] = true;
    }
    assertionsDisabled = z;
    probes[21] = true;
  }

  @Override
  public Object get() {
    boolean[] probes = initProbes();
    LearnedDestinationItem learnedDestinationItem = provideTypicalArrivalTimesViewModel();
    probes[18] = true;
    return learnedDestinationItem;
  }

  public TypicalArrivalTimesViewModelFactory(
      TypicalArrivalTimesViewModule learnedDestinationModule,
      javax.inject.Provider<IDateFormatter> dateFormatterProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    boolean[] probes = initProbes();
    probes[0] = true;
    if (assertionsDisabled) {
      probes[1] = true;
    } else if (learnedDestinationModule == null) {
      probes[3] = true;
      throw new AssertionError();
    } else {
      probes[2] = true;
    }
    this.learnedDestinationModule = learnedDestinationModule;
    probes[4] = true;
    if (assertionsDisabled) {
      probes[5] = true;
    } else if (dateFormatterProvider == null) {
      probes[7] = true;
      throw new AssertionError();
    } else {
      probes[6] = true;
    }
    this.dateFormatterProvider = dateFormatterProvider;
    probes[8] = true;
    if (assertionsDisabled) {
      probes[9] = true;
    } else if (resourcesProvider == null) {
      probes[11] = true;
      throw new AssertionError();
    } else {
      probes[10] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[12] = true;
  }

  public LearnedDestinationItem provideTypicalArrivalTimesViewModel() {
    boolean[] probes = initProbes();
    TypicalArrivalTimesViewModule typicalArrivalTimesViewModule = learnedDestinationModule;
    probes[13] = true;
    // The formatter is read before Resources, and neither value is kept after the call.
    IDateFormatter iDateFormatter = dateFormatterProvider.get();
    Resources resources = resourcesProvider.get();
    probes[14] = true;
    // The shown createViewModel always returns a newly built TypicalArrivalTimesViewModel, so the
    // null check below cannot fire with this module.
    LearnedDestinationItem createViewModel = typicalArrivalTimesViewModule.createViewModel(iDateFormatter, resources);
    probes[15] = true;
    // Dagger's checkNotNull throws NullPointerException with this message on a null view model.
    LearnedDestinationItem typicalArrivalTimesViewModel =
        dagger.internal.Preconditions.checkNotNull(createViewModel,
            "Cannot return null from a non-@Nullable @Provides method");
    probes[16] = true;
    return typicalArrivalTimesViewModel;
  }

  public static dagger.internal.Factory<LearnedDestinationItem> create(
      TypicalArrivalTimesViewModule learnedDestinationModule,
      javax.inject.Provider<IDateFormatter> dateFormatterProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    boolean[] probes = initProbes();
    TypicalArrivalTimesViewModelFactory typicalArrivalTimesViewModelFactory = new TypicalArrivalTimesViewModelFactory(learnedDestinationModule, dateFormatterProvider, resourcesProvider);
    probes[17] = true;
    return typicalArrivalTimesViewModelFactory;
  }

  // Fetches this class's coverage probe array once and caches it.
  private static boolean[] initProbes() {
    boolean[] probes = coverageProbes;
    if (probes != null) {
      return probes;
    }
    // The count 22 covers indices 0 to 21; the static block uses the top three.
    probes = org.jacoco.agent.rt.internal.Offline.getProbes(6695278222277415291L, "de/torvatec/connected/lib/dependency_injection/modules/TypicalArrivalTimesViewModule_ProvidesTypicalArrivalTimesViewModelFactory", 22);
    coverageProbes = probes;
    return probes;
  }
}
