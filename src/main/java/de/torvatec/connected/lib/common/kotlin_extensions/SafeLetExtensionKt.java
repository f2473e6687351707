/*
 * Runs a two-argument block only when both values are present and returns its result, or returns
 * null otherwise. A value counts as absent when it is null or, unless ignoreBlankValues is set, a
 * blank String. isPresent holds that rule, and letIfPresent$default supplies false for the flag
 * when a caller omits it.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

public final class SafeLetExtensionKt {
   private static transient boolean[] coverageProbes;

   // Applies the default ignoreBlankValues = false when bit 2 of mask is set.
   public static Object letIfPresent$default(Object $receiver, Object other, boolean ignoreBlankValues, kotlin.jvm.functions.Function2 block, int mask, Object handler) {
      boolean[] probes = $jacocoInit();
      // Only bit 4 is tested; any other bits in mask leave the arguments as they were passed.
      if((mask & 4) == 0) {
         probes[21] = true;
      } else {
         probes[22] = true;
         ignoreBlankValues = false;
         probes[23] = true;
      }

      Object result = letIfPresent($receiver, other, ignoreBlankValues, block);
      probes[24] = true;
      return result;
   }

   public static final <T1, T2, R> R letIfPresent(T1 $receiver, T2 other, boolean ignoreBlankValues, kotlin.jvm.functions.Function2<? super T1, ? super T2, ? extends R> block) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(block, "block");
      Object result;
      // The receiver is checked before other, and a null result can mean either that a value was
      // absent or that block itself returned null. For example, letIfPresent("  ", 5, false, f)
      // returns null without calling f, while the same call with true returns f("  ", 5).
      if($receiver == null) {
         probes[11] = true;
         result = null;
         probes[19] = true;
      } else {
         probes[12] = true;
         if(!isPresent($receiver, ignoreBlankValues)) {
            probes[13] = true;
            result = null;
            probes[19] = true;
         } else if(other == null) {
            probes[14] = true;
            result = null;
            probes[19] = true;
         } else {
            probes[15] = true;
            if(isPresent(other, ignoreBlankValues)) {
               probes[17] = true;
               result = block.invoke($receiver, other);
               probes[18] = true;
            } else {
               probes[16] = true;
               result = null;
               probes[19] = true;
            }
         }
      }

      probes[20] = true;
      return (R)result;
   }

   // A blank string counts as absent unless ignoreBlankValues is set.
   private static final boolean isPresent(Object $receiver, boolean ignoreBlankValues) {
      boolean[] probes = $jacocoInit();
      boolean present;
      // Only String instances are tested for blankness; a blank StringBuilder or any other
      // CharSequence counts as present.
      if(!($receiver instanceof String)) {
         probes[85] = true;
         probes[87] = true;
         present = true;
      } else if(!ignoreBlankValues) {
         // isBlank is true for zero-length text and for whitespace-only text such as "  ".
         if(!kotlin.text.StringsKt.isBlank((CharSequence)$receiver)) {
            probes[88] = true;
            present = true;
         } else {
            present = false;
            probes[89] = true;
         }
      } else {
         probes[86] = true;
         probes[87] = true;
         present = true;
      }

      probes[90] = true;
      return present;
   }

   // Loads the coverage probe array for this class.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if(probes == null) {
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4753301213895922543L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/SafeLetExtensionKt", 91);
         coverageProbes = probes;
      }
      return probes;
   }
}
