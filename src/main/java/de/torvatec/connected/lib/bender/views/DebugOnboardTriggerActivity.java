/*
 * Debug screen whose buttons each forward one click to an injected DebugActionHandler. onCreate
 * injects the handler, inflates the trigger layout and then binds the listeners, which find their
 * buttons through findCachedView. onDestroy releases the view component that onCreate created.
 * Listeners reach the handler through getViewModel at click time, so a missing handler fails on
 * the click rather than at bind time.
 */
package de.torvatec.connected.lib.bender.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.bender.viewmodels.DebugActionHandler;
import de.torvatec.connected.lib.di.AppInjector;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Debug screen with four buttons, each wired to one DebugActionHandler call: walking hint on,
 * walking hint off, insufficient fuel and trip statistics.
 */
public final class DebugOnboardTriggerActivity extends AppDebugActivity {
   /**
    * Expected to be filled by the inject call in onCreate. getViewModel throws
    * UninitializedPropertyAccessException if it is still null when a button is clicked.
    */
   public DebugActionHandler viewModel;
   /**
    * Cache from boxed view id to View, created on first use in findCachedView and never cleared.
    * Each button is found at most once unless its lookup returned null.
    */
   private HashMap viewCache;
   private static transient boolean[] $jacocoData;

   public DebugOnboardTriggerActivity() {
      super();
      boolean[] probes = $jacocoInit();
      probes[14] = true;
      probes[15] = true;
   }

   /**
    * Click handlers go through this getter. The null branch only calls Intrinsics.throwUninitializedPropertyAccessException and records a
    * probe, then returns the same reference.
    */
   public final DebugActionHandler getViewModel() {
      boolean[] probes = $jacocoInit();
      DebugActionHandler model = this.viewModel;
      if(model != null) {
         probes[0] = true;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         probes[1] = true;
      }

      probes[2] = true;
      return model;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      boolean[] probes = $jacocoInit();
      super.onCreate(savedInstanceState);
      probes[4] = true;
      // Injection runs before bindListeners. The listeners do not read the handler while binding,
      // but the clicks that follow need it.
      AppInjector.get().createBenderViewComponent().inject(this);
      probes[5] = true;
      // The trigger layout must be set before bindListeners, because findCachedView can only find
      // inflated views. A missing id gives null, and the setOnClickListener call on it then throws
      // NullPointerException.
      this.setContentView(R.layout.activity_debug_onboard_trigger);
      probes[6] = true;
      this.bindListeners();
      probes[7] = true;
   }

   @Override
   protected void onDestroy() {
      boolean[] probes = $jacocoInit();
      // Unlike the render screen, nothing is disposed here. The release pairs with the create in
      // onCreate and runs before super.onDestroy.
      AppInjector.get().releaseBenderViewComponent();
      probes[8] = true;
      super.onDestroy();
      probes[9] = true;
   }

   /**
    * Each click goes straight to the handler. Nothing here tracks state, so calls can repeat or
    * arrive in any order, such as walking hint off before walking hint on.
    */
   private final void bindListeners() {
      boolean[] probes = $jacocoInit();
      ((Button)this.findCachedView(R.id.walking_hint_trigger_on)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onClick(View view) {
            boolean[] listenerProbes = $jacocoInit();
            // Each listener is an anonymous class with its own lazily fetched static probe array.
            // The click itself is one handler call with no arguments.
            DebugOnboardTriggerActivity.this.getViewModel().triggerWalkingHintOn();
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(1396716536867290108L, "de/torvatec/connected/lib/bender/views/DebugOnboardTriggerActivity$setOnClickListeners$1", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[10] = true;
      ((Button)this.findCachedView(R.id.walking_hint_trigger_off)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onClick(View view) {
            boolean[] listenerProbes = $jacocoInit();
            // Off has its own button and call; it is not a toggle of the on button.
            DebugOnboardTriggerActivity.this.getViewModel().triggerWalkingHintOff();
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(4753801690497894852L, "de/torvatec/connected/lib/bender/views/DebugOnboardTriggerActivity$setOnClickListeners$2", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[11] = true;
      ((Button)this.findCachedView(R.id.insufficient_fuel_trigger)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onClick(View view) {
            boolean[] listenerProbes = $jacocoInit();
            // Same one-call shape. Nothing on this screen displays a result of the trigger.
            DebugOnboardTriggerActivity.this.getViewModel().triggerInsufficientFuel();
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(4847788586321344619L, "de/torvatec/connected/lib/bender/views/DebugOnboardTriggerActivity$setOnClickListeners$3", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[12] = true;
      ((Button)this.findCachedView(R.id.trip_statistics_trigger)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onClick(View view) {
            boolean[] listenerProbes = $jacocoInit();
            DebugOnboardTriggerActivity.this.getViewModel().triggerTripStatistics();
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(-4483446609779274160L, "de/torvatec/connected/lib/bender/views/DebugOnboardTriggerActivity$setOnClickListeners$4", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[13] = true;
   }

   // Lazily fetches the coverage probe array of this class.
   private static boolean[] $jacocoInit() {
      boolean[] data = $jacocoData;
      if(data == null) {
         data = Offline.getProbes(5612965594938977107L, "de/torvatec/connected/lib/bender/views/DebugOnboardTriggerActivity", 24);
         $jacocoData = data;
      }

      return data;
   }

   // Looks up a view by id once and caches it.
   @Override
   public View findCachedView(int id) {
      boolean[] probes = $jacocoInit();
      if(this.viewCache != null) {
         probes[16] = true;
      } else {
         this.viewCache = new HashMap();
         probes[17] = true;
      }

      // A hit returns the stored view without calling findViewById. For example, bindListeners
      // asks for walking_hint_trigger_on once, so the miss path runs for it: the first call
      // creates the map, looks the button up and stores it.
      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view != null) {
         probes[18] = true;
      } else {
         // A null result is stored as well. Because get then returns null, it counts as a miss and
         // is looked up again next time.
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
         probes[19] = true;
      }

      probes[20] = true;
      return view;
   }
}
