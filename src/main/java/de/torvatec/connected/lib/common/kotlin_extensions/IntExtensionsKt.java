/*
 * Scales an int by 1000 to give a millisecond value, so 3 becomes 3000.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

public final class IntExtensionsKt {
   private static transient boolean[] coverageProbes;

   public static final int toMillis(int $receiver) {
      boolean[] probes = $jacocoInit();
      // This is plain int arithmetic with no range check: receivers above 2147483 or below
      // -2147483 wrap around instead of failing.
      int millis = $receiver * 1000;
      probes[0] = true;
      return millis;
   }

   // Loads the coverage probe array for this class.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if(probes == null) {
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4929879188256062886L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/IntExtensionsKt", 1);
         coverageProbes = probes;
      }
      return probes;
   }
}
