/*
 * Turns trip summaries into text for a trip statistics widget and republishes the renderer's
 * bitmaps as renderer results. startRendering stores the widget context and subscribes to two
 * sources: the communicator service's trip summary updates and an injected debug relay. Each
 * summary is turned into a title, average speed, distance and duration string, which are pushed to
 * a renderer fetched once from the factory. The bitmap stream is exposed through
 * safeTripStatisticsUpdateObservable, which resubscribes after errors until the inherited call
 * stack check reports overflow. Both subscriptions live in the injected disposable bag, which
 * stopRendering clears, and the stored context decides the language and distance unit of every
 * formatted value.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics;

import android.graphics.Bitmap;

import com.sysalio.connected.car.data.VehicleLanguage;
import com.sysalio.connected.util.conversion.LanguageCodeHelper;

import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetType;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.trip_statistics.BCOTripStatisticsWidgetData;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary;
import de.torvatec.connected.lib.a4a.common.internal.CallStackMonitor;
import de.torvatec.connected.lib.strings.StringTables;
import de.torvatec.connected.lib.timeformat.TimeSplitter;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Inherits notifyCallStackFor, resetCallStackFor and isCallStackOverflowing from CallStackMonitor;
 * only the error recovery of the bitmap stream uses them.
 */
public final class BCOTripStatisticsWidgetCoordinator extends CallStackMonitor
        implements IBCOTripStatisticsWidgetCoordinator{
   
   private final Logger LOGGER = LoggerFactory.getLogger("a4a");
   /**
    * Placeholder used where a value is missing; it replaces the number in speed and distance texts
    * and fills the %0 slot of the empty duration text.
    */
   private final String EMPTY_DATA_STRING = "--";
   
   /**
    * Injected bag that holds the summary and debug subscriptions; clearing it in stopRendering
    * also disposes anything else added to the same bag.
    */
   private final CompositeDisposable disposeBag;
   private final IBCOWidgetRendererFactory rendererFactory;
   private final IJsAppCommunicatorService communicatorService;
   private final TimeSplitter timeUtils;
   private final com.jakewharton.rxrelay2.PublishRelay<JsTripSummary> debugTrigger;
   
   private final Lazy tripStatisticsWidgetRenderer$delegate;
   /**
    * Widget context, null until startRendering assigns it.
    */
   private BCOContextWidgetData data;

   public BCOTripStatisticsWidgetCoordinator(CompositeDisposable disposeBag, IBCOWidgetRendererFactory rendererFactory,
         IJsAppCommunicatorService communicatorService, TimeSplitter timeUtils, com.jakewharton.rxrelay2.PublishRelay<JsTripSummary> debugTrigger) {
      this.disposeBag = disposeBag;
      this.rendererFactory = rendererFactory;
      this.communicatorService = communicatorService;
      this.timeUtils = timeUtils;
      this.debugTrigger = debugTrigger;
      // The renderer is fetched from the factory on first use
      this.tripStatisticsWidgetRenderer$delegate = LazyKt.lazy(() -> this.rendererFactory.getTripStatisticsWidgetRenderer());
   }

   @Override
   public void startRendering(BCOContextWidgetData data) {
      // Assigned before subscribing because the handlers read language and distance unit from this
      // field on every summary.
      this.data = data;
      this.subscribeToTripStatisticsTrigger();
      this.subscribeToTripStatisticsDebugTrigger();
   }

   @Override
   public void stopRendering() {
      // clear, unlike dispose, leaves the bag usable, so a later startRendering can add new
      // subscriptions to it.
      this.disposeBag.clear();
   }

   @Override
   public Observable<BCORendererResult> safeTripStatisticsUpdateObservable() {
      // Reports a call for this key each time the chain is built, including every recursive
      // rebuild after an error.
      this.notifyCallStackFor("safeTripStatisticsUpdateObservable");
      Observable<BCORendererResult> updates = this.getTripStatisticsWidgetRenderer().tripStatisticsWidgetUpdate().flatMap(new Function<Bitmap, Observable<BCORendererResult>>() {
         @Override
         public Observable<BCORendererResult> apply(Bitmap bitmap) {
            // Resetting on each delivered bitmap pairs with notifyCallStackFor above; the overflow
            // check in the error handler is the only place that ends the retries.
            BCOTripStatisticsWidgetCoordinator.this.resetCallStackFor("safeTripStatisticsUpdateObservable");
            return Observable.just(new BCORendererResult(bitmap, BCOWidgetType.TRIP_STATISTICS));
         }
      }).onErrorResumeNext(new Function<Throwable, Observable<BCORendererResult>>() {
         @Override
         public Observable<BCORendererResult> apply(Throwable throwable) {
            // Once the monitor reports overflow, the stream ends with an error instead of
            // rebuilding, which stops the recursion. Otherwise the error is logged and replaced by
            // a fresh chain over the same lazily created renderer.
            if(BCOTripStatisticsWidgetCoordinator.this.isCallStackOverflowing("safeTripStatisticsUpdateObservable")) {
               return Observable.error(new RuntimeException("Trip statistics widget - Possible infinite loop detected. Abandoning subscription for runtime safety reasons."));
            }
            BCOTripStatisticsWidgetCoordinator.this.LOGGER.warn("WARNING! Trip statistics widget - Will resubscribe.", throwable);
            return BCOTripStatisticsWidgetCoordinator.this.safeTripStatisticsUpdateObservable();
         }
      });
      return updates;
   }

   private final void subscribeToTripStatisticsTrigger() {
      CompositeDisposable disposeBag = this.disposeBag;
      // The service's stream is converted by RxJavaInterop from RxJava 1 to RxJava 2 before
      // subscribing, and the subscription is kept in the bag for stopRendering.
      disposeBag.add(RxJavaInterop.toV2Observable(this.communicatorService.observeTripSummaryUpdates()).subscribe(new Consumer<JsTripSummary>() {
         @Override
         public void accept(JsTripSummary summaryTrigger) {
            BCOTripStatisticsWidgetCoordinator.this.LOGGER.debug("Received trip statistics from JS App");
            // The title text is string table entry 281 in the context's language, looked up again
            // for every summary.
            String title = StringTables.getString(281, LanguageCodeHelper.getIsoLanguageCode(BCOTripStatisticsWidgetCoordinator.this.data.getLanguage()));
            IBCOTripStatisticsWidgetRenderer renderer = BCOTripStatisticsWidgetCoordinator.this.getTripStatisticsWidgetRenderer();
            String averageSpeed = BCOTripStatisticsWidgetCoordinator.this.averageSpeed(summaryTrigger);
            String distanceTraveled = BCOTripStatisticsWidgetCoordinator.this.distanceTraveled(summaryTrigger);
            String duration = BCOTripStatisticsWidgetCoordinator.this.duration(summaryTrigger);
            // The renderer receives one data object per summary; its bitmaps are read through
            // tripStatisticsWidgetUpdate in safeTripStatisticsUpdateObservable.
            renderer.update(new BCOTripStatisticsWidgetData(title, averageSpeed, distanceTraveled, duration));
         }
      }, new Consumer<Throwable>() {
         @Override
         public void accept(Throwable throwable) {
            // An error ends this subscription after logging, including an exception thrown by the
            // handler above, and nothing resubscribes until startRendering runs again.
            BCOTripStatisticsWidgetCoordinator.this.LOGGER.warn("WARNING! Trip statistics widget could not post update", throwable);
         }
      }));
   }

   // Debug updates always use the English (UK) title
   private final void subscribeToTripStatisticsDebugTrigger() {
      CompositeDisposable disposeBag = this.disposeBag;
      disposeBag.addAll(new Disposable[]{this.debugTrigger.subscribe(new Consumer<JsTripSummary>() {
         @Override
         public void accept(JsTripSummary summaryTrigger) {
            // Only the title uses the fixed language; speed, distance and duration below still
            // follow the context's language and distance unit.
            String title = StringTables.getString(281, LanguageCodeHelper.getIsoLanguageCode(VehicleLanguage.EN_UK));
            IBCOTripStatisticsWidgetRenderer renderer = BCOTripStatisticsWidgetCoordinator.this.getTripStatisticsWidgetRenderer();
            String averageSpeed = BCOTripStatisticsWidgetCoordinator.this.averageSpeed(summaryTrigger);
            String distanceTraveled = BCOTripStatisticsWidgetCoordinator.this.distanceTraveled(summaryTrigger);
            String duration = BCOTripStatisticsWidgetCoordinator.this.duration(summaryTrigger);
            renderer.update(new BCOTripStatisticsWidgetData(title, averageSpeed, distanceTraveled, duration));
         }
      }, new Consumer<Throwable>() {
         @Override
         public void accept(Throwable throwable) {
            // As with the main trigger, an error here ends the debug subscription until
            // startRendering runs again.
            BCOTripStatisticsWidgetCoordinator.this.LOGGER.warn("WARNING! Trip statistics widget could not post DEBUG update", throwable);
         }
      })});
   }

   private final String averageSpeed(JsTripSummary summaryTrigger) {
      String result;
      JsTripSummary.TripSummary tripSummary;
      // The context's distance unit picks the field: KILOMETERS reads kmh with unit text entry
      // 282, and MILES reads mph with entry 283. Any other unit throws
      // NoWhenBranchMatchedException.
      switch(this.data.getDistanceUnit()) {
      case KILOMETERS: {
         String avgSpeedStringMetric = StringTables.getString(282, LanguageCodeHelper.getIsoLanguageCode(this.data.getLanguage()));
         Float avgSpeedKmhValue = null;
         JsTripSummary.Carcloud carcloud = summaryTrigger.getCarcloud();
         if(carcloud != null) {
            tripSummary = carcloud.getTripSummary();
            if(tripSummary != null) {
               JsTripSummary.AverageSpeed averageSpeed = tripSummary.getAverageSpeed();
               if(averageSpeed != null) {
                  avgSpeedKmhValue = averageSpeed.getKmh();
               }
            }
         }

         // A missing carcloud, trip summary, average speed or kmh value each give the placeholder,
         // so the result is "-- " followed by the unit text.
         if(avgSpeedKmhValue == null) {
            result = this.EMPTY_DATA_STRING + " " + avgSpeedStringMetric;
            break;
         }
         float avgSpeedKmh = avgSpeedKmhValue;
         String avgSpeedText = String.valueOf(avgSpeedKmh);
         if(avgSpeedText == null) {
            avgSpeedText = this.EMPTY_DATA_STRING;
         }

         StringsKt.replace(avgSpeedStringMetric, "%0", avgSpeedText, false);
         // The number comes from trimDecimalPlaces, so a speed of 48.27 gives "48 " plus the unit
         // text and 7.46 gives "7.5 " plus it.
         result = this.trimDecimalPlaces(avgSpeedKmh) + " " + avgSpeedStringMetric;
         break;
      }
      case MILES: {
         String avgSpeedStringImperial = StringTables.getString(283, LanguageCodeHelper.getIsoLanguageCode(this.data.getLanguage()));
         Float avgSpeedMphValue = null;
         JsTripSummary.Carcloud carcloud = summaryTrigger.getCarcloud();
         if(carcloud != null) {
            tripSummary = carcloud.getTripSummary();
            if(tripSummary != null) {
               JsTripSummary.AverageSpeed averageSpeed = tripSummary.getAverageSpeed();
               if(averageSpeed != null) {
                  avgSpeedMphValue = averageSpeed.getMph();
               }
            }
         }

         if(avgSpeedMphValue == null) {
            result = this.EMPTY_DATA_STRING + " " + avgSpeedStringImperial;
            break;
         }
         float avgSpeedMph = avgSpeedMphValue;
         result = this.trimDecimalPlaces(avgSpeedMph) + " " + avgSpeedStringImperial;
         break;
      }
      default:
         throw new NoWhenBranchMatchedException();
      }

      return result;
   }

   private final String distanceTraveled(JsTripSummary summaryTrigger) {
      String distanceString;
      JsTripSummary.TripSummary tripSummary;
      // Same pattern as averageSpeed: entry 266 with km for KILOMETERS, entry 267 with mi for
      // MILES, and the placeholder when any level is missing.
      switch(this.data.getDistanceUnit()) {
      case KILOMETERS: {
         String distTraveledStringMetric = StringTables.getString(266, LanguageCodeHelper.getIsoLanguageCode(this.data.getLanguage()));
         Float distanceKmValue = null;
         JsTripSummary.Carcloud carcloud = summaryTrigger.getCarcloud();
         if(carcloud != null) {
            tripSummary = carcloud.getTripSummary();
            if(tripSummary != null) {
               JsTripSummary.Distance distance = tripSummary.getDistance();
               if(distance != null) {
                  distanceKmValue = distance.getKm();
               }
            }
         }

         if(distanceKmValue == null) {
            distanceString = this.EMPTY_DATA_STRING + " " + distTraveledStringMetric;
            break;
         }
         float distanceTraveledKm = distanceKmValue;
         distanceString = this.trimDecimalPlaces(distanceTraveledKm) + " " + distTraveledStringMetric;
         break;
      }
      case MILES: {
         String distTraveledStringImperial = StringTables.getString(267, LanguageCodeHelper.getIsoLanguageCode(this.data.getLanguage()));
         Float distanceMilesValue = null;
         JsTripSummary.Carcloud carcloud = summaryTrigger.getCarcloud();
         if(carcloud != null) {
            tripSummary = carcloud.getTripSummary();
            if(tripSummary != null) {
               JsTripSummary.Distance distance = tripSummary.getDistance();
               if(distance != null) {
                  distanceMilesValue = distance.getMi();
               }
            }
         }

         if(distanceMilesValue == null) {
            distanceString = this.EMPTY_DATA_STRING + " " + distTraveledStringImperial;
            break;
         }
         float distanceTraveledMiles = distanceMilesValue;
         // For example, 0.04 miles formats as "0.0", since values under 10 keep one decimal.
         distanceString = this.trimDecimalPlaces(distanceTraveledMiles) + " " + distTraveledStringImperial;
         break;
      }
      default:
         throw new NoWhenBranchMatchedException();
      }

      return distanceString;
   }

   // One decimal place below 10, none from 10 on
   private final String trimDecimalPlaces(float value) {
      // Values under 10, negatives included, keep one decimal. String.format rounds half up and
      // uses the default locale, so 9.96 becomes "10.0" and the separator may be a comma.
      if(value < (float)10) {
         Object[] args = new Object[]{Float.valueOf(value)};
         return String.format("%.1f", Arrays.copyOf(args, args.length));
      } else {
         Object[] args = new Object[]{Float.valueOf(value)};
         // From 10 on, the value is rounded to a whole number, so 12.5 formats as "13".
         return String.format("%.0f", Arrays.copyOf(args, args.length));
      }
   }

   private final String duration(JsTripSummary summaryTrigger) {
      Integer tripTimeInSeconds = null;
      JsTripSummary.Carcloud carcloud = summaryTrigger.getCarcloud();
      if(carcloud != null) {
         JsTripSummary.TripSummary tripSummary = carcloud.getTripSummary();
         if(tripSummary != null) {
            tripTimeInSeconds = tripSummary.getTripTimeInSeconds();
         }
      }

      // A missing trip time counts as both parts zero; otherwise the first and second parts from
      // splitDuration choose the template below.
      int[] tripTime = tripTimeInSeconds == null ? new int[]{0, 0} : this.timeUtils.splitDuration((long)tripTimeInSeconds.intValue());
      String tripTimeString;
      // Both parts nonzero: entry 287 gets the first part in %0 and the second in %1, so parts {2,
      // 15} fill them with "2" and "15".
      if(tripTime[0] != 0 && tripTime[1] != 0) {
         tripTimeString = StringTables.getString(287, LanguageCodeHelper.getIsoLanguageCode(this.data.getLanguage()));
         tripTimeString = StringsKt.replace(tripTimeString, "%0", String.valueOf(tripTime[0]), false);
         return StringsKt.replace(tripTimeString, "%1", String.valueOf(tripTime[1]), false);
      }

      // Only the second part nonzero: entry 285 gets that part in %0, so parts {0, 5} give "5" in
      // the slot.
      if(tripTime[0] == 0 && tripTime[1] != 0) {
         tripTimeString = StringTables.getString(285, LanguageCodeHelper.getIsoLanguageCode(this.data.getLanguage()));
         return StringsKt.replace(tripTimeString, "%0", String.valueOf(tripTime[1]), false);
      }

      // Only the first part nonzero: entry 286 gets the first part in %0.
      if(tripTime[0] != 0 && tripTime[1] == 0) {
         tripTimeString = StringTables.getString(286, LanguageCodeHelper.getIsoLanguageCode(this.data.getLanguage()));
         return StringsKt.replace(tripTimeString, "%0", String.valueOf(tripTime[0]), false);
      }

      // Both parts zero, including a missing trip time: entry 285 again, with the placeholder in
      // %0.
      tripTimeString = StringTables.getString(285, LanguageCodeHelper.getIsoLanguageCode(this.data.getLanguage()));
      return StringsKt.replace(tripTimeString, "%0", this.EMPTY_DATA_STRING, false);
   }

   /**
    * Forces the lazy delegate, so the factory is asked only on the first call and later calls
    * return the same renderer, cast from the untyped Lazy. LazyKt.lazy defaults to synchronized
    * initialization, so concurrent first calls still create it once.
    */
   private final IBCOTripStatisticsWidgetRenderer getTripStatisticsWidgetRenderer() {
      Lazy delegate = this.tripStatisticsWidgetRenderer$delegate;
      return (IBCOTripStatisticsWidgetRenderer)delegate.getValue();
   }
}
