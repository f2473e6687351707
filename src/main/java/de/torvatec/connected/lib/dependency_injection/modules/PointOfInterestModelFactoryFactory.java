/*
 * Supplies a PointOfInterestFactory by reading a DateProvider, an AddressFormatting and a
 * LocaleProvider from three providers. It passes them to
 * PointOfInterestModule.createPointOfInterestModel, which wraps them in a new
 * PointOfInterestModelFactory. The constructor or create() stores the providers, get() forwards to
 * providePointOfInterestModel, and the static block decides once whether the constructor's null
 * checks run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;

public final class PointOfInterestModelFactoryFactory implements dagger.internal.Factory<PointOfInterestFactory> {
  private static final boolean $assertionsOff;

  static {
    boolean[] coverageFlags_2;
    coverageFlags_2 = getCoverageFlags();
    boolean assertionsOff;
    if (!PointOfInterestModelFactoryFactory.class.desiredAssertionStatus()) {
      coverageFlags_2[19] = true;
      assertionsOff = true;
    } else {
      assertionsOff = false;
      coverageFlags_2[20] = true;
    }
    $assertionsOff = assertionsOff;
    coverageFlags_2[21] = true;
  }

  /**
   * Supplies the DateProvider, passed first.
   */
  private final javax.inject.Provider<DateProvider> locationProvider;

  /**
   * Supplies the AddressFormatting, passed second.
   */
  private final javax.inject.Provider<AddressFormatting> settingsProvider;

  /**
   * Supplies the LocaleProvider, passed third.
   */
  private final javax.inject.Provider<LocaleProvider> vehicleProvider;

  public PointOfInterestModelFactoryFactory(
      javax.inject.Provider<DateProvider> locationProvider,
      javax.inject.Provider<AddressFormatting> settingsProvider,
      javax.inject.Provider<LocaleProvider> vehicleProvider) {
    super();
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    // Slots 0 to 12 trace the constructor: the entry slot, then four per provider for skip, pass,
    // throw and assign.
    coverageFlags_1[0] = true;
    if ($assertionsOff) {
      coverageFlags_1[1] = true;
    } else {
      // A null reaches this check only with assertions enabled; otherwise it is stored and fails
      // at its get() call in providePointOfInterestModel.
      if (locationProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[3] = true;
        throw error_1;
      }
      coverageFlags_1[2] = true;
    }
    this.locationProvider = locationProvider;
    coverageFlags_1[4] = true;
    if ($assertionsOff) {
      coverageFlags_1[5] = true;
    } else {
      if (settingsProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[7] = true;
        throw error_1;
      }
      coverageFlags_1[6] = true;
    }
    this.settingsProvider = settingsProvider;
    coverageFlags_1[8] = true;
    if ($assertionsOff) {
      coverageFlags_1[9] = true;
    } else {
      if (vehicleProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[11] = true;
        throw error_1;
      }
      coverageFlags_1[10] = true;
    }
    this.vehicleProvider = vehicleProvider;
    coverageFlags_1[12] = true;
  }

  @Override
  public PointOfInterestFactory get() {
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    PointOfInterestFactory factory = providePointOfInterestModel();
    coverageFlags_1[18] = true;
    return factory;
  }

  public PointOfInterestFactory providePointOfInterestModel() {
    boolean[] coverageFlags_1 = getCoverageFlags();
    javax.inject.Provider<DateProvider> locationProvider = this.locationProvider;
    coverageFlags_1[13] = true;
    // Slot 13 is set before the first provider read and slot 14 only after all three, so a failure
    // in any of the three get() calls leaves 14 unset without showing which one threw. They run in
    // the order date, address, locale.
    DateProvider dateProvider = locationProvider.get();
    AddressFormatting addressFormatting = settingsProvider.get();
    LocaleProvider localeProvider = vehicleProvider.get();
    coverageFlags_1[14] = true;
    // Each call builds a new PointOfInterestModelFactory from the freshly read values.
    PointOfInterestFactory factory = PointOfInterestModule
        .createPointOfInterestModel(dateProvider, addressFormatting, localeProvider);
    coverageFlags_1[15] = true;
    PointOfInterestFactory factory_1 = dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    coverageFlags_1[16] = true;
    return factory_1;
  }

  /**
   * Returns a new factory per call, subject to the constructor's checks.
   */
  public static dagger.internal.Factory<PointOfInterestFactory> create(
      javax.inject.Provider<DateProvider> locationProvider,
      javax.inject.Provider<AddressFormatting> settingsProvider,
      javax.inject.Provider<LocaleProvider> vehicleProvider) {
    boolean[] coverageFlags_1 = getCoverageFlags();
    PointOfInterestModelFactoryFactory factory = new PointOfInterestModelFactoryFactory(
        locationProvider, settingsProvider, vehicleProvider);
    coverageFlags_1[17] = true;
    return factory;
  }

  /**
   * 22 slots, fetched once and cached: 0 to 12 constructor, 13 to 16 providePointOfInterestModel,
   * 17 create, 18 get, 19 to 21 static block.
   */
  private static boolean[] getCoverageFlags() {
    boolean[] coverageFlags_1 = coverageFlags;
    if (coverageFlags_1 == null) {
      coverageFlags_1 = org.jacoco.agent.rt.internal.Offline.getProbes(-1332116658279444755L,
          "de/torvatec/connected/lib/dependency_injection/modules/PointOfInterestModule_ProvidesPointOfInterestModelFactoryFactory",
          22);
      coverageFlags = coverageFlags_1;
    }
    return coverageFlags_1;
  }

  private static transient boolean[] coverageFlags;
}
