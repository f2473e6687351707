/*
 * Tracks a trailer on a map by polling a roadside-assistance service every ten seconds for the
 * location that belongs to an order number. The order number is read from the relay exposed by
 * getLoadingState, and a parsed result is published through getTrackingEnabled. A second path
 * reacts to vehicle status updates: the vehicle marker is refreshed and a boolean attached flag is
 * derived from the reported position status. getPhoneNumber copies the current vehicle status
 * position into a relay, which getTrailerLocation exposes on the main thread. Relays come from
 * RxJava 1, while polling and request disposal use RxJava 2 types.
 */
package de.torvatec.connected.lib.roadside_assistance.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.ChargingEvent;
import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.TrailerLocationResponse;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle_finder.view_models.GenericVehicleMapViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TrailerTrackingViewModel extends GenericVehicleMapViewModel implements RoadsideAssistanceLocationViewModel {

  /**
   * Guards loadAddress so that at most one location request runs at a time; every request path
   * leaves it in a completed or error state.
   */
  private BehaviorRelay<LoadingState> loadingState = BehaviorRelay.create();

  /**
   * Holds the order number that is sent with each location request, not a street address.
   */
  private BehaviorRelay<String> address = BehaviorRelay.create();

  private VehicleFinder vehicleHelper;

  private RoadsideAssistanceService repository;

  private CompositeDisposable subscriptions;

  private SchedulerSource schedulers2;

  private BehaviorRelay<LatLng> position = BehaviorRelay.create();
  /**
   * Fed only by getPhoneNumber and read through getTrailerLocation.
   */
  private BehaviorRelay<LatLng> targetPosition = BehaviorRelay.create();

  private BehaviorRelay<Boolean> trailerAttached = BehaviorRelay.create();

  /**
   * Kept so the previous request can be removed from the composite before a new one replaces it.
   */
  private Disposable trailerLocationRequest;

  public TrailerTrackingViewModel(EventBus<Object> eventBus, VehicleRepository vehicleRepository,
                                  VehicleStatusProvider vehicleStatusProvider,
                                  VehicleFinder vehicleFinder, LocationProvider locationProvider,
                                  IDateFormatter formatter,
                                  CompositeDisposable subscription, SchedulerSource schedulerSource,
                                  RoadsideAssistanceService repository) {
    super(eventBus, vehicleRepository, vehicleStatusProvider, locationProvider, subscription, schedulerSource,
        formatter);
    this.vehicleHelper = vehicleFinder;
    this.subscriptions = subscription;
    this.schedulers2 = schedulerSource;
    this.repository = repository;
  }

  @Override
  public void init() {
    super.init();

    // Interval with zero initial delay, so the first load runs immediately on init and then every
    // ten seconds on the main thread.
    Disposable disposable =
        Observable.interval(0L, 10L, TimeUnit.SECONDS).observeOn((schedulers2.mainThread2()))
            .subscribe(new Consumer<Long>() {

              @Override
              public void accept(Long aLong) throws Exception {
                loadAddress();
              }

            }, new Consumer<Throwable>() {

              @Override
              public void accept(Throwable throwable) throws Exception {
                // Polling errors are ignored
              }
            });
    // Registered on the shared composite, so deinit stops polling together with any request in
    // flight.
    subscriptions.add(disposable);
  }

  @Override
  public void deinit() {
    // A disposed CompositeDisposable immediately disposes anything added later, so subscriptions
    // made after this call do not run.
    subscriptions.dispose();
  }

  @Override
  public BehaviorRelay<String> getLoadingState() {
    // Hands out the order-number relay; whatever callers push into it is used by the next poll.
    return address;
  }

  @Override
  public BehaviorRelay<LatLng> getTrackingEnabled() {
    return position;
  }

  public void loadAddress() {

    // A tick that arrives while a request is still pending is skipped rather than queued.
    if (LoadingState.INIT_LOADING.equals(loadingState.getValue())) {

      return;
    }

    // Captured once so the response check below compares against the order number that was
    // actually requested.
    final String orderNo = address.getValue();

    // Null or empty order number: no request is made and the state becomes an error, so each later
    // tick repeats this until a value arrives.
    if (TextUtils.isEmpty(orderNo)) {

      loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
      return;
    }
    loadingState.call(LoadingState.INIT_LOADING);

    if (trailerLocationRequest != null) {
      // CompositeDisposable.remove also disposes the removed request, which cancels it if it is
      // still running.
      subscriptions.remove(trailerLocationRequest);
    }
    trailerLocationRequest = repository.getTrailerLocation(orderNo).subscribe(new Consumer<TrailerLocationResponse>() {
      @Override
      public void accept(TrailerLocationResponse trailerLocationResponse) {
        handleResult(trailerLocationResponse);
      }

      @SuppressWarnings("checkstyle:MoreThanOneReturnKt") public void handleResult(
          final TrailerLocationResponse trailerLocationResponse) {

        TrailerLocationResponse.Location location = trailerLocationResponse.getLocation();

        // A response carrying a different order number is treated as an error and the map position
        // is left unchanged.
        if (!orderNo.equals(trailerLocationResponse.getOrderNo())) {
          loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
          return;
        }

        if (location != null) {
          try {

            // Coordinates arrive as strings, for example "52.5" and "13.4" give LatLng(52.5,
            // 13.4); a string that cannot be parsed ends in an error state without publishing a
            // position.
            LatLng latLng = new LatLng(Double.parseDouble(location.getLatitude()),
                Double.parseDouble(location.getLongitude()));
            position.call(latLng);
            loadingState.call(LoadingState.LOADING_COMPLETED);
          } catch (NumberFormatException ex) {

            loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
            return;
          }
        } else {
          loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
        }
      }
    }, new Consumer<Throwable>() {

      @Override
      public void accept(Throwable throwable) {
        loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
      }
    });
    subscriptions.add(trailerLocationRequest);
  }

  @Override
  public void getPhoneNumber() {
    // With no status or no position nothing is emitted, so subscribers keep the last value.
    if (vehicleStatus == null || vehicleStatus.getPosition() == null) {
      return;
    }
    targetPosition.call(new LatLng(vehicleStatus.getPosition().getLat(), vehicleStatus.getPosition().getLon()));
  }

  @Override
  public rx.Observable<LatLng> getTrailerLocation() {

    return targetPosition.asObservable().observeOn(schedulers2.mainThread())
        .filter(new rx.functions.Func1<LatLng, Boolean>() {

          @Override
          @SuppressWarnings("checkstyle:MoreThanOneReturnKt")
          public Boolean call(LatLng latLng) {
            // Passes a non-null point when either coordinate is non-zero: (0, 0) is dropped, while
            // (0, 8.5) passes.
            return latLng != null && latLng.latitude != 0 || (latLng != null && latLng.longitude != 0);
          }
        });
  }

  @Override
  public rx.Observable<Boolean> hasTrailerLocation() {
    return trailerAttached.asObservable().observeOn(schedulers2.mainThread());
  }

  @Override
  protected void onVehicleStatusChanged(@Nullable RemoteResponse remoteResponse) {

    // Trailer state is updated only when there is no active vehicle or its license plate is not
    // stored in the vehicle finder.
    if (getActiveVehicle() == null || !vehicleHelper.isStored(getActiveVehicle().getLicensePlate())) {
      updateTrailerState(remoteResponse);
    }
  }

  @Override
  protected void onUserLocationChanged(@Nullable LatLng latLng) {
    // Do not add location to map for this viewmodel
  }

  private void updateTrailerState(@Nullable RemoteResponse response) {

    // The marker is refreshed before any early return, so it updates even when the attached flag
    // becomes false.
    super.updateVehicleMarker(response);

    // Missing response, position or position status counts as not attached.
    if (response == null || response.getPosition() == null || response.getPosition().getStatus() == null) {
      trailerAttached.call(false);
      return;
    }

    // check for a moving vehicle
    if (ChargingEvent.VEHICLE_MOVING == response.getChargingEvent()) {
      trailerAttached.call(false);
      return;
    }

    // check for driver disabled
    if (isDriverDisabled(getActiveVehicle())) {
      trailerAttached.call(false);
      return;
    }

    onTrailerResult(response.getPosition());
  }

  private void onTrailerResult(@NonNull Position trailerPosition) {

    // Attached only when the position status is exactly OK; any other status publishes false.
    trailerAttached.call(PositionStatus.OK == trailerPosition.getStatus());
  }

  private boolean isDriverDisabled(@Nullable ConnectedVehicle2 vehicle) {
    // A null vehicle counts as not disabled, so the check falls through to the position status.
    return vehicle != null && vehicle.getSunroofState() == VehicleData.FeatureStatus.DRIVER_DISABLED;
  }
}
