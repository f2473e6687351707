/*
 * Shows an order's trailer, the vehicle and the phone on a map, and offers a roadside assistance
 * call. onCreate injects dependencies from a roadside assistance component that onDestroy
 * releases, and onCreateView binds the views. When the map is ready, setupMap stores and
 * configures it, and bindViewModel subscribes handlers to the view model's streams. Only after
 * that is the order number from the arguments passed to the view model and the view model started.
 * RxJava 1 streams are gathered in subscriptions and the RxJava 2 marker stream in disposables,
 * and onDestroy ends both before it deinitialises the view model.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.CameraUpdate;
import com.velmeto.api.maps.CameraUpdateFactory;
import com.velmeto.api.maps.MapView;
import com.velmeto.api.maps.model.BitmapDescriptor;
import com.velmeto.api.maps.model.BitmapDescriptorFactory;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.LatLngBounds;
import com.velmeto.api.maps.model.Marker;
import com.velmeto.api.maps.model.MarkerOptions;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.utils.BitmapDescriptorUtils;
import de.torvatec.connected.lib.common.widgets.maps.MapViewManagingFragment;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceLocationViewModel;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.vehicle_finder.models.MarkerType;
import de.torvatec.connected.lib.vehicle_finder.models.PositionWrapper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Map fragment, that displays trailer tracking data.
 */

public class TrailerTrackingFragment extends MapViewManagingFragment {
  /**
   * Static and shared by all instances; filled once by $jacocoInit and reused after that.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Set in setupMap when the map is ready and null before that, which onLocateTrailerClicked
   * checks.
   */
  private VelmeTo map;
  /**
   * The last marker added by addTrailerMarker, removed before the next one is added so that method
   * keeps one trailer marker at a time.
   */
  private Marker trailerMarker;
  @Inject
  CompositeDisposable disposables;
  @Inject
  CompositeSubscription subscriptions;
  @Inject
  LocationProvider locationProvider;
  @Inject
  ExternalRouterApi intentFactory;
  /**
   * The view model behind every stream bound in bindViewModel; onMapReady starts it and onDestroy
   * deinitialises it.
   */
  @Inject
  RoadsideAssistanceLocationViewModel presenter;
  @Inject
  EventSender tracker;
  @BindView(R.id.map)
  MapView mapView;
  @BindView(R.id.trailer_tracking_container)
  LinearLayout trailerTrackingContainer;
  @BindView(R.id.phone_position)
  FloatingActionButton phonePositionButton;
  @BindView(R.id.vehicle_position)
  FloatingActionButton vehiclePositionButton;
  @BindView(R.id.trailer_position)
  FloatingActionButton trailerPositionButton;
  /**
   * Assigned in the static block at the end of the class.
   */
  private static final Logger LOG;

  public TrailerTrackingFragment() {
    boolean[] $jacocoInit = TrailerTrackingFragment.$jacocoInit();
    $jacocoInit[0] = true;
  }

  /**
   * provides a new fragment object with the fitting parameters.
   *
   * @param orderNumber the order number to get the data for.
   */
  public static TrailerTrackingFragment newInstance(String orderNumber) {
    // Stores the order number under "OrderNo", the key the activity also uses; onMapReady reads it
    // back from the arguments. A null number is stored as null.
    boolean[] $jacocoInit = TrailerTrackingFragment.$jacocoInit();
    TrailerTrackingFragment sof = new TrailerTrackingFragment();
    $jacocoInit[1] = true;
    Bundle args = new Bundle();
    $jacocoInit[2] = true;
    args.putString("OrderNo", orderNumber);
    $jacocoInit[3] = true;
    sof.setArguments(args);
    $jacocoInit[4] = true;
    return sof;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    super.onCreate(savedInstanceState);
    $jacocoInit[5] = true;
    // Injection must come before any use of the @Inject fields; onDestroy releases the component
    // created here.
    AppInjector.get().createRoadsideAssistanceComponent().inject(this);
    $jacocoInit[6] = true;
  }

  @Override
  public MapView createMapView() {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    // Returns the view ButterKnife bound, so this is null if called before onCreateView has bound
    // the views.
    MapView mapView = this.mapView;
    $jacocoInit[7] = true;
    return mapView;
  }

