/*
 * Supplies a ByteStringConverter for dependency injection by calling GearModule.provideGearAgent,
 * which takes no dependencies. The constructor, or create, stores the module. Each get() calls
 * that module method again and rejects a null result. JaCoCo coverage probes in a static array
 * shared by all instances record each step.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.gear_watch.parser.ByteStringConverter;
import org.jacoco.agent.rt.internal.Offline;

public final class GearModuleProvidesStringByteFactoryFactory implements Factory {
   private static transient boolean[] $jacocoData;
   private static final boolean $assertionsOff;
   /**
    * The only instance state; it is null-checked only when assertions are enabled for this class.
    */
   private final GearModule module;

   static {
      boolean[] probes = $jacocoInit();
      boolean assertionsOff;
      // The flag stores the inverse of desiredAssertionStatus, so true means the constructor's
      // null check is skipped.
      if(!GearModuleProvidesStringByteFactoryFactory.class.desiredAssertionStatus()) {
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
      ByteStringConverter converter = this.provideStringByte();
      probes[9] = true;
      return converter;
   }

   /**
    * With assertions enabled, a null module raises a bare AssertionError; with them disabled, it
    * is stored and the first get() throws a NullPointerException.
    */
   public GearModuleProvidesStringByteFactoryFactory(GearModule module) {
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
    * Returns whatever provideGearAgent builds; this class keeps no instance, so every call goes to
    * the module again.
    */
   public ByteStringConverter provideStringByte() {
      boolean[] probes = $jacocoInit();
      GearModule gearModule = this.module;
      probes[5] = true;
      ByteStringConverter converter = gearModule.provideGearAgent();
      probes[6] = true;
      // A null from the module becomes a NullPointerException with this message, so callers never
      // see null.
      ByteStringConverter checkedConverter = Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable @Provides method");
      probes[7] = true;
      return checkedConverter;
   }

   public static Factory<ByteStringConverter> create(GearModule module) {
      boolean[] probes = $jacocoInit();
      GearModuleProvidesStringByteFactoryFactory factory = new GearModuleProvidesStringByteFactoryFactory(module);
      probes[8] = true;
      return factory;
   }

   // Lazily fetches this class's coverage probe array.
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         // The last argument is the probe count: indices 0 through 12 are used, so the array needs
         // 13 entries.
         probes = Offline.getProbes(820118862068076788L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesStringByteFactoryFactory", 13);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }
}
