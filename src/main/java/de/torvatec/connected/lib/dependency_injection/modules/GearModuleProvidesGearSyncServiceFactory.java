/*
 * Supplies a GearSyncApi for dependency injection by calling GearModule.provideGearDataSource with
 * four dependencies taken from javax.inject providers. The constructor, or the static create
 * method, stores the module and the providers. Each get() then resolves every provider in
 * parameter order, passes the results to the module and rejects a null result. Nothing is cached
 * here, so every get() resolves all providers again and calls the module method again. Each step
 * also sets a JaCoCo coverage probe in a static boolean array that all instances share.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory;
import de.torvatec.connected.lib.gear_watch.services.GearSyncApi;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Implements the raw Factory interface, so get() is typed as Object, while create hands the same
 * object back as Factory<GearSyncApi>.
 */
public final class GearModuleProvidesGearSyncServiceFactory implements Factory {
   /**
    * Coverage probe array, fetched once by $jacocoInit and shared by every instance; a probe is
    * set to true when its step or branch runs.
    */
   private static transient boolean[] $jacocoData;
   /**
    * True when assertions are disabled for this class; the constructor's null checks run only when
    * this is false.
    */
   private static final boolean $assertionsOff;
   private final GearModule module;
   /**
    * The providers themselves are held rather than their values, so dependencies are fetched only
    * inside provideGearSyncService and again on every call.
    */
   private final Provider<EventsSource> eventsSourceProvider;
   private final Provider<JourneyRepositoryContract> journeyRepositoryProvider;
   private final Provider<EventBus<Object>> eventBusProvider;
   private final Provider<CommandResultFactory> commandResultFactoryProvider;

   static {
      boolean[] probes = $jacocoInit();
      boolean assertionsOff;
      // desiredAssertionStatus is true when assertions are enabled for this class (for example
      // with -ea), so the stored flag is its inverse.
      if(!GearModuleProvidesGearSyncServiceFactory.class.desiredAssertionStatus()) {
         probes[30] = true;
         assertionsOff = true;
      } else {
         assertionsOff = false;
         probes[31] = true;
      }

      $assertionsOff = assertionsOff;
      probes[32] = true;
   }

   /**
    * Contract entry point; returns exactly what provideGearSyncService returns, widened to Object.
    */
   @Override
   public Object get() {
      boolean[] probes = $jacocoInit();
      GearSyncApi service = this.provideGearSyncService();
      probes[29] = true;
      return service;
   }

   /**
    * With assertions enabled, a null argument raises a bare AssertionError before its field is
    * set, and no factory is returned. With assertions disabled, the null is stored and shows up
    * later as a NullPointerException when provideGearSyncService calls get() on it.
    */
   public GearModuleProvidesGearSyncServiceFactory(GearModule module, Provider<EventsSource> eventsSourceProvider, Provider<JourneyRepositoryContract> journeyRepositoryProvider, Provider<EventBus<Object>> eventBusProvider, Provider<CommandResultFactory> commandResultFactoryProvider) {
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
         if(eventsSourceProvider == null) {
            AssertionError error = new AssertionError();
            probes[7] = true;
            throw error;
         }

         probes[6] = true;
      } else {
         probes[5] = true;
      }

      this.eventsSourceProvider = eventsSourceProvider;
      probes[8] = true;
      if(!$assertionsOff) {
         if(journeyRepositoryProvider == null) {
            AssertionError error = new AssertionError();
            probes[11] = true;
            throw error;
         }

         probes[10] = true;
      } else {
         probes[9] = true;
      }

      this.journeyRepositoryProvider = journeyRepositoryProvider;
      probes[12] = true;
      if(!$assertionsOff) {
         if(eventBusProvider == null) {
            AssertionError error = new AssertionError();
            probes[15] = true;
            throw error;
         }

         probes[14] = true;
      } else {
         probes[13] = true;
      }

      this.eventBusProvider = eventBusProvider;
      probes[16] = true;
      if(!$assertionsOff) {
         if(commandResultFactoryProvider == null) {
            AssertionError error = new AssertionError();
            probes[19] = true;
            throw error;
         }

         probes[18] = true;
      } else {
         probes[17] = true;
      }

      this.commandResultFactoryProvider = commandResultFactoryProvider;
      probes[20] = true;
   }

   /**
    * The providers are resolved in the order of the module method's parameters; if one throws,
    * later providers are skipped and the module is not called.
    */
   public GearSyncApi provideGearSyncService() {
      boolean[] probes = $jacocoInit();
      GearModule gearModule = this.module;
      Provider<EventsSource> eventsSourceProvider = this.eventsSourceProvider;
      probes[21] = true;
      EventsSource eventsSource = eventsSourceProvider.get();
      Provider<JourneyRepositoryContract> journeyRepositoryProvider = this.journeyRepositoryProvider;
      probes[22] = true;
      JourneyRepositoryContract journeyRepository = journeyRepositoryProvider.get();
      Provider<EventBus<Object>> eventBusProvider = this.eventBusProvider;
      probes[23] = true;
      EventBus<Object> eventBus = eventBusProvider.get();
      Provider<CommandResultFactory> commandResultFactoryProvider = this.commandResultFactoryProvider;
      probes[24] = true;
      CommandResultFactory commandResultFactory = commandResultFactoryProvider.get();
      probes[25] = true;
      GearSyncApi service = gearModule.provideGearDataSource(eventsSource, journeyRepository, eventBus, commandResultFactory);
      probes[26] = true;
      // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
      // the module returns null, so a caller never receives null.
      GearSyncApi checkedService = Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
      probes[27] = true;
      return checkedService;
   }

   /**
    * Same as calling the constructor, with the same assertion-gated null checks.
    */
   public static Factory<GearSyncApi> create(GearModule module, Provider<EventsSource> eventsSourceProvider, Provider<JourneyRepositoryContract> journeyRepositoryProvider, Provider<EventBus<Object>> eventBusProvider, Provider<CommandResultFactory> commandResultFactoryProvider) {
      boolean[] probes = $jacocoInit();
      GearModuleProvidesGearSyncServiceFactory factory = new GearModuleProvidesGearSyncServiceFactory(module, eventsSourceProvider, journeyRepositoryProvider, eventBusProvider, commandResultFactoryProvider);
      probes[28] = true;
      return factory;
   }

   // Lazily fetches this class's coverage probe array.
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         // The last argument is the probe count: this class uses indices 0 through 32, so the
         // array needs 33 entries.
         probes = Offline.getProbes(-585452090235081023L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesGearSyncServiceFactory", 33);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }
}
