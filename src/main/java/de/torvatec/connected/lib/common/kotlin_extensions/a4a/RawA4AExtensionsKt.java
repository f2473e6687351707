/*
 * Runs caller-supplied actions under a shared error policy and offers two string helpers for
 * display text. Both execute and executeOrHandle log a ConnectionException at error level and
 * rethrow it. Both treat an IllegalStateException as recoverable and log it as a warning.
 * executeOrHandle also passes either exception to its onError callback. Any other exception passes
 * through untouched.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.internal.remoting.ConnectionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.regex.PatternSyntaxException;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RawA4AExtensionsKt {
   private static transient boolean[] coverageProbes = null;
   /**
    * Logger named "a4a", created once in the static initializer and shared by every method here.
    */
   private static final Logger log;

   static {
      boolean[] probes = $jacocoInit();
      log = LoggerFactory.getLogger("a4a");
      probes[32] = true;
   }

   public static final void execute(Function0<Unit> func) {
      boolean[] probes = $jacocoInit();
      // A null func fails at this check, which sits outside the try, so the catch blocks never see
      // it.
      Intrinsics.checkParameterIsNotNull(func, "func");

      try {
         probes[0] = true;
         probes[1] = true;
         func.invoke();
         probes[2] = true;
      } catch (ConnectionException e) {
         probes[3] = true;
         log.error("A4A Connection down", (Throwable)e);
         probes[4] = true;
         // Rethrown so the caller learns that the connection is lost.
         throw e;
      } catch (IllegalStateException e) {
         probes[5] = true;
         log.warn("A4A error", (Throwable)e);
         probes[6] = true;
      }

      probes[7] = true;
   }

   public static final void executeOrHandle(Function0<Unit> func, Function1<? super Exception, Unit> onError) {
      boolean[] probes = $jacocoInit();
      Intrinsics.checkParameterIsNotNull(func, "func");
      Intrinsics.checkParameterIsNotNull(onError, "onError");

      try {
         probes[8] = true;
         probes[9] = true;
         func.invoke();
         probes[10] = true;
      } catch (ConnectionException e) {
         probes[11] = true;
         log.error("A4A Connection down", (Throwable)e);
         probes[12] = true;
         // onError runs before the rethrow; if onError throws, its exception replaces e.
         onError.invoke(e);
         probes[13] = true;
         throw e;
      } catch (IllegalStateException e) {
         probes[14] = true;
         // Here the callback runs before the log, the reverse of the connection case, so an
         // onError that throws skips the warning.
         onError.invoke(e);
         probes[15] = true;
         log.warn("A4A error", (Throwable)e);
         probes[16] = true;
      }

      probes[17] = true;
   }

   /**
    * Returns null for null input; otherwise returns the text with symbol characters removed.
    */
   public static final String stripSymbols(String text) {
      boolean[] probes = $jacocoInit();

      try {
         probes[18] = true;
         probes[19] = true;
         String stripped;
         if (text != null) {
            CharSequence sequence = (CharSequence)text;
            // \p{IsSo} matches Unicode category So, "Symbol, other", so "A✓B" becomes "AB". The
            // pattern is compiled again on every call.
            Regex symbols = new Regex("[\\p{IsSo}]");
            probes[20] = true;
            stripped = symbols.replace(sequence, "");
            probes[21] = true;
         } else {
            stripped = null;
            probes[22] = true;
         }

         probes[23] = true;
         text = stripped;
      } catch (PatternSyntaxException e) {
         probes[24] = true;
      }

      return text;
   }

   /**
    * Maps null to "--" and "" to "--"; a blank string such as " " is returned as is, because only
    * length zero counts as empty.
    */
   public static final String dashIfEmpty(String text) {
      boolean[] probes = $jacocoInit();
      String result;
      boolean isEmpty;
      if (text == null) {
         result = "--";
         probes[25] = true;
         probes[29] = true;
      } else {
         if (((CharSequence)text).length() == 0) {
            probes[26] = true;
            isEmpty = true;
         } else {
            isEmpty = false;
            probes[27] = true;
         }

         if (isEmpty) {
            probes[28] = true;
            result = "--";
            probes[29] = true;
         } else {
            probes[30] = true;
            result = text;
         }
      }

      probes[31] = true;
      return result;
   }

   // Coverage probes of this class, fetched once from the instrumentation runtime.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if (probes == null) {
         probes = Offline.getProbes(7081963068144406696L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/a4a/RawA4AExtensionsKt", 33);
         coverageProbes = probes;
      }
      return probes;
   }
}
