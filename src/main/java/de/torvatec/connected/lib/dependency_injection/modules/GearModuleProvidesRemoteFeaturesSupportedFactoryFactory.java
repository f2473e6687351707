/*
 * Supplies a FeaturesMapper for dependency injection by passing Android Resources from a provider
 * to GearModule.provideDoorUnlockConfig. The constructor, or create, stores the module and the
 * provider. Each get() resolves the provider, calls the module and rejects a null result. Nothing
 * is cached, so every get() calls the module again. JaCoCo coverage probes mark each step.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.gear_watch.active_vehicle.FeaturesMapper;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class GearModuleProvidesRemoteFeaturesSupportedFactoryFactory implements Factory {
   private static transient boolean[] $jacocoData;
   private static final boolean $assertionsOff;
   /**
    * The module whose provideDoorUnlockConfig method builds the returned mapper; it is called on
    * every get().
    */
   private final GearModule module;
   /**
    * Resources are fetched from this provider only when provideRemoteFeaturesSupportedFactory
    * runs, never at construction.
    */
   private final Provider<Resources> resourcesProvider;

   static {
      boolean[] probes = $jacocoInit();
      boolean assertionsOff;
      // Assertions enabled for this class means the null checks below run; the flag stores the
      // inverse.
      if(!GearModuleProvidesRemoteFeaturesSupportedFactoryFactory.class.desiredAssertionStatus()) {
         probes[14] = true;
         assertionsOff = true;
      } else {
         assertionsOff = false;
         probes[15] = true;
      }

      $assertionsOff = assertionsOff;
      probes[16] = true;
   }

   @Override
   public Object get() {
      boolean[] probes = $jacocoInit();
      FeaturesMapper mapper = this.provideRemoteFeaturesSupportedFactory();
      probes[13] = true;
      return mapper;
   }

   /**
    * With assertions enabled, a null module or provider raises a bare AssertionError; with them
    * disabled, the null is stored and fails as a NullPointerException on the first get().
    */
   public GearModuleProvidesRemoteFeaturesSupportedFactoryFactory(GearModule module, Provider<Resources> resourcesProvider) {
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
         if(resourcesProvider == null) {
            AssertionError error = new AssertionError();
            probes[7] = true;
            throw error;
         }

         probes[6] = true;
      } else {
         probes[5] = true;
      }

      this.resourcesProvider = resourcesProvider;
      probes[8] = true;
   }

   /**
    * Returns the result of provideDoorUnlockConfig for freshly fetched Resources.
    */
   public FeaturesMapper provideRemoteFeaturesSupportedFactory() {
      boolean[] probes = $jacocoInit();
      GearModule gearModule = this.module;
      Provider<Resources> resourcesProvider = this.resourcesProvider;
      probes[9] = true;
      Resources resources = resourcesProvider.get();
      FeaturesMapper mapper = gearModule.provideDoorUnlockConfig(resources);
      probes[10] = true;
      // Throws a NullPointerException with this message if the module returned null.
      FeaturesMapper checkedMapper = Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      probes[11] = true;
      return checkedMapper;
   }

   public static Factory<FeaturesMapper> create(GearModule module, Provider<Resources> resourcesProvider) {
      boolean[] probes = $jacocoInit();
      GearModuleProvidesRemoteFeaturesSupportedFactoryFactory factory = new GearModuleProvidesRemoteFeaturesSupportedFactoryFactory(module, resourcesProvider);
      probes[12] = true;
      return factory;
   }

   // Lazily fetches this class's coverage probe array.
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         // The last argument is the probe count: indices 0 through 16 are used, so the array needs
         // 17 entries.
         probes = Offline.getProbes(6579781334159022877L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesRemoteFeaturesSupportedFactoryFactory", 17);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }
}
