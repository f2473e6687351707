/*
 * Supplies an SA for dependency injection by calling GearModule.provideSamsungAccessory, which
 * takes no dependencies. The constructor, or create, stores the module. Each get() calls that
 * module method again and rejects a null result. JaCoCo coverage probes in a shared static array
 * record each step.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.samsung.android.sdk.accessory.SA;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal.Offline;

public final class GearModuleProvidesSamsungAgentFactory implements Factory {
   private static transient boolean[] $jacocoData;
   private static final boolean $assertionsOff;
   /**
    * The only state an instance has; it is checked for null only when assertions are enabled.
    */
   private final GearModule module;

   static {
      boolean[] probes = $jacocoInit();
      boolean assertionsOff;
      // The stored flag is true when assertions are disabled, which skips the null check in the
      // constructor.
      if(!GearModuleProvidesSamsungAgentFactory.class.desiredAssertionStatus()) {
         probes[10] = true;
         assertionsOff = true;
      } else {
         assertionsOff = false;
         probes[11] = true;
      }

      $assertionsOff = assertionsOff;
      probes[12] = true;
   }

   @Override
   public Object get() {
      boolean[] probes = $jacocoInit();
      SA accessory = this.provideSamsungAgent();
      probes[9] = true;
      return accessory;
   }

   /**
    * With assertions enabled, a null module raises a bare AssertionError; otherwise the null is
    * stored and the first get() fails with a NullPointerException.
    */
   public GearModuleProvidesSamsungAgentFactory(GearModule module) {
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
   }

   /**
    * Nothing is cached here, so whether callers share one SA depends on the module method.
    */
   public SA provideSamsungAgent() {
      boolean[] probes = $jacocoInit();
      GearModule gearModule = this.module;
      probes[5] = true;
      SA accessory = gearModule.provideSamsungAccessory();
      probes[6] = true;
      // A null from the module becomes a NullPointerException with this message.
      SA checkedAccessory = Preconditions.checkNotNull(accessory, "Cannot return null from a non-@Nullable @Provides method");
      probes[7] = true;
      return checkedAccessory;
   }

   public static Factory<SA> create(GearModule module) {
      boolean[] probes = $jacocoInit();
      GearModuleProvidesSamsungAgentFactory factory = new GearModuleProvidesSamsungAgentFactory(module);
      probes[8] = true;
      return factory;
   }

   // Lazily fetches this class's coverage probe array.
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         // The last argument is the probe count: indices 0 through 12 are used, so 13 entries.
         probes = Offline.getProbes(-6706729553690620585L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesSamsungAgentFactory", 13);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }
}
