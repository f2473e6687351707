/*
 * Debug screen that asks an injected DebugScreenView to render sample content and shows the
 * result. Six buttons each call one render method on the model, and a switch forwards its checked
 * state to setOnboardWidgetDebug. subscribeToRenderer subscribes to two model streams: each
 * screenshot Bitmap goes into the render_result image and each title string into the
 * render_result_info text. Errors from either stream are only logged as warnings. onCreate wires
 * everything in a fixed order (inject, inflate, bind listeners, subscribe), and onDestroy disposes
 * the model and then releases the view component.
 */
package de.torvatec.connected.lib.bender.views;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.AppDebugActivity;
import de.torvatec.connected.lib.bender.viewmodels.DebugScreenView;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DebugOnboardRenderActivity extends AppDebugActivity {
   /**
    * Expected to be filled by the inject call in onCreate. Each read in this class checks it for
    * null and throws UninitializedPropertyAccessException if injection has not set it.
    */
   public DebugScreenView viewModel;
   /**
    * Logger named "app", created per instance in the constructor and used only by the two error
    * consumers.
    */
   private final Logger logger;
   /**
    * Cache from boxed view id to View, created on the first findCachedView call and kept for the
    * activity's lifetime.
    */
   private HashMap viewCache;
   private static transient boolean[] $jacocoData;

   public DebugOnboardRenderActivity() {
      super();
      boolean[] probes = $jacocoInit();
      probes[33] = true;
      probes[34] = true;
      this.logger = LoggerFactory.getLogger("app");
      probes[35] = true;
   }

   /**
    * Static accessor that lets the anonymous error consumers read the private logger field of the
    * given activity.
    */
   public static final Logger access$getLogger$p(DebugOnboardRenderActivity activity) {
      boolean[] probes = $jacocoInit();
      Logger activityLogger = activity.logger;
      probes[36] = true;
      return activityLogger;
   }

   /**
    * Click handlers go through this getter. The null branch only calls Intrinsics.throwUninitializedPropertyAccessException and records a
    * probe, then returns the same reference.
    */
   public final DebugScreenView getViewModel() {
      boolean[] probes = $jacocoInit();
      DebugScreenView model = this.viewModel;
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
      // Runs before bindListeners and subscribeToRenderer, because subscribeToRenderer reads
      // viewModel directly and throws if it is still null.
      AppInjector.get().createBenderViewComponent().inject(this);
      probes[5] = true;
      // Must come before both binding steps. They find their buttons, switch, image and text views
      // through findCachedView, which needs the inflated layout.
      this.setContentView(R.layout.activity_debug_onboard_render);
      probes[6] = true;
      // Listeners are attached before subscribing; neither step uses anything the other produces.
      this.bindListeners();
      probes[7] = true;
      this.subscribeToRenderer();
      probes[8] = true;
   }

   @Override
   protected void onDestroy() {
      boolean[] probes = $jacocoInit();
      DebugScreenView model = this.viewModel;
      if(model != null) {
         probes[9] = true;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         probes[10] = true;
      }

      // Disposes the model first, then releases the view component, then lets the framework tear
      // down the activity. A null model throws here before the release is reached.
      model.dispose();
      probes[11] = true;
      AppInjector.get().releaseBenderViewComponent();
      probes[12] = true;
      super.onDestroy();
      probes[13] = true;
   }

   /**
    * Attaches six button click listeners and one switch listener. Each one resolves the model
    * through getViewModel at click time, not at bind time, so the field is read only when the user
    * taps.
    */
   private final void bindListeners() {
      boolean[] probes = $jacocoInit();
      ((Button)this.findCachedView(R.id.render_walking_hint)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // Each anonymous listener keeps its own static probe array, fetched lazily by its own
         // $jacocoInit.
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onClick(View view) {
            boolean[] listenerProbes = $jacocoInit();
            // Each click only calls the model. This activity updates its image and text solely
            // from the observeScreenshot and observeTitle streams.
            DebugOnboardRenderActivity.this.getViewModel().renderWalkingHint();
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(6414993228290507594L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$setOnClickListeners$1", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[14] = true;
      ((Button)this.findCachedView(R.id.render_weather)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onClick(View view) {
            boolean[] listenerProbes = $jacocoInit();
            // Same pattern for weather: one model call per click, with no arguments and no return
            // value used.
            DebugOnboardRenderActivity.this.getViewModel().renderWeather();
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(-1610818418232876183L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$setOnClickListeners$2", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[15] = true;
      ((Button)this.findCachedView(R.id.render_participants)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onClick(View view) {
            boolean[] listenerProbes = $jacocoInit();
            DebugOnboardRenderActivity.this.getViewModel().renderParticipants();
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(8186716270380599571L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$setOnClickListeners$3", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[16] = true;
      ((Button)this.findCachedView(R.id.render_insufficient_fuel)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onClick(View view) {
            boolean[] listenerProbes = $jacocoInit();
            DebugOnboardRenderActivity.this.getViewModel().renderInsufficientFuel();
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(507179116100481006L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$setOnClickListeners$4", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[17] = true;
      ((Button)this.findCachedView(R.id.render_traffic)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onClick(View view) {
            boolean[] listenerProbes = $jacocoInit();
            DebugOnboardRenderActivity.this.getViewModel().renderTraffic();
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(-361120408743324337L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$setOnClickListeners$5", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[18] = true;
      ((Button)this.findCachedView(R.id.render_trip_statistics)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onClick(View view) {
            boolean[] listenerProbes = $jacocoInit();
            DebugOnboardRenderActivity.this.getViewModel().renderTripStatistics();
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(-4802905584408445237L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$setOnClickListeners$6", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      // Unlike the buttons, this switch passes its new checked state, so turning it on calls
      // setOnboardWidgetDebug(true). No initial state is copied into the switch here.
      probes[19] = true;
      ((SwitchCompat)this.findCachedView(R.id.onboard_widget_debug_enable_switch)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new CompoundButton.OnCheckedChangeListener() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[1] = true;
         }

         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            boolean[] listenerProbes = $jacocoInit();
            DebugOnboardRenderActivity.this.getViewModel().setOnboardWidgetDebug(isChecked);
            listenerProbes[0] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(-4806742355509308489L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$setOnClickListeners$7", 2);
               $jacocoData = data;
            }

            return data;
         }
      }));
      probes[20] = true;
   }

   /**
    * Subscribes to the model's screenshot and title streams, each with a value consumer and an
    * error consumer. The screenshot subscription is made first, and each subscription re-reads
    * viewModel with its own null check.
    */
   private final void subscribeToRenderer() {
      boolean[] probes = $jacocoInit();
      DebugScreenView model = this.viewModel;
      if(model != null) {
         probes[21] = true;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         probes[22] = true;
      }

      // Stream of rendered Bitmaps; each emitted value replaces the image shown in render_result.
      Observable<Bitmap> screenshots = model.observeScreenshot();
      probes[23] = true;
      // The consumers are raw Consumer instances, so accept takes Object and casts it to Bitmap
      // before handing it to showScreenshot.
      Consumer<Bitmap> screenshotConsumer = (Consumer)(new Consumer() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[2] = true;
         }

         @Override
         public void accept(Object value) {
            boolean[] consumerProbes = $jacocoInit();
            this.showScreenshot((Bitmap)value);
            consumerProbes[0] = true;
         }

         public final void showScreenshot(Bitmap screenshot) {
            // Looks the ImageView up through the cache on every emission, so only the first
            // emission pays for findViewById.
            boolean[] consumerProbes = $jacocoInit();
            ((ImageView)DebugOnboardRenderActivity.this.findCachedView(R.id.render_result)).setImageBitmap(screenshot);
            consumerProbes[1] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(-4202606092676526975L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$subscribeToRenderer$1", 3);
               $jacocoData = data;
            }

            return data;
         }
      });
      probes[24] = true;
      // Error consumer for the screenshot stream. It logs the error and does not retry or
      // resubscribe.
      Consumer<Throwable> imageErrorConsumer = (Consumer)(new Consumer() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[2] = true;
         }

         @Override
         public void accept(Object value) {
            boolean[] consumerProbes = $jacocoInit();
            // Same cast-and-delegate shape as the screenshot consumer, with Throwable as the value
            // type.
            this.logError((Throwable)value);
            consumerProbes[0] = true;
         }

         public final void logError(Throwable it) {
            boolean[] consumerProbes = $jacocoInit();
            // The concatenation uses the throwable's toString, so an IOException with message "x"
            // logs as "Unable to receive image update: java.io.IOException: x".
            DebugOnboardRenderActivity.access$getLogger$p(DebugOnboardRenderActivity.this).warn("Unable to receive image update: " + it);
            consumerProbes[1] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(-6748062003095349477L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$subscribeToRenderer$2", 3);
               $jacocoData = data;
            }

            return data;
         }
      });
      probes[25] = true;
      // Because an error consumer is supplied, errors go to imageErrorConsumer instead of RxJava's
      // global error hook, RxJavaPlugins.onError.
      screenshots.subscribe(screenshotConsumer, imageErrorConsumer);
      probes[26] = true;
      DebugScreenView titleModel = this.viewModel;
      if(titleModel != null) {
         probes[27] = true;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         probes[28] = true;
      }

      // Stream of title strings; each one replaces the text of render_result_info.
      Observable<String> titles = titleModel.observeTitle();
      probes[29] = true;
      Consumer<String> titleConsumer = (Consumer)(new Consumer() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[2] = true;
         }

         @Override
         public void accept(Object value) {
            boolean[] consumerProbes = $jacocoInit();
            this.showTitle((String)value);
            consumerProbes[0] = true;
         }

         public final void showTitle(String title) {
            boolean[] consumerProbes = $jacocoInit();
            TextView infoView = (TextView)DebugOnboardRenderActivity.this.findCachedView(R.id.render_result_info);
            // Throws IllegalStateException if render_result_info is absent from the layout, before
            // setText is reached.
            Intrinsics.checkExpressionValueIsNotNull(infoView, "render_result_info");
            // Each title fully replaces the previous text; nothing is appended.
            infoView.setText((CharSequence)title);
            consumerProbes[1] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(7712280554560802743L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$subscribeToRenderer$3", 3);
               $jacocoData = data;
            }

            return data;
         }
      });
      probes[30] = true;
      // Error consumer for the title stream. It is handled the same way as the image stream, and
      // only the message text differs, so the two failures can be told apart in the log.
      Consumer<Throwable> titleErrorConsumer = (Consumer)(new Consumer() {
         private static transient boolean[] $jacocoData;

         {
            boolean[] initProbes = $jacocoInit();
            initProbes[2] = true;
         }

         @Override
         public void accept(Object value) {
            boolean[] consumerProbes = $jacocoInit();
            this.logError((Throwable)value);
            consumerProbes[0] = true;
         }

         public final void logError(Throwable it) {
            boolean[] consumerProbes = $jacocoInit();
            DebugOnboardRenderActivity.access$getLogger$p(DebugOnboardRenderActivity.this).warn("Unable to receive render data update: " + it);
            consumerProbes[1] = true;
         }

         private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if(data == null) {
               data = Offline.getProbes(-558098799684231801L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity$subscribeToRenderer$4", 3);
               $jacocoData = data;
            }

            return data;
         }
      });
      probes[31] = true;
      // This is a separate subscription, so titles and screenshots update independently, and an
      // error in one stream does not end the other's subscription.
      titles.subscribe(titleConsumer, titleErrorConsumer);
      probes[32] = true;
   }

   // Lazily fetches the coverage probe array of this class.
   private static boolean[] $jacocoInit() {
      boolean[] data = $jacocoData;
      if(data == null) {
         data = Offline.getProbes(-5949350078286531098L, "de/torvatec/connected/lib/bender/views/DebugOnboardRenderActivity", 45);
         $jacocoData = data;
      }

      return data;
   }

   // Looks up a view by id once and caches it.
   @Override
   public View findCachedView(int id) {
      boolean[] probes = $jacocoInit();
      if(this.viewCache != null) {
         probes[37] = true;
      } else {
         this.viewCache = new HashMap();
         probes[38] = true;
      }

      // A hit returns the cached view with no findViewById call. For example, the first
      // showScreenshot looks up render_result and stores the ImageView, and later screenshots get
      // it from the map.
      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view != null) {
         probes[39] = true;
      } else {
         // A null result is stored too, but since get then returns null, it counts as a miss and
         // is looked up again next time.
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
         probes[40] = true;
      }

      probes[41] = true;
      return view;
   }
}
