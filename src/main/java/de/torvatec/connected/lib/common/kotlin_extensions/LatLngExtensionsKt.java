/*
 * Converts the map library's LatLng into a "latitude, separator, longitude" string or into the
 * Play services LatLng type.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import com.velmeto.api.maps.model.LatLng;

public final class LatLngExtensionsKt {
   private static transient boolean[] coverageProbes;

   public static final String toSeparatedString(LatLng $receiver, String separator) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(separator, "separator");
      String result;
      // A null receiver yields null instead of throwing, so optional positions are accepted; the
      // separator itself must not be null.
      if($receiver == null) {
         result = null;
         probes[0] = true;
      } else {
         // Doubles are appended in Double.toString form: 48.1 and 11.5 with "," give "48.1,11.5",
         // while a very small value such as 0.0001 appears as "1.0E-4".
         StringBuilder builder = (new StringBuilder()).append($receiver.latitude).append(separator);
         double longitude = $receiver.longitude;
         probes[1] = true;
         result = builder.append(longitude).toString();
      }

      probes[2] = true;
      return result;
   }

   public static final com.google.android.gms.maps.model.LatLng toGmsLatLng(LatLng $receiver) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      probes[3] = true;
      // The Play services constructor clamps latitude to -90..90 and wraps longitude into
      // -180..180, so out-of-range inputs come back changed.
      com.google.android.gms.maps.model.LatLng gmsLatLng = new com.google.android.gms.maps.model.LatLng($receiver.latitude, $receiver.longitude);
      probes[4] = true;
      return gmsLatLng;
   }

   // Loads the coverage probe array for this class.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if(probes == null) {
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5998214454802594715L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/LatLngExtensionsKt", 5);
         coverageProbes = probes;
      }
      return probes;
   }
}
