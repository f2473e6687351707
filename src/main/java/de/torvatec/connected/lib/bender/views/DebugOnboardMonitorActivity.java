/*
 * Debug screen with one switch that shows and edits the visibility flag of an injected
 * FeatureSwitch. onCreate injects the model, inflates the layout, copies isVisible into the
 * switch, and only then attaches the change listener, so that first setChecked does not call
 * setVisible. From then on, each toggle passes the new checked state to setVisible through
 * getViewModel. Views are found once per id and held in viewCache. onDestroy releases the view
 * component that onCreate created.
 */
package de.torvatec.connected.lib.bender.views;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.bender.viewmodels.FeatureSwitch;
import de.torvatec.connected.lib.di.AppInjector;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;

public final class DebugOnboardMonitorActivity extends AppDebugActivity {
   /**
    * Expected to be filled by the inject call in onCreate. Every read in this class checks it for
    * null first, and the Kotlin intrinsic throws UninitializedPropertyAccessException if it is
    * still null.
    */
   public FeatureSwitch viewModel;
   /**
    * Map from boxed view id to the View found for it. It is created lazily on the first
    * findCachedView call and never cleared.
    */
   private HashMap viewCache;
   private static transient boolean[] $jacocoData;

   public DebugOnboardMonitorActivity() {
      super();
      boolean[] probes = $jacocoInit();
      probes[15] = true;
      probes[16] = true;
   }

   /**
    * The listener reads the model through this getter rather than the field. The null branch only
    * calls Intrinsics.throwUninitializedPropertyAccessException and records a probe, then returns the same reference.
    */
   public final FeatureSwitch getViewModel() {
      boolean[] probes = $jacocoInit();
      FeatureSwitch model = this.viewModel;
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
      // Injection has to run before bindToggleState and the listener, since both read viewModel.
      AppInjector.get().createBenderViewComponent().inject(this);
      probes[5] = true;
      // The layout must be set before any findCachedView call, because findViewById can only find
      // views that are already inflated.
      this.setContentView(R.layout.activity_debug_onboard_monitoring);
      probes[6] = true;
      this.bindToggleState();
      probes[7] = true;
      this.setListeners();
      probes[8] = true;
   }

   @Override
   protected void onDestroy() {
      boolean[] probes = $jacocoInit();
      // The component is released before super.onDestroy, pairing with the create call in
      // onCreate.
      AppInjector.get().releaseBenderViewComponent();
      probes[9] = true;
      super.onDestroy();
      probes[10] = true;
   }

   private final void bindToggleState() {
      boolean[] probes = $jacocoInit();
      SwitchCompat toggle = (SwitchCompat)this.findCachedView(R.id.car_thread_health_monitoring_toggle);
      // Throws IllegalStateException if the layout lacks this switch, instead of failing later
      // inside setChecked.
      Intrinsics.checkExpressionValueIsNotNull(toggle, "car_thread_health_monitoring_toggle");
      FeatureSwitch model = this.viewModel;
      if(model != null) {
         probes[11] = true;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         probes[12] = true;
      }

      toggle.setChecked(model.isVisible());
      probes[13] = true;
   }

   private final void setListeners() {
      boolean[] probes = $jacocoInit();
      ((SwitchCompat)this.findCachedView(R.id.car_thread_health_monitoring_toggle)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new CompoundButton.OnCheckedChangeListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            boolean[] listenerProbes = $jacocoInit();
            // isChecked is the switch's new state, so turning the switch on calls
            // setVisible(true).
            DebugOnboardMonitorActivity.this.getViewModel().setVisible(isChecked);
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(-8037820289166992849L, "de/torvatec/connected/lib/bender/views/DebugOnboardMonitorActivity$setListeners$1", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[14] = true;
   }

   // Lazily fetches the coverage probe array of this class.
   private static boolean[] $jacocoInit() {
      boolean[] data = $jacocoData;
      if(data == null) {
         data = Offline.getProbes(-8916840978243810752L, "de/torvatec/connected/lib/bender/views/DebugOnboardMonitorActivity", 25);
         $jacocoData = data;
      }

      return data;
   }

   // Looks up a view by id once and caches it.
   @Override
   public View findCachedView(int id) {
      boolean[] probes = $jacocoInit();
      if(this.viewCache != null) {
         probes[17] = true;
      } else {
         this.viewCache = new HashMap();
         probes[18] = true;
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view != null) {
         probes[19] = true;
      } else {
         // On a miss, the result is stored even if findViewById returned null, and a null entry
         // reads back as a miss, so that lookup repeats on each call. For example, the first call
         // with car_thread_health_monitoring_toggle creates the map, misses and stores the switch;
         // the second call returns the switch straight from the map.
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
         probes[20] = true;
      }

      probes[21] = true;
      return view;
   }
}
