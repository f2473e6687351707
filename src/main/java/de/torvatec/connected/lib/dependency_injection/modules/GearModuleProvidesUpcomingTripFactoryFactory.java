/*
 * Supplies a TripSource for dependency injection by calling GearModule.provideJourneyCache with a
 * journey repository, a DateProvider and an IDateFormatter, each taken from a javax.inject
 * provider. The constructor, or create, stores the module and the three providers. Each get()
 * resolves them in parameter order, calls the module and rejects a null result. Nothing is cached
 * here, so every get() repeats the whole resolution. Each step also sets a JaCoCo coverage probe
 * in one static array that all instances share.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.gear_watch.upcoming_trip.TripSource;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Implements the raw Factory interface, so get() returns Object; create exposes the same object as
 * Factory<TripSource>.
 */
public final class GearModuleProvidesUpcomingTripFactoryFactory implements Factory {
   /**
    * Shared coverage probe array: indices 0 to 16 belong to the constructor, 17 to 22 to
    * provideUpcomingTrip, 23 to create, 24 to get and 25 to 27 to the static initializer.
    */
   private static transient boolean[] $jacocoData;
   /**
    * True when assertions are disabled for this class; the constructor's four null checks run only
    * when it is false.
    */
   private static final boolean $assertionsOff;
   private final GearModule module;
   /**
    * The providers are stored unresolved, so the repository, date provider and formatter are
    * fetched on each get(), not at construction.
    */
   private final Provider<JourneyRepositoryContract> journeyRepositoryProvider;
   private final Provider<DateProvider> dateProviderProvider;
   private final Provider<IDateFormatter> dateFormatterProvider;

   static {
      boolean[] probes = $jacocoInit();
      boolean assertionsOff;
      // desiredAssertionStatus is true when assertions are enabled for this class, for example
      // with -ea, and the flag stores its inverse.
      if(!GearModuleProvidesUpcomingTripFactoryFactory.class.desiredAssertionStatus()) {
         probes[25] = true;
         assertionsOff = true;
      } else {
         assertionsOff = false;
         probes[26] = true;
      }

      $assertionsOff = assertionsOff;
      probes[27] = true;
   }

   /**
    * Contract entry point; returns exactly what provideUpcomingTrip returns, widened to Object.
    */
   @Override
   public Object get() {
      boolean[] probes = $jacocoInit();
      TripSource tripSource = this.provideUpcomingTrip();
      probes[24] = true;
      return tripSource;
   }

   /**
    * Each argument is checked and then stored, in declaration order. With assertions enabled,
    * passing a null dateProviderProvider stores the module and the repository provider, then
    * throws a bare AssertionError, so no factory escapes. With assertions disabled, the null is
    * stored and fails as a NullPointerException on the first get().
    */
   public GearModuleProvidesUpcomingTripFactoryFactory(GearModule module, Provider<JourneyRepositoryContract> journeyRepositoryProvider, Provider<DateProvider> dateProviderProvider, Provider<IDateFormatter> dateFormatterProvider) {
      boolean[] probes = $jacocoInit();
      probes[0] = true;
      if(!$assertionsOff) {
         if(module == null) {
            AssertionError error = new AssertionError();
            probes[3] = true;
            throw error;
         }

         probes[2] = true;
      } else {
         probes[1] = true;
      }

      this.module = module;
      probes[4] = true;
      if(!$assertionsOff) {
         if(journeyRepositoryProvider == null) {
            AssertionError error = new AssertionError();
            probes[7] = true;
            throw error;
         }

         probes[6] = true;
      } else {
         probes[5] = true;
      }

      this.journeyRepositoryProvider = journeyRepositoryProvider;
      probes[8] = true;
      if(!$assertionsOff) {
         if(dateProviderProvider == null) {
            AssertionError error = new AssertionError();
            probes[11] = true;
            throw error;
         }

         probes[10] = true;
      } else {
         probes[9] = true;
      }

      this.dateProviderProvider = dateProviderProvider;
      probes[12] = true;
      if(!$assertionsOff) {
         if(dateFormatterProvider == null) {
            AssertionError error = new AssertionError();
            probes[15] = true;
            throw error;
         }

         probes[14] = true;
      } else {
         probes[13] = true;
      }

      this.dateFormatterProvider = dateFormatterProvider;
      probes[16] = true;
   }

   /**
    * Resolves the repository, date provider and formatter in that order; if one provider throws,
    * the later ones are skipped and provideJourneyCache is not called.
    */
   public TripSource provideUpcomingTrip() {
      boolean[] probes = $jacocoInit();
      GearModule gearModule = this.module;
      Provider<JourneyRepositoryContract> journeyRepositoryProvider = this.journeyRepositoryProvider;
      probes[17] = true;
      JourneyRepositoryContract journeyRepository = journeyRepositoryProvider.get();
      Provider<DateProvider> dateProviderProvider = this.dateProviderProvider;
      probes[18] = true;
      DateProvider dateProvider = dateProviderProvider.get();
      Provider<IDateFormatter> dateFormatterProvider = this.dateFormatterProvider;
      probes[19] = true;
      IDateFormatter dateFormatter = dateFormatterProvider.get();
      probes[20] = true;
      // The arguments must follow the module method's parameter order.
      TripSource tripSource = gearModule.provideJourneyCache(journeyRepository, dateProvider, dateFormatter);
      probes[21] = true;
      // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
      // the module returns null.
      TripSource checkedTripSource = Preconditions.checkNotNull(tripSource, "Cannot return null from a non-@Nullable @Provides method");
      probes[22] = true;
      return checkedTripSource;
   }

   /**
    * Same as the constructor, with the same assertion-gated null checks.
    */
   public static Factory<TripSource> create(GearModule module, Provider<JourneyRepositoryContract> journeyRepositoryProvider, Provider<DateProvider> dateProviderProvider, Provider<IDateFormatter> dateFormatterProvider) {
      boolean[] probes = $jacocoInit();
      GearModuleProvidesUpcomingTripFactoryFactory factory = new GearModuleProvidesUpcomingTripFactoryFactory(module, journeyRepositoryProvider, dateProviderProvider, dateFormatterProvider);
      probes[23] = true;
      return factory;
   }

   // Lazily fetches this class's coverage probe array.
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         // The last argument is the probe count: indices 0 through 27 are used, so the array needs
         // 28 entries.
         probes = Offline.getProbes(1819174286787626203L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesUpcomingTripFactoryFactory", 28);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }
}
