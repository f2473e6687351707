/*
 * Reads a whole file into a byte array after checking that the path exists and is a regular file,
 * reporting each failed check with its own exception.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileExtensionsKt {
   private static transient boolean[] coverageProbes;

   public static final byte[] readFileBytes(File $receiver) {
      try {
         boolean[] probes = $jacocoInit();
         kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
         probes[0] = true;
         // Existence is checked before isFile, so a missing path reports FileNotFoundException
         // rather than the "is not a file" error; a directory or other non-regular entry reaches
         // the second branch.
         if(!$receiver.exists()) {
            probes[1] = true;
            Throwable notFound = (Throwable)(new FileNotFoundException($receiver.getPath() + " not found"));
            probes[2] = true;
            throw notFound;
         } else if(!$receiver.isFile()) {
            probes[3] = true;
            Throwable notAFile = (Throwable)(new Exception($receiver.getPath() + " is not a file"));
            probes[4] = true;
            throw notAFile;
         } else {
            // The entire content is loaded into memory at once; an empty file yields a zero-length
            // array.
            byte[] bytes = kotlin.io.FilesKt.readBytes($receiver);
            probes[5] = true;
            return bytes;
         }
      } catch (Throwable undeclared$) {
         // The plain Exception thrown above is a checked exception the method does not declare;
         // rethrow$ lets it and any I/O error from reading escape unchanged.
         throw rethrow$(undeclared$);
      }
   }

   // Loads the coverage probe array for this class.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if(probes == null) {
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(6773105752602550473L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/FileExtensionsKt", 8);
         coverageProbes = probes;
      }
      return probes;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
