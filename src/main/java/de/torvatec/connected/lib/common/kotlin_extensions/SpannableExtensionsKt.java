/*
 * Makes chosen substrings of a Spannable bold by finding each one in the text and attaching a bold
 * StyleSpan over its range.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StyleSpan;

public final class SpannableExtensionsKt {
   private static transient boolean[] coverageProbes;

   public static final void makeBold(Spannable $receiver, String... textElementsToConvert) {
      boolean[] probes = $jacocoInit();
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(textElementsToConvert, "textElementsToConvert");
      int count = textElementsToConvert.length;
      probes[0] = true;

      int previousIndex;
      // Elements are handled in array order, and each search starts at index 0 of the full text,
      // so earlier spans do not affect later lookups.
      for(int index = 0; index < count; index = previousIndex + 1) {
         String elem = textElementsToConvert[index];
         probes[1] = true;
         // The search ignores case and returns only the first match, so later occurrences stay
         // plain: in "Trip to Berlin" the element "berlin" gets a span from 8 to 14.
         int startIndex = kotlin.text.StringsKt.indexOf((CharSequence)String.valueOf($receiver), elem, 0, true);
         probes[2] = true;
         int endIndex = elem.length() + startIndex;
         // Elements that are not found are skipped without error; an element listed twice gets two
         // overlapping spans over the same range.
         if(startIndex == -1) {
            probes[3] = true;
         } else {
            probes[4] = true;
            if($receiver != null) {
               // SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge of the span becomes bold
               // too.
               $receiver.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
               probes[5] = true;
            } else {
               probes[6] = true;
            }
         }

         previousIndex = index;
         probes[7] = true;
      }

      probes[8] = true;
   }

   // Loads the coverage probe array for this class.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if(probes == null) {
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(7525988092823142339L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/SpannableExtensionsKt", 9);
         coverageProbes = probes;
      }
      return probes;
   }
}
