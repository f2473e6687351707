/*
 * Small generic helpers. Three run a callback only when the receiver is null, non-null or equal to
 * a given value, one reports non-nullness as a boolean, and one turns an object into bytes with
 * Java serialization. The callback helpers return nothing, so callers get only the callback's side
 * effects.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public final class GenericExtensionsKt {
   private static transient boolean[] coverageProbes;

   public static final <T, R> void runIfEqual(T $receiver, R comparator, kotlin.jvm.functions.Function1<? super T, kotlin.Unit> func) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(func, "func");
      probes[5] = true;
      // areEqual is null-safe: two nulls count as equal, and otherwise the receiver's equals
      // decides. So runIfEqual(null, null, f) calls f with null, and runIfEqual(1, 1L, f) does not
      // call f, because Integer.equals rejects a Long.
      if(!kotlin.jvm.internal.Intrinsics.areEqual($receiver, comparator)) {
         probes[6] = true;
      } else {
         probes[7] = true;
         func.invoke($receiver);
         probes[8] = true;
      }

      probes[9] = true;
   }

   public static final <T> void runIfNotNull(T $receiver, kotlin.jvm.functions.Function1<? super T, kotlin.Unit> func) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(func, "func");
      if($receiver != null) {
         probes[20] = true;
         func.invoke($receiver);
         probes[21] = true;
      } else {
         probes[22] = true;
      }

      probes[23] = true;
   }

   public static final <T> void runIfNull(T $receiver, kotlin.jvm.functions.Function0<kotlin.Unit> func) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(func, "func");
      if($receiver == null) {
         probes[14] = true;
         // The callback takes no argument, since the only value it could receive is null.
         func.invoke();
         probes[15] = true;
      } else {
         probes[13] = true;
      }

      probes[16] = true;
   }

   public static final <T> byte[] serialize(T $receiver) throws IOException {
      boolean[] probes = $jacocoInit();
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      probes[24] = true;
      ObjectOutputStream objectOutputStream = new ObjectOutputStream((OutputStream)byteArrayOutputStream);
      // writeObject requires the receiver and everything it references to be Serializable and
      // otherwise throws NotSerializableException; a null receiver is written as a null reference.
      // The bytes begin with the stream header, so only ObjectInputStream can read them back.
      objectOutputStream.writeObject($receiver);
      probes[25] = true;
      byte[] bytes = byteArrayOutputStream.toByteArray();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bytes, "byteArrayOutputStream.toByteArray()");
      probes[26] = true;
      return bytes;
   }

   public static final <T> boolean isNotNull(T $receiver) {
      boolean[] probes = $jacocoInit();
      boolean notNull;
      if($receiver != null) {
         probes[17] = true;
         notNull = true;
      } else {
         notNull = false;
         probes[18] = true;
      }

      probes[19] = true;
      return notNull;
   }

   // Loads the coverage probe array for this class.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if(probes == null) {
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(2938501785141490090L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/GenericExtensionsKt", 27);
         coverageProbes = probes;
      }
      return probes;
   }
}
