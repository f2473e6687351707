/*
 * Rounds a double half-up to between 1 and 10 decimal places through BigDecimal, and formats the
 * rounded value as text with exactly that many digits after a '.' separator. formatToDecimalPlaces
 * builds its pattern and then passes the number through roundToDecimalPlaces, so both apply the
 * same range check and rounding rule. A count outside the range raises IllegalArgumentException,
 * which passes through each method's catch-all and rethrow$ as the same object, so callers see the
 * original exception type.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DoubleExtensionsKt {
   /**
    * Filled lazily by $jacocoInit on the first call; the methods only set entries as their
    * branches run and never read them back.
    */
   private static transient boolean[] coverageProbes;

   public static final double roundToDecimalPlaces(double $receiver, int numberOfDecimalPlaces) {
      try {
         boolean[] probes = $jacocoInit();
         int minDecimalPlaces = 1;
         // Accepted counts are 1 to 10 inclusive; 0, negative counts and counts of 11 or more fall
         // through to the IllegalArgumentException below.
         if(minDecimalPlaces <= numberOfDecimalPlaces) {
            if(10 >= numberOfDecimalPlaces) {
               probes[14] = true;
               // HALF_UP rounds ties away from zero, so 1.25 at scale 1 becomes 1.3 and -1.25
               // becomes -1.3. A NaN or infinite receiver makes the BigDecimal constructor throw
               // NumberFormatException.
               BigDecimal rounded = (new BigDecimal($receiver)).setScale(numberOfDecimalPlaces, RoundingMode.HALF_UP);
               double result = rounded.doubleValue();
               probes[16] = true;
               return result;
            }

            probes[13] = true;
         } else {
            probes[12] = true;
         }

         Throwable exception = (Throwable)(new IllegalArgumentException("Invalid number of decimal places"));
         probes[15] = true;
         throw exception;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public static final String formatToDecimalPlaces(double $receiver, int numberOfDecimalPlaces) {
      try {
         boolean[] probes = $jacocoInit();
         int minDecimalPlaces = 1;
         if(minDecimalPlaces <= numberOfDecimalPlaces) {
            if(10 >= numberOfDecimalPlaces) {
               // One '0' per decimal place after the point.
               String pattern = "0.";
               // Appends exactly numberOfDecimalPlaces zeros: for 3 the loop runs with index 0, 1
               // and 2 and stops once index equals lastIndex 2, leaving "0.000".
               int index = 0;
               int lastIndex = numberOfDecimalPlaces - 1;
               if(0 <= lastIndex) {
                  probes[3] = true;

                  while(true) {
                     probes[4] = true;
                     pattern = pattern + "0";
                     if(index == lastIndex) {
                        probes[5] = true;
                        break;
                     }

                     ++index;
                     probes[6] = true;
                  }
               } else {
                  probes[2] = true;
               }

               // US symbols keep the output independent of the device locale, so 1.5 is never
               // written as "1,5".
               DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
               probes[7] = true;
               dfs.setDecimalSeparator('.');
               probes[8] = true;
               // The leading "0" forces at least one integer digit and the pattern has no
               // grouping, so 0.5 with 2 places prints "0.50" and 12345.678 prints "12345.68".
               DecimalFormat df = new DecimalFormat(pattern, dfs);
               probes[9] = true;
               // Rounding half-up first means DecimalFormat's own half-even rounding only sees a
               // value already at the target scale.
               String formatted = df.format(roundToDecimalPlaces($receiver, numberOfDecimalPlaces));
               kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(formatted, "df.format(this.roundToDe…s(numberOfDecimalPlaces))");
               probes[11] = true;
               return formatted;
            }

            probes[1] = true;
         } else {
            probes[0] = true;
         }

         Throwable exception = (Throwable)(new IllegalArgumentException("Invalid number of decimal places"));
         probes[10] = true;
         throw exception;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Loads the coverage probe array for this class.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if(probes == null) {
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(1062565202539742023L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/DoubleExtensionsKt", 17);
         coverageProbes = probes;
      }
      return probes;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