  @Override
  public void onMapReady(VelmeTo map) {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    // setupMap must run first, because it stores the map field that onLocateTrailerClicked checks
    // and clears any leftover markers.
    setupMap(map);
    $jacocoInit[8] = true;
    // Handlers are subscribed before the view model gets the order number and is started, so
    // values it produces from then on already find them attached.
    bindViewModel(map);
    $jacocoInit[9] = true;
    // Hands the order number from the arguments to the view model's loading-state input;
    // getArguments() is set when the fragment comes from newInstance.
    presenter.getLoadingState().call(getArguments().getString("OrderNo"));
    $jacocoInit[10] = true;
    presenter.init();
    $jacocoInit[11] = true;
    super.onMapReady(map);
    $jacocoInit[12] = true;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    // Inflated without attaching to the container; the views are bound before the superclass's
    // onCreateView runs, so the @BindView fields are already set by then.
    View rootView = inflater.inflate(R.layout.fragment_trailer_tracking, container, false);
    $jacocoInit[13] = true;
    ButterKnife.bind(this, rootView);
    $jacocoInit[14] = true;
    super.onCreateView(inflater, container, savedInstanceState);
    $jacocoInit[15] = true;
    return rootView;
  }

  @Override
  public void onDestroy() {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    // Both subscription sets are ended before the view model is deinitialised, and the component
    // created in onCreate is released last before the superclass call.
    disposables.dispose();
    $jacocoInit[16] = true;
    subscriptions.unsubscribe();
    $jacocoInit[17] = true;
    presenter.deinit();
    $jacocoInit[18] = true;
    AppInjector.get().releaseRoadsideAssistanceComponent();
    $jacocoInit[19] = true;
    super.onDestroy();
    $jacocoInit[20] = true;
  }

  @OnClick
  public void openPhoneApplication() {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    try {
      // The analytics event is sent before the intent is built, so it is recorded even when the
      // call cannot be placed.
      tracker.sendEvent(AnalyticsEvent.TRAILER_LOCATION_PHONE400_TAPPED);
      $jacocoInit[21] = true;
      // The number comes from a string resource. If the call intent cannot be handled, the catch
      // below shows an error snackbar on the container instead.
      Intent phoneCallIntent = intentFactory.phoneCallIntent(getString(R.string.ROADSIDE_ASSISTANCE_PHONE_NUMBER));
      startActivity(phoneCallIntent);
      $jacocoInit[22] = true;
    } catch (UnableToHandleIntentException e) {
      $jacocoInit[23] = true;
      LinearLayout linearLayout = trailerTrackingContainer;
      String message = getString(R.string.phone_application_not_available_error_message);
      int length = 0;
      SnackbarBuilderHelper.showError(linearLayout, message, length).show();
      $jacocoInit[24] = true;
    }
    $jacocoInit[25] = true;
  }

  @OnClick
  public void onLocateTrailerClicked() {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    // Does nothing until setupMap has stored the map.
    if (map == null) {
      $jacocoInit[26] = true;
    } else {
      $jacocoInit[27] = true;
      // Takes the relay's latest trailer position instead of waiting for a new one, and centres on
      // it at the default zoom from resources, an int widened to float.
      LatLng trailerLocation = presenter.getTrackingEnabled().getValue();
      $jacocoInit[28] = true;
      int integer = getResources().getInteger(R.integer.map_default_zoom_level);
      CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(trailerLocation, (float) integer);
      $jacocoInit[29] = true;
      map.animateCamera(cameraUpdate);
      $jacocoInit[30] = true;
    }
    $jacocoInit[31] = true;
  }

  @OnClick
  public void onLocateCarClicked() {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    // Only calls the view model and discards the return value; this method moves nothing on the
    // map itself.
    presenter.getPhoneNumber();
    $jacocoInit[32] = true;
  }

