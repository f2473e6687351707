/*
 * Wraps visibility and enabled-state changes on a CarWidget in a no-argument Function0 action and
 * runs it through RawA4AExtensionsKt.execute. As a result, a ConnectionException is logged and
 * rethrown to the caller, while an IllegalStateException is logged as a warning and swallowed.
 * Each public method defines a local action class that captures the widget, and the flag where
 * there is one. The action's invoke calls run, which does nothing when the widget is null. The
 * outer class and each local class keep their own coverage probe array, filled on first use. Each
 * step sets a slot in that array, and the slot indices have no effect on behaviour.
 */
package de.torvatec.connected.lib.common.kotlin_extensions.a4a;

import com.sysalio.connected.ui.widget.CarWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

public final class CarWidgetExtensionsKt {
   /**
    * Probe array shared by every call of the four public methods; it stays null until the first
    * $jacocoInit call and is reused after that.
    */
   private static transient boolean[] coverageProbes = null;

   /**
    * Makes the widget visible. Passing null is harmless, because the null check happens inside the
    * action rather than here.
    */
   public static final void show(CarWidget widget) {
      boolean[] probes = $jacocoInit();
      // A new instance of this local class is created on every call, and it closes over the widget
      // parameter.
      final class ShowAction extends Lambda implements Function0 {
         private static transient boolean[] coverageProbes = null;

         ShowAction() {
            // Arity 0 tells Lambda that this function takes no arguments, matching
            // Function0.invoke().
            super(0);
            $jacocoInit()[4] = true;
         }

         public final void run() {
            boolean[] probes = $jacocoInit();
            CarWidget target = widget;
            // With a null widget, setVisible is skipped and only the else probe is recorded, so
            // the call quietly does nothing.
            if (target != null) {
               target.setVisible(true);
               probes[1] = true;
            } else {
               probes[2] = true;
            }

            probes[3] = true;
         }

         @Override
         public Object invoke() {
            boolean[] probes = $jacocoInit();
            this.run();
            Unit result = Unit.INSTANCE;
            probes[0] = true;
            return result;
         }

         /**
          * Each local class has its own five-slot probe array, keyed by its own id and name: slot
          * 0 is invoke, slots 1 to 3 are run's branches, and slot 4 is the constructor.
          */
         private static boolean[] $jacocoInit() {
            boolean[] probes = coverageProbes;
            if (probes == null) {
               probes = Offline.getProbes(-4159388737360429440L,
                       "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarWidgetExtensionsKt$show$1", 5);
               coverageProbes = probes;
            }
            return probes;
         }
      }
      // Failure handling lives in execute: a ConnectionException from setVisible reaches the
      // caller after logging, while an IllegalStateException is logged and show returns normally.
      RawA4AExtensionsKt.execute((Function0)(new ShowAction()));
      // Reached only when execute returns normally; a rethrown ConnectionException skips this
      // probe.
      probes[0] = true;
   }

   /**
    * Same flow as show(CarWidget), but calls setVisible(false).
    */
   public static final void hide(CarWidget widget) {
      boolean[] probes = $jacocoInit();
      final class HideAction extends Lambda implements Function0 {
         private static transient boolean[] coverageProbes = null;

         HideAction() {
            super(0);
            $jacocoInit()[4] = true;
         }

         public final void run() {
            boolean[] probes = $jacocoInit();
            CarWidget target = widget;
            if (target != null) {
               target.setVisible(false);
               probes[1] = true;
            } else {
               probes[2] = true;
            }

            probes[3] = true;
         }

         @Override
         public Object invoke() {
            boolean[] probes = $jacocoInit();
            this.run();
            Unit result = Unit.INSTANCE;
            probes[0] = true;
            return result;
         }

         private static boolean[] $jacocoInit() {
            boolean[] probes = coverageProbes;
            if (probes == null) {
               probes = Offline.getProbes(-3278253629299861452L,
                       "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarWidgetExtensionsKt$hide$1", 5);
               coverageProbes = probes;
            }
            return probes;
         }
      }
      RawA4AExtensionsKt.execute((Function0)(new HideAction()));
      probes[1] = true;
   }

   /**
    * Overload that takes the visibility as an argument; for example, show(w, false) has the same
    * effect as hide(w).
    */
   public static final void show(CarWidget widget, boolean visible) {
      boolean[] probes = $jacocoInit();
      final class SetVisibleAction extends Lambda implements Function0 {
         private static transient boolean[] coverageProbes = null;

         SetVisibleAction() {
            super(0);
            $jacocoInit()[4] = true;
         }

         public final void run() {
            boolean[] probes = $jacocoInit();
            CarWidget target = widget;
            if (target != null) {
               target.setVisible(visible);
               probes[1] = true;
            } else {
               probes[2] = true;
            }

            probes[3] = true;
         }

         @Override
         public Object invoke() {
            boolean[] probes = $jacocoInit();
            this.run();
            Unit result = Unit.INSTANCE;
            probes[0] = true;
            return result;
         }

         private static boolean[] $jacocoInit() {
            boolean[] probes = coverageProbes;
            if (probes == null) {
               probes = Offline.getProbes(-811792991776627092L,
                       "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarWidgetExtensionsKt$show$2", 5);
               coverageProbes = probes;
            }
            return probes;
         }
      }
      RawA4AExtensionsKt.execute((Function0)(new SetVisibleAction()));
      probes[2] = true;
   }

   /**
    * Calls setEnabled(enabled) instead of changing visibility; a null widget is ignored and errors
    * are handled the same way.
    */
   public static final void enable(CarWidget widget, boolean enabled) {
      boolean[] probes = $jacocoInit();
      final class SetEnabledAction extends Lambda implements Function0 {
         private static transient boolean[] coverageProbes = null;

         SetEnabledAction() {
            super(0);
            $jacocoInit()[4] = true;
         }

         public final void run() {
            boolean[] probes = $jacocoInit();
            CarWidget target = widget;
            if (target != null) {
               target.setEnabled(enabled);
               probes[1] = true;
            } else {
               probes[2] = true;
            }

            probes[3] = true;
         }

         @Override
         public Object invoke() {
            boolean[] probes = $jacocoInit();
            this.run();
            Unit result = Unit.INSTANCE;
            probes[0] = true;
            return result;
         }

         private static boolean[] $jacocoInit() {
            boolean[] probes = coverageProbes;
            if (probes == null) {
               probes = Offline.getProbes(-6567341836849986881L,
                       "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarWidgetExtensionsKt$enable$2", 5);
               coverageProbes = probes;
            }
            return probes;
         }
      }
      RawA4AExtensionsKt.execute((Function0)(new SetEnabledAction()));
      probes[5] = true;
   }

   // Coverage probes of this class, fetched once from the instrumentation runtime.
   private static boolean[] $jacocoInit() {
      boolean[] probes = coverageProbes;
      if (probes == null) {
         probes = Offline.getProbes(6543093634361840843L,
                 "de/torvatec/connected/lib/common/kotlin_extensions/a4a/CarWidgetExtensionsKt", 6);
         coverageProbes = probes;
      }
      return probes;
   }
}
