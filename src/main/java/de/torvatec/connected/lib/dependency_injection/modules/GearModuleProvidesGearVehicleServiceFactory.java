/*
 * Supplies a GearVehicleCommands instance for dependency injection by calling
 * GearModule.provideGearVehicleCommands with eight dependencies taken from javax.inject providers.
 * The constructor, or create, stores the module and the eight providers. Each get() resolves all
 * of them, passes them to the module and rejects a null result with a NullPointerException. No
 * instance is kept, so every get() does the full resolution again; any sharing of the returned
 * object is up to the module or the providers. Each step also sets a JaCoCo coverage probe in one
 * static array that all instances share.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory;
import de.torvatec.connected.lib.gear_watch.services.GearVehicleCommands;
import de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator.GearNotificationSender;
import de.torvatec.connected.lib.trips.services.DestinationService;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Uses the raw Factory interface, so get() returns Object; create returns the same object typed as
 * Factory<GearVehicleCommands>.
 */
public final class GearModuleProvidesGearVehicleServiceFactory implements Factory {
   /**
    * Shared coverage probe array, looked up once by $jacocoInit; indices 0 to 36 belong to the
    * constructor, 37 to 47 to provideGearVehicleService, 48 to create, 49 to get and 50 to 52 to
    * the static initializer.
    */
   private static transient boolean[] $jacocoData;
   /**
    * Set once in the static initializer; when true, all eight null checks in the constructor are
    * skipped.
    */
   private static final boolean $assertionsOff;
   private final GearModule module;
   /**
    * Each Provider field is dereferenced only when provideGearVehicleService runs, so a provider
    * that fails or is slow affects get(), not construction.
    */
   private final Provider<VehicleStatusProvider> vehicleStatusProvider;
   private final Provider<VehicleFinder> vehicleFinderProvider;
   private final Provider<DestinationService> destinationServiceProvider;
   private final Provider<LocationProvider> locationProvider;
   private final Provider<CommandResultFactory> commandResultFactoryProvider;
   private final Provider<GearNotificationSender> gearNotificationSenderProvider;
   private final Provider<EventSender> eventSenderProvider;
   private final Provider<SchedulerSource> schedulerSourceProvider;

   static {
      boolean[] probes = $jacocoInit();
      boolean assertionsOff;
      // desiredAssertionStatus is true when assertions are enabled for this class, so the stored
      // flag is its inverse.
      if(!GearModuleProvidesGearVehicleServiceFactory.class.desiredAssertionStatus()) {
         probes[50] = true;
         assertionsOff = true;
      } else {
         assertionsOff = false;
         probes[51] = true;
      }

      $assertionsOff = assertionsOff;
      probes[52] = true;
   }

   /**
    * Contract entry point; returns exactly what provideGearVehicleService returns, widened to
    * Object.
    */
   @Override
   public Object get() {
      boolean[] probes = $jacocoInit();
      GearVehicleCommands service = this.provideGearVehicleService();
      probes[49] = true;
      return service;
   }

   /**
    * The arguments are checked and stored one at a time, in declaration order. With assertions
    * enabled, create(module, null, ...) stores the module, fails the vehicleStatusProvider check
    * with a bare AssertionError, and never reaches the other seven. With assertions off, any null
    * is stored and fails later with a NullPointerException inside provideGearVehicleService.
    */
   public GearModuleProvidesGearVehicleServiceFactory(GearModule module, Provider<VehicleStatusProvider> vehicleStatusProvider, Provider<VehicleFinder> vehicleFinderProvider, Provider<DestinationService> destinationServiceProvider, Provider<LocationProvider> locationProvider, Provider<CommandResultFactory> commandResultFactoryProvider, Provider<GearNotificationSender> gearNotificationSenderProvider, Provider<EventSender> eventSenderProvider, Provider<SchedulerSource> schedulerSourceProvider) {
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

      // Stored only after its check passes; because every field is final, a failed check leaves no
      // partly built factory behind.
      this.module = module;
      probes[4] = true;
      if(!$assertionsOff) {
         if(vehicleStatusProvider == null) {
            AssertionError error = new AssertionError();
            probes[7] = true;
            throw error;
         }

         probes[6] = true;
      } else {
         probes[5] = true;
      }

      this.vehicleStatusProvider = vehicleStatusProvider;
      probes[8] = true;
      if(!$assertionsOff) {
         if(vehicleFinderProvider == null) {
            AssertionError error = new AssertionError();
            probes[11] = true;
            throw error;
         }

         probes[10] = true;
      } else {
         probes[9] = true;
      }

      this.vehicleFinderProvider = vehicleFinderProvider;
      probes[12] = true;
      if(!$assertionsOff) {
         if(destinationServiceProvider == null) {
            AssertionError error = new AssertionError();
            probes[15] = true;
            throw error;
         }

         probes[14] = true;
      } else {
         probes[13] = true;
      }

      this.destinationServiceProvider = destinationServiceProvider;
      probes[16] = true;
      if(!$assertionsOff) {
         if(locationProvider == null) {
            AssertionError error = new AssertionError();
            probes[19] = true;
            throw error;
         }

         probes[18] = true;
      } else {
         probes[17] = true;
      }

      this.locationProvider = locationProvider;
      probes[20] = true;
      if(!$assertionsOff) {
         if(commandResultFactoryProvider == null) {
            AssertionError error = new AssertionError();
            probes[23] = true;
            throw error;
         }

         probes[22] = true;
      } else {
         probes[21] = true;
      }

      this.commandResultFactoryProvider = commandResultFactoryProvider;
      probes[24] = true;
      if(!$assertionsOff) {
         if(gearNotificationSenderProvider == null) {
            AssertionError error = new AssertionError();
            probes[27] = true;
            throw error;
         }

         probes[26] = true;
      } else {
         probes[25] = true;
      }

      this.gearNotificationSenderProvider = gearNotificationSenderProvider;
      probes[28] = true;
      if(!$assertionsOff) {
         if(eventSenderProvider == null) {
            AssertionError error = new AssertionError();
            probes[31] = true;
            throw error;
         }

         probes[30] = true;
      } else {
         probes[29] = true;
      }

      this.eventSenderProvider = eventSenderProvider;
      probes[32] = true;
      if(!$assertionsOff) {
         if(schedulerSourceProvider == null) {
            AssertionError error = new AssertionError();
            probes[35] = true;
            throw error;
         }

         probes[34] = true;
      } else {
         probes[33] = true;
      }

      this.schedulerSourceProvider = schedulerSourceProvider;
      probes[36] = true;
   }

