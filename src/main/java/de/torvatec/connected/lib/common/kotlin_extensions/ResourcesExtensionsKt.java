/*
 * Maps the APPLICATION_BRAND string resource to an AppBrand constant and fails when the text
 * matches none of the accepted names.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.brand.AppBrand;

public final class ResourcesExtensionsKt {
   private static transient boolean[] coverageProbes;

   public static final AppBrand getAppBrand(Resources $receiver) {
      try {
         boolean[] probes = $jacocoInit();
         kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
         probes[0] = true;
         String brandName = $receiver.getString(R.string.APPLICATION_BRAND);
         probes[1] = true;
         AppBrand brand;
         // Matching is an exact, case-sensitive comparison with the constant's name(), so the
         // resource must spell the constant exactly as declared.
         if(kotlin.jvm.internal.Intrinsics.areEqual((Object)brandName, (Object)AppBrand.BMW.name())) {
            brand = AppBrand.BMW;
            probes[2] = true;
         } else {
            // Only the two constants tested here are accepted; any other text, including a
            // different letter case, throws IllegalArgumentException.
            if(!kotlin.jvm.internal.Intrinsics.areEqual((Object)brandName, (Object)AppBrand.MINI.name())) {
               Throwable exception = (Throwable)(new IllegalArgumentException("Invalid App Brand."));
               probes[4] = true;
               throw exception;
            }

            brand = AppBrand.MINI;
            probes[3] = true;
         }

         probes[5] = true;
         return brand;
      } catch (Throwable undeclared$) {
         // The IllegalArgumentException and any resource lookup failure, such as
         // Resources.NotFoundException, pass through rethrow$ as the same object.
         throw rethrow$(undeclared$);
      }
   }

   // Loads the coverage probe array for this class.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if(probes == null) {
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(7831527810264198678L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/ResourcesExtensionsKt", 6);
         coverageProbes = probes;
      }
      return probes;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
