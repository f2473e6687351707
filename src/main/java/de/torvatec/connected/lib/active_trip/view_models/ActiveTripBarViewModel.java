/*
 * Turns the repository's active-trip stream into the text, colour and navigation streams shown on
 * the active trip bar. The trip name, traffic colour, total distance and total time are all
 * derived from the one activeTrip observable fetched at construction. The colour, distance and
 * time streams are built by lazy initialisers, each feeding the trip stream, the commute
 * repository, a starting value and a formatting function to switchMapCommuteDataUpdates. Bar
 * positions pushed through bindView go into a relay that getNextIntent turns into routes, so a
 * route only appears if getNextIntent has been subscribed before the position arrives.
 */
package de.torvatec.connected.lib.active_trip.view_models;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.active_trip.views.ActiveTripBarPosition;
import de.torvatec.connected.lib.active_trip.views.ActiveTripBarRoute;
import de.torvatec.connected.lib.common.kotlin_extensions.ActiveTripExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ActiveTripBarViewModel implements ActiveTripScreenViewModel2 {
   // Metadata of the lazily initialised stream properties
   static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActiveTripBarViewModel.class), "trafficLevelColor", "getTrafficLevelColor()Lio/reactivex/Observable;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActiveTripBarViewModel.class), "totalTravelDistance", "getTotalTravelDistance()Lio/reactivex/Observable;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActiveTripBarViewModel.class), "totalTravelTime", "getTotalTravelTime()Lio/reactivex/Observable;"))};
   /**
    * Preformatted label taken from the helper once at construction; it is the value handed to the
    * distance stream before any commute data is mapped.
    */
   private final String distanceLabel;
   /**
    * Same role as distanceLabel, for the travel time stream.
    */
   private final String timeLabel;
   /**
    * Single source for every stream here; the getters never fetch the active trip again from the
    * repository.
    */
   private final Observable<ActiveTripWrapper> activeTrip;
   /**
    * A PublishRelay keeps no history and never terminates, so positions accepted while nothing
    * subscribes to getNextIntent are dropped.
    */
   private final PublishRelay<ActiveTripBarPosition> barClicked;
   private final Observable<String> tripNameStream;
   /**
    * Each delegate runs its initialiser on the first getter call and then hands the same
    * Observable to every later caller; Kotlin's default lazy mode is synchronized, so concurrent
    * first calls still build it once.
    */
   private final Lazy trafficLevelColorLazy$delegate;
   private final Lazy totalTravelDistanceLazy$delegate;
   private final Lazy totalTravelTimeLazy$delegate;

   // Accessors used by the lazy stream initialisers
   public static final Observable<ActiveTripWrapper> access$getActiveTrip$p(ActiveTripBarViewModel viewModel) {
      return viewModel.activeTrip;
   }

   public static final String access$getDistanceLabel$p(ActiveTripBarViewModel viewModel) {
      return viewModel.distanceLabel;
   }

   public static final String access$getTimeLabel$p(ActiveTripBarViewModel viewModel) {
      return viewModel.timeLabel;
   }

   /**
    * All three arguments are checked with Intrinsics and a null one throws before any field is
    * set.
    */
   public ActiveTripBarViewModel(JourneyRepositoryContract journeyRepository, CommuteRepository commuteDataService, ICommuteDataPresentationHelper commuteDataPresentationHelper) {
      Intrinsics.checkParameterIsNotNull(journeyRepository, "journeyRepository");
      Intrinsics.checkParameterIsNotNull(commuteDataService, "commuteDataService");
      Intrinsics.checkParameterIsNotNull(commuteDataPresentationHelper, "commuteDataPresentationHelper");
      this.distanceLabel = commuteDataPresentationHelper.getFormattedDistance();
      this.timeLabel = commuteDataPresentationHelper.getFormattedTravelTime();
      this.activeTrip = journeyRepository.getActiveTrip();
      this.barClicked = PublishRelay.create();
      // TripNameMapper returns null for a wrapper without a trip, and the result is passed to the
      // extension named mapNotNullObservable rather than a plain map.
      Observable<String> tripNames = RxJavaExtensionsKt.mapNotNullObservable(this.activeTrip, TripNameMapper.INSTANCE);
      this.tripNameStream = RxJavaExtensionsKt.observeObservableOnMainThread(tripNames);
      // Deferred until getTrafficLevelColor is first called; the anonymous class reads the
      // activeTrip field through the static accessor.
      this.trafficLevelColorLazy$delegate = LazyKt.lazy(new Function0<Observable<TrafficLevelColor>>() {
         @Override
         public final Observable<TrafficLevelColor> invoke() {
            return this.createTrafficLevelColor();
         }

         public final Observable<TrafficLevelColor> createTrafficLevelColor() {
            Observable<ActiveTripWrapper> trips = ActiveTripBarViewModel.access$getActiveTrip$p(ActiveTripBarViewModel.this);
            TrafficLevelColor defaultColor = TrafficLevelColor.DEFAULT_COLOR;
            // DEFAULT_COLOR is the starting argument, and each CommuteData is turned into a colour
            // by the presentation helper.
            Observable<TrafficLevelColor> colors = ActiveTripExtensionsKt.switchMapCommuteDataUpdates(trips, commuteDataService, defaultColor, new Function1<CommuteData, TrafficLevelColor>() {
               public final TrafficLevelColor mapToTrafficColor(CommuteData commuteData) {
                  Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
                  return commuteDataPresentationHelper.getTrafficColor(commuteData);
               }

               @Override
               public TrafficLevelColor invoke(CommuteData commuteData) {
                  return this.mapToTrafficColor(commuteData);
               }
            });
            Observable<TrafficLevelColor> result = RxJavaExtensionsKt.observeObservableOnMainThread(colors);
            return result;
         }
      });
      this.totalTravelDistanceLazy$delegate = LazyKt.lazy(new Function0<Observable<String>>() {
         @Override
         public final Observable<String> invoke() {
            return this.createTotalTravelDistance();
         }

         public final Observable<String> createTotalTravelDistance() {
            Observable<ActiveTripWrapper> trips = ActiveTripBarViewModel.access$getActiveTrip$p(ActiveTripBarViewModel.this);
            String defaultDistance = ActiveTripBarViewModel.access$getDistanceLabel$p(ActiveTripBarViewModel.this);
            Observable<String> distances = ActiveTripExtensionsKt.switchMapCommuteDataUpdates(trips, commuteDataService, defaultDistance, new Function1<CommuteData, String>() {
               public final String mapToDistance(CommuteData commuteData) {
                  Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
                  // The trailing mask 2 (binary 10) marks the second optional argument, passed
                  // here as null, so the helper's own default replaces it.
                  return ICommuteDataPresentationHelper.DefaultImpls.getFormattedDrivingDistance$default(commuteDataPresentationHelper, commuteData, null, 2, null);
               }

               @Override
               public String invoke(CommuteData commuteData) {
                  return this.mapToDistance(commuteData);
               }
            });
            Observable<String> result = RxJavaExtensionsKt.observeObservableOnMainThread(distances);
            return result;
         }
      });
      this.totalTravelTimeLazy$delegate = LazyKt.lazy(new Function0<Observable<String>>() {
         @Override
         public final Observable<String> invoke() {
            return this.createTotalTravelTime();
         }

         public final Observable<String> createTotalTravelTime() {
            Observable<ActiveTripWrapper> trips = ActiveTripBarViewModel.access$getActiveTrip$p(ActiveTripBarViewModel.this);
            String defaultTime = ActiveTripBarViewModel.access$getTimeLabel$p(ActiveTripBarViewModel.this);
            Observable<String> times = ActiveTripExtensionsKt.switchMapCommuteDataUpdates(trips, commuteDataService, defaultTime, new Function1<CommuteData, String>() {
               public final String mapToTime(CommuteData commuteData) {
                  Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
                  // Mask 6 (binary 110) marks the false and null arguments, so both take the
                  // helper's defaults and only commuteData is supplied.
                  return ICommuteDataPresentationHelper.DefaultImpls.getFormattedDrivingTime$default(commuteDataPresentationHelper, commuteData, false, null, 6, null);
               }

               @Override
               public String invoke(CommuteData commuteData) {
                  return this.mapToTime(commuteData);
               }
            });
            Observable<String> result = RxJavaExtensionsKt.observeObservableOnMainThread(times);
            return result;
         }
      });
   }

   @Override
   public Observable<String> getTripName() {
      return this.tripNameStream;
   }

   /**
    * Builds a new chain on every call, and only positions accepted after subscription reach it.
    */
   @Override
   public Observable<ActiveTripBarRoute> getNextIntent() {
      Observable<ActiveTripBarPosition> bottomClicks = this.barClicked.filter(NextIntentFilter.INSTANCE);
      // Each click on the bottom bar opens the screen of the current active trip
      Observable<ActiveTripBarRoute> routes = bottomClicks.flatMap(new Function<ActiveTripBarPosition, ObservableSource<ActiveTripBarRoute>>() {
         @Override
         public ObservableSource<ActiveTripBarRoute> apply(ActiveTripBarPosition it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // take(1) reads just the current active trip and completes, so each click yields at
            // most one route; for example, two BOTTOM clicks give two routes, a TOP click gives
            // none, and a trip stream that emits nothing gives none.
            return ActiveTripBarViewModel.access$getActiveTrip$p(ActiveTripBarViewModel.this).take(1L).map(ActiveTripViewMapper.INSTANCE);
         }
      });
      Observable<ActiveTripBarRoute> result = RxJavaExtensionsKt.observeObservableOnMainThread(routes);
      return result;
   }

   /**
    * Forwards the position into barClicked, the only input that getNextIntent reacts to.
    */
   @Override
   public void bindView(ActiveTripBarPosition position) {
      Intrinsics.checkParameterIsNotNull(position, "position");
      this.barClicked.accept(position);
   }

   /**
    * The first call runs the colour initialiser; every later call returns that same Observable.
    */
   @Override
   public Observable<TrafficLevelColor> getTrafficLevelColor() {
      Lazy delegate = this.trafficLevelColorLazy$delegate;
      KProperty property = $$delegatedProperties[0];
      Observable<TrafficLevelColor> trafficLevelColor = (Observable<TrafficLevelColor>)delegate.getValue();
      return trafficLevelColor;
   }

   /**
    * Returns the lazily built distance stream, created on first access and shared afterwards.
    */
   @Override
   public Observable<String> getTotalTravelDistance() {
      Lazy delegate = this.totalTravelDistanceLazy$delegate;
      KProperty property = $$delegatedProperties[1];
      Observable<String> totalTravelDistance = (Observable<String>)delegate.getValue();
      return totalTravelDistance;
   }

   /**
    * Returns the lazily built travel time stream, created on first access and shared afterwards.
    */
   @Override
   public Observable<String> getTotalTravelTime() {
      Lazy delegate = this.totalTravelTimeLazy$delegate;
      KProperty property = $$delegatedProperties[2];
      Observable<String> totalTravelTime = (Observable<String>)delegate.getValue();
      return totalTravelTime;
   }
}