   /**
    * Returns a GearVehicleCommands instance and never null; each call resolves all eight providers
    * and calls the module again.
    */
   public GearVehicleCommands provideGearVehicleService() {
      boolean[] probes = $jacocoInit();
      GearModule gearModule = this.module;
      Provider<VehicleStatusProvider> vehicleStatusProvider = this.vehicleStatusProvider;
      probes[37] = true;
      // The providers are resolved in the order of the module method's parameters. An exception
      // from any one of them stops the rest, and provideGearVehicleCommands is not called.
      VehicleStatusProvider vehicleStatus = vehicleStatusProvider.get();
      Provider<VehicleFinder> vehicleFinderProvider = this.vehicleFinderProvider;
      probes[38] = true;
      VehicleFinder vehicleFinder = vehicleFinderProvider.get();
      Provider<DestinationService> destinationServiceProvider = this.destinationServiceProvider;
      probes[39] = true;
      DestinationService destinationService = destinationServiceProvider.get();
      Provider<LocationProvider> locationProvider = this.locationProvider;
      probes[40] = true;
      LocationProvider location = locationProvider.get();
      Provider<CommandResultFactory> commandResultFactoryProvider = this.commandResultFactoryProvider;
      probes[41] = true;
      CommandResultFactory commandResultFactory = commandResultFactoryProvider.get();
      Provider<GearNotificationSender> gearNotificationSenderProvider = this.gearNotificationSenderProvider;
      probes[42] = true;
      GearNotificationSender gearNotificationSender = gearNotificationSenderProvider.get();
      Provider<EventSender> eventSenderProvider = this.eventSenderProvider;
      probes[43] = true;
      EventSender eventSender = eventSenderProvider.get();
      Provider<SchedulerSource> schedulerSourceProvider = this.schedulerSourceProvider;
      probes[44] = true;
      SchedulerSource schedulerSource = schedulerSourceProvider.get();
      probes[45] = true;
      // The argument order must match the module method's parameter list; four of the providers
      // are swapped in here under shorter local names such as vehicleStatus and location.
      GearVehicleCommands service = gearModule.provideGearVehicleCommands(vehicleStatus, vehicleFinder, destinationService, location, commandResultFactory, gearNotificationSender, eventSender, schedulerSource);
      probes[46] = true;
      // Dagger's Preconditions.checkNotNull turns a null from the module into a
      // NullPointerException carrying this message, rather than returning null to the caller.
      GearVehicleCommands checkedService = Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
      probes[47] = true;
      return checkedService;
   }

   /**
    * Same as the constructor, including its assertion-gated null checks; the parameters must be
    * passed in exactly this order because several share no type with their neighbours only by
    * name.
    */
   public static Factory<GearVehicleCommands> create(GearModule module, Provider<VehicleStatusProvider> vehicleStatusProvider, Provider<VehicleFinder> vehicleFinderProvider, Provider<DestinationService> destinationServiceProvider, Provider<LocationProvider> locationProvider, Provider<CommandResultFactory> commandResultFactoryProvider, Provider<GearNotificationSender> gearNotificationSenderProvider, Provider<EventSender> eventSenderProvider, Provider<SchedulerSource> schedulerSourceProvider) {
      boolean[] probes = $jacocoInit();
      GearModuleProvidesGearVehicleServiceFactory factory = new GearModuleProvidesGearVehicleServiceFactory(module, vehicleStatusProvider, vehicleFinderProvider, destinationServiceProvider, locationProvider, commandResultFactoryProvider, gearNotificationSenderProvider, eventSenderProvider, schedulerSourceProvider);
      probes[48] = true;
      return factory;
   }

   // Lazily fetches this class's coverage probe array.
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         // The last argument is the probe count: this class uses indices 0 through 52, so the
         // array needs 53 entries.
         probes = Offline.getProbes(8089753852201313690L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesGearVehicleServiceFactory", 53);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }
}
