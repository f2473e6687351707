/*
 * Builds the Find Mate position updater from three inputs: a LocationProvider, a TagCollection and
 * an Integer minimum position delta, each supplied by its own provider. The constructor validates
 * the providers in order when assertions are enabled and stores them. Each get() runs
 * providePositionUpdater, which reads all three providers in a fixed order and unboxes the delta
 * to int. It then hands the values to FindMateModule.provideFindMatePositionUpdater and returns
 * the new FindMatePositionUpdater after a non-null check. No result is retained, so every get()
 * yields a new updater.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.find_mate.logic.TagChangeListener;
import de.torvatec.connected.lib.find_mate.logic.TagCollection;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import javax.inject.Provider;

public final class FindMatePositionUpdaterFactory implements Factory {
  private static transient boolean[] $jacocoData;

  private static final boolean assertionsDisabled;

  /**
   * Yields the LocationProvider that becomes the updater's first constructor argument.
   */
  private final Provider<LocationProvider> sourceProvider;

  /**
   * Despite its name, this provider supplies a TagCollection, the collection the updater works on.
   */
  private final Provider<TagCollection> managerProvider;

  /**
   * Yields the minimum position delta as a boxed Integer, which providePositionUpdater unboxes.
   */
  private final Provider<Integer> intProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean z;
    if (!FindMatePositionUpdaterFactory.class.desiredAssertionStatus()) {
      $jacocoInit[21] = true;
      z = true;
    } else {
      z = false;
      $jacocoInit[22] = true;
    }
    assertionsDisabled = z;
    $jacocoInit[23] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    TagChangeListener providePositionUpdater = providePositionUpdater();
    $jacocoInit[20] = true;
    return providePositionUpdater;
  }

  public FindMatePositionUpdaterFactory(Provider<LocationProvider> sourceProvider, Provider<TagCollection> managerProvider, Provider<Integer> intProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // The three checks run in parameter order, and each field is assigned only after its own check
    // passes. So with assertions enabled, a null managerProvider leaves sourceProvider set and the
    // other two fields unset at the moment the AssertionError is thrown.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (sourceProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.sourceProvider = sourceProvider;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (managerProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError2;
    } else {
      $jacocoInit[6] = true;
    }
    this.managerProvider = managerProvider;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (intProvider == null) {
      AssertionError assertionError3 = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError3;
    } else {
      $jacocoInit[10] = true;
    }
    this.intProvider = intProvider;
    $jacocoInit[12] = true;
  }

  /**
   * Provides the Find Mate position updater.
   */
  public TagChangeListener providePositionUpdater() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<LocationProvider> sourceProvider = this.sourceProvider;
    $jacocoInit[13] = true;
    // The providers are read in the order source, collection, delta; any side effects of those
    // get() calls happen in this sequence.
    LocationProvider locationProvider = sourceProvider.get();
    Provider<TagCollection> managerProvider = this.managerProvider;
    $jacocoInit[14] = true;
    TagCollection tagCollection = managerProvider.get();
    Provider<Integer> intProvider = this.intProvider;
    $jacocoInit[15] = true;
    // intValue() throws a NullPointerException if the provider returns null. For example, a
    // provider that yields Integer 25 makes minPositionDelta equal 25, and that is passed as
    // minPositionDeltaInMeters.
    int minPositionDelta = intProvider.get().intValue();
    $jacocoInit[16] = true;
    TagChangeListener provideFindMatePositionUpdater = FindMateModule.provideFindMatePositionUpdater(locationProvider, tagCollection, minPositionDelta);
    $jacocoInit[17] = true;
    // The module builds a new FindMatePositionUpdater on each call, so the value passed to
    // checkNotNull is a freshly constructed object.
    TagChangeListener tagChangeListener = Preconditions.checkNotNull(provideFindMatePositionUpdater, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[18] = true;
    return tagChangeListener;
  }

  /**
   * Returns a new factory typed as Factory<TagChangeListener>; it applies the same
   * assertion-dependent null checks as the constructor.
   */
  public static Factory<TagChangeListener> create(Provider<LocationProvider> sourceProvider, Provider<TagCollection> managerProvider, Provider<Integer> intProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    FindMatePositionUpdaterFactory findMatePositionUpdaterFactory = new FindMatePositionUpdaterFactory(sourceProvider, managerProvider, intProvider);
    $jacocoInit[19] = true;
    return findMatePositionUpdaterFactory;
  }

  // Returns the coverage probes of this class, loading them on first use.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = FindMatePositionUpdaterFactory.$jacocoData;
    if ($jacocoData == null) {
      // The probe array holds 24 entries because the highest index written in this class is 23, in
      // the static initializer.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-8729412910867394228L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesFindMatePositionUpdaterFactory", 24);
      FindMatePositionUpdaterFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