  /**
   * The map parameter shadows the field, so every handler below works on the map passed from
   * onMapReady. Results from the three RxJava 1 streams go to subscriptions, and the RxJava 2
   * marker stream goes to disposables.
   */
  private void bindViewModel(VelmeTo map) {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    CompositeSubscription compositeSubscription = subscriptions;
    BehaviorRelay<LatLng> trackingEnabled = presenter.getTrackingEnabled();
    // A BehaviorRelay replays its latest value to a new subscriber, so the trailer button and
    // marker reflect any current position as soon as this subscribes.
    Action1 trackingLocationAction = new Action1<LatLng>() {
        private static transient boolean[] $jacocoData;

        {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void call(LatLng latLng) {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          updateTrailerButton(latLng);
          $jacocoInit[8] = true;
        }

        public void updateTrailerButton(LatLng position) {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          if (map == null) {
            $jacocoInit[1] = true;
          } else {
            $jacocoInit[2] = true;
            FloatingActionButton floatingActionButton = TrailerTrackingFragment.this.trailerPositionButton;
            // The trailer button keeps its layout space while hidden.
            int visibility = View.INVISIBLE;
            // A null position only hides the button. addTrailerMarker ignores null, so any trailer
            // marker already on the map stays.
            if (position == null) {
              $jacocoInit[3] = true;
            } else {
              $jacocoInit[4] = true;
              visibility = View.VISIBLE;
            }
            floatingActionButton.setVisibility(visibility);
            $jacocoInit[5] = true;
            TrailerTrackingFragment.this.addTrailerMarker(map, position);
            $jacocoInit[6] = true;
          }
          $jacocoInit[7] = true;
        }

        private static boolean[] $jacocoInit() {
          boolean[] probes = $jacocoData;
          if (probes != null) {
            return probes;
          }
          boolean[] $jacocoInit =
              Offline.getProbes(-6910096665047957778L, "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment$1", 9);
          $jacocoData = $jacocoInit;
          return $jacocoInit;
        }
    };
    $jacocoInit[33] = true;
    Subscription subscription = trackingEnabled.subscribe(trackingLocationAction);
    $jacocoInit[34] = true;
    compositeSubscription.add(subscription);
    $jacocoInit[35] = true;
    CompositeSubscription compositeSubscription2 = subscriptions;
    // Drives whether the vehicle button is shown.
    rx.Observable<Boolean> hasTrailer = presenter.hasTrailerLocation();
    Action1 hasTrailerAction = new Action1<Boolean>() {
        private static transient boolean[] $jacocoData;

        {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void call(Boolean hasTrailer) {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          updateVehicleButton(hasTrailer);
          $jacocoInit[9] = true;
        }

        public void updateVehicleButton(Boolean hasTrailer) {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          // Unboxes the Boolean. show and hide are called only when the state differs: true while
          // already shown, or false while already hidden, does nothing.
          if (hasTrailer) {
            $jacocoInit[1] = true;
            if (TrailerTrackingFragment.this.vehiclePositionButton.isShown()) {
              $jacocoInit[2] = true;
            } else {
              $jacocoInit[3] = true;
              TrailerTrackingFragment.this.vehiclePositionButton.show();
              $jacocoInit[4] = true;
            }
          } else if (TrailerTrackingFragment.this.vehiclePositionButton.isShown()) {
            $jacocoInit[6] = true;
            TrailerTrackingFragment.this.vehiclePositionButton.hide();
            $jacocoInit[7] = true;
          } else {
            $jacocoInit[5] = true;
          }
          $jacocoInit[8] = true;
        }

        private static boolean[] $jacocoInit() {
          boolean[] probes = $jacocoData;
          if (probes != null) {
            return probes;
          }
          boolean[] $jacocoInit =
              Offline.getProbes(-2343741309340167556L, "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment$2", 10);
          $jacocoData = $jacocoInit;
          return $jacocoInit;
        }
    };
    $jacocoInit[36] = true;
    Subscription subscription2 = hasTrailer.subscribe(hasTrailerAction);
    $jacocoInit[37] = true;
    compositeSubscription2.add(subscription2);
    $jacocoInit[38] = true;
    CompositeSubscription compositeSubscription3 = subscriptions;
    // The camera follows each new trailer location emitted here.
    rx.Observable<LatLng> trailerLocation = presenter.getTrailerLocation();
    Action1 trailerLocationAction = new Action1<LatLng>() {
        private static transient boolean[] $jacocoData;

        {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void call(LatLng latLng) {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          moveCamera(latLng);
          $jacocoInit[7] = true;
        }

        public void moveCamera(LatLng latLng) {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          if (map == null) {
            $jacocoInit[1] = true;
          } else if (latLng == null) {
            $jacocoInit[2] = true;
          } else {
            $jacocoInit[3] = true;
            // The integer zoom resource is widened to float for the zoom argument.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, TrailerTrackingFragment.this.getResources()
                .getInteger(R.integer.map_default_zoom_level));
            $jacocoInit[4] = true;
            map.animateCamera(cameraUpdate);
            $jacocoInit[5] = true;
          }
          $jacocoInit[6] = true;
        }

        private static boolean[] $jacocoInit() {
          boolean[] probes = $jacocoData;
          if (probes != null) {
            return probes;
          }
          boolean[] $jacocoInit =
              Offline.getProbes(7010691823184294776L, "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment$3", 8);
          $jacocoData = $jacocoInit;
          return $jacocoInit;
        }
    };
    // After an error the stream ends, so this subscription no longer moves the camera; the failure
    // is only logged.
    Action1 trailerLocationErrorAction = new Action1<Throwable>() {
        private static transient boolean[] $jacocoData;

        {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void call(Throwable throwable) {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          logLocateError(throwable);
          $jacocoInit[2] = true;
        }

        public void logLocateError(Throwable throwable) {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          LOG.warn("Unable to locate vehicle", throwable);
          $jacocoInit[1] = true;
        }

        private static boolean[] $jacocoInit() {
          boolean[] probes = $jacocoData;
          if (probes != null) {
            return probes;
          }
          boolean[] $jacocoInit =
              Offline.getProbes(-9128372514422988058L, "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment$4", 3);
          $jacocoData = $jacocoInit;
          return $jacocoInit;
        }
    };
    $jacocoInit[39] = true;
    Subscription subscription3 = trailerLocation.subscribe(trailerLocationAction, trailerLocationErrorAction);
    $jacocoInit[40] = true;
    compositeSubscription3.add(subscription3);
    $jacocoInit[41] = true;
    CompositeDisposable compositeDisposable = disposables;
    // Each emission maps marker types to wrapped positions and redraws the markers from scratch.
    Observable<Map<MarkerType, PositionWrapper>> vehicleLocations = presenter.observeMarkers();
    Consumer<Map<MarkerType, PositionWrapper>> updateMap = new Consumer<Map<MarkerType, PositionWrapper>>() {
        private static transient boolean[] $jacocoData;

        {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void accept(Map<MarkerType, PositionWrapper> markerTypePositionWrapperMap)
            throws Exception {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          updateVehicleMarkers(markerTypePositionWrapperMap);
          $jacocoInit[16] = true;
        }

        public void updateVehicleMarkers(Map<MarkerType, PositionWrapper> markerTypePositionWrapperMap)
            throws Exception {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          // Clearing removes every marker, the trailer one included, so the trailer is redrawn
          // from the relay's current value before the vehicles are added.
          map.clear();
          $jacocoInit[1] = true;
          LatLng trailerLocation = TrailerTrackingFragment.this.presenter.getTrackingEnabled().getValue();
          TrailerTrackingFragment.this.addTrailerMarker(map, trailerLocation);
          $jacocoInit[2] = true;
          LatLngBounds.Builder builder = new LatLngBounds.Builder();
          $jacocoInit[3] = true;
          Iterator iterator = markerTypePositionWrapperMap.entrySet().iterator();
          $jacocoInit[4] = true;
          while (iterator.hasNext()) {
            Map.Entry<MarkerType, PositionWrapper> entry = (Map.Entry)iterator.next();
            $jacocoInit[5] = true;
            Position position = ((PositionWrapper)entry.getValue()).getPosition();
            $jacocoInit[6] = true;
            // Entries with no position, latitude or longitude are skipped, which is why
            // addVehicleMarker can unbox both values without checking them.
            if (position == null || position.getLat() == null) {
              $jacocoInit[7] = true;
            } else if (position.getLon() == null) {
              $jacocoInit[8] = true;
            } else {
              LatLng latLngPosition = new LatLng(position.getLat().doubleValue(), position.getLon()
                  .doubleValue());
              $jacocoInit[9] = true;
              builder.include(latLngPosition);
              $jacocoInit[10] = true;
              // Only CAR entries get a marker here; other types only add their position to the
              // builder.
              if (entry.getKey() != MarkerType.CAR) {
                $jacocoInit[11] = true;
              } else {
                $jacocoInit[12] = true;
                TrailerTrackingFragment.this.addVehicleMarker(map, (PositionWrapper)entry.getValue());
                $jacocoInit[13] = true;
              }
              $jacocoInit[14] = true;
            }
          }
          $jacocoInit[15] = true;
        }

        private static boolean[] $jacocoInit() {
          boolean[] probes = $jacocoData;
          if (probes != null) {
            return probes;
          }
          boolean[] $jacocoInit =
              Offline.getProbes(2093761395649077505L, "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment$5", 17);
          $jacocoData = $jacocoInit;
          return $jacocoInit;
        }
    };
    Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
        private static transient boolean[] $jacocoData;

        {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void accept(Throwable throwable)
            throws Exception {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          logMapUpdateError(throwable);
          $jacocoInit[2] = true;
        }

        public void logMapUpdateError(Throwable throwable)
            throws Exception {
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          // Errors end the RxJava 2 subscription, so later marker updates are no longer drawn.
          LOG.warn("Unable to update map with new data", throwable);
          $jacocoInit[1] = true;
        }

        private static boolean[] $jacocoInit() {
          boolean[] probes = $jacocoData;
          if (probes != null) {
            return probes;
          }
          boolean[] $jacocoInit =
              Offline.getProbes(60627473215045762L, "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment$6", 3);
          $jacocoData = $jacocoInit;
          return $jacocoInit;
        }
    };
    $jacocoInit[42] = true;
    Disposable disposable = vehicleLocations.subscribe(updateMap, throwableConsumer);
    $jacocoInit[43] = true;
    compositeDisposable.add(disposable);
    $jacocoInit[44] = true;
  }

  /**
   * Stores the map field before anything else and removes leftover markers. The built-in toolbar
   * and my-location button are turned off, and phonePositionButton below gives the same
   * recentring.
   */
  private void setupMap(@NonNull VelmeTo map) {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    this.map = map;
    $jacocoInit[45] = true;
    map.clear();
    $jacocoInit[46] = true;
    map.getUiSettings().setMapToolbarEnabled(false);
    $jacocoInit[47] = true;
    map.getUiSettings().setMyLocationButtonEnabled(false);
    $jacocoInit[48] = true;
    moveToCurrentLocation(map);
    $jacocoInit[49] = true;
    phonePositionButton.setOnClickListener(new View.OnClickListener() {
        private static transient boolean[] $jacocoData;

        {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void onClick(View v) {
          LatLng lastLatLng;
          boolean[] $jacocoInit;
          $jacocoInit = $jacocoInit();
          // Nothing happens when no last location is known. Unlike the other camera moves, this
          // keeps the current zoom instead of the default one.
          lastLatLng = locationProvider.getLastLatLng();
          if (lastLatLng == null) {
            $jacocoInit[1] = true;
          } else {
            $jacocoInit[2] = true;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(lastLatLng, map.getCameraPosition().zoom);
            map.animateCamera(cameraUpdate);
            $jacocoInit[3] = true;
          }
          $jacocoInit[4] = true;
        }

        private static boolean[] $jacocoInit() {
          boolean[] probes = $jacocoData;
          if (probes != null) {
            return probes;
          }
          boolean[] $jacocoInit =
              Offline.getProbes(750402434853554595L, "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment$7", 5);
          $jacocoData = $jacocoInit;
          return $jacocoInit;
        }
    });
    $jacocoInit[50] = true;
  }

  /**
   * A null position adds nothing and leaves any existing trailer marker in place.
   */
  private void addTrailerMarker(VelmeTo map, LatLng position) {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    if (position == null) {
      $jacocoInit[51] = true;
    } else {
      $jacocoInit[52] = true;
      TypedValue typedValue = new TypedValue();
      $jacocoInit[53] = true;
      // Reads the anchor dimension as a float, following resource references; the same value is
      // used for both anchor axes below.
      getResources().getValue(R.dimen.VEHICLE_FINDER_MAP_MARKER_ANCHOR, typedValue, true);
      $jacocoInit[54] = true;
      float center = typedValue.getFloat();
      $jacocoInit[55] = true;
      MarkerOptions markerOptions = new MarkerOptions();
      $jacocoInit[56] = true;
      markerOptions = markerOptions.position(position);
      $jacocoInit[57] = true;
      Context context = getContext();
      int ic_point_orange = R.drawable.ic_point_orange;
      Bitmap bitmap = BitmapDescriptorUtils.loadBitmap(context, ic_point_orange);
      BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
      markerOptions = markerOptions.icon(bitmapDescriptor);
      $jacocoInit[58] = true;
      markerOptions = markerOptions.anchor(center, center);
      $jacocoInit[59] = true;
      // Removing the previous marker keeps a single trailer marker when this is called again with
      // a new position.
      if (trailerMarker != null) {
        trailerMarker.remove();
      }
      trailerMarker = map.addMarker(markerOptions);
      $jacocoInit[60] = true;
    }
    $jacocoInit[61] = true;
  }

  /**
   * A null wrapper or position adds nothing. Latitude and longitude are unboxed without checks, so
   * callers must pass only complete positions, as updateVehicleMarkers does.
   */
  private void addVehicleMarker(VelmeTo map, PositionWrapper wrappedLocation) {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    if (wrappedLocation == null) {
      $jacocoInit[62] = true;
    } else {
      $jacocoInit[63] = true;
      Position location = wrappedLocation.getPosition();
      if (location == null) {
        $jacocoInit[64] = true;
      } else {
        $jacocoInit[65] = true;
        LatLng position = new LatLng(location.getLat().doubleValue(), location.getLon().doubleValue());
        $jacocoInit[66] = true;
        TypedValue typedValue = new TypedValue();
        $jacocoInit[67] = true;
        getResources().getValue(R.dimen.VEHICLE_FINDER_MAP_MARKER_ANCHOR, typedValue, true);
        $jacocoInit[68] = true;
        float center = typedValue.getFloat();
        $jacocoInit[69] = true;
        MarkerOptions markerOptions = new MarkerOptions();
        $jacocoInit[70] = true;
        markerOptions = markerOptions.position(position);
        $jacocoInit[71] = true;
        Context context = getContext();
        int ic_vehicle_location = R.drawable.ic_vehicle_location;
        Bitmap bitmap = BitmapDescriptorUtils.loadBitmap(context, ic_vehicle_location);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        markerOptions = markerOptions.icon(bitmapDescriptor);
        $jacocoInit[72] = true;
        markerOptions = markerOptions.anchor(center, center);
        $jacocoInit[73] = true;
        // Vehicle markers are not kept in a field; they go away only when the map is cleared.
        Marker addedMarker = map.addMarker(markerOptions);
        $jacocoInit[74] = true;
        // Title and snippet are set only for a non-empty VIN, and the VIN is shown as the snippet.
        if (StringExtensionsKt.isNullOrEmpty(wrappedLocation.getVin())) {
          $jacocoInit[75] = true;
        } else {
          $jacocoInit[76] = true;
          String string = getString(R.string.vehicle_finder_position_at);
          addedMarker.setTitle(string);
          $jacocoInit[77] = true;
          String vin = wrappedLocation.getVin();
          addedMarker.setSnippet(vin);
          $jacocoInit[78] = true;
        }
      }
    }
    $jacocoInit[79] = true;
  }

  /**
   * Location permission is only checked here, never requested. Without fine location permission,
   * neither the location layer nor the camera changes.
   */
  private void moveToCurrentLocation(@NonNull VelmeTo map) {
    boolean[] $jacocoInit;
    $jacocoInit = $jacocoInit();
    if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION")) {
      $jacocoInit[80] = true;
    } else {
      $jacocoInit[81] = true;
      map.setMyLocationEnabled(true);
      $jacocoInit[82] = true;
      // With permission but no known last location, the location layer is enabled and the camera
      // stays put.
      LatLng lastLatLng = locationProvider.getLastLatLng();
      if (lastLatLng == null) {
        $jacocoInit[83] = true;
      } else {
        $jacocoInit[84] = true;
        int integer = getResources().getInteger(R.integer.map_default_zoom_level);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(lastLatLng, (float) integer);
        $jacocoInit[85] = true;
        map.animateCamera(cameraUpdate);
        $jacocoInit[86] = true;
      }
    }
    $jacocoInit[87] = true;
  }

  // Coverage probes of this class, created on first use.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    // 92 flags are requested, one for each index used in this class, up to 91 in the static block.
    boolean[] $jacocoInit = Offline.getProbes(-5216959133738214613L, "de/torvatec/connected/lib/roadside_assistance/views/TrailerTrackingFragment", 92);
    $jacocoData = $jacocoInit;
    return $jacocoInit;
  }

  static {
    boolean[] $jacocoInit = $jacocoInit();
    // The logger is looked up by the name "app", not by class.
    LOG = LoggerFactory.getLogger("app");
    $jacocoInit[91] = true;
  }
}
