/*
 * Loads the active vehicle's status and OBD realtime info on an I/O thread, delivers the results
 * on the main thread, and republishes them through BehaviorRelays that views observe. init starts
 * both requests, and deinit clears the shared CompositeDisposable, which also holds every
 * reverse-geocode subscription added later. A status whose position is OK becomes a LatLng that is
 * reverse-geocoded; the handler classes in this package push the formatted address into
 * vehicleLocation or log the failure, reaching the relay and logger through the static accessors.
 * A realtime-info failure emits true on infoFailed instead of an error, so observers' streams stay
 * open.
 */
package de.torvatec.connected.lib.obd.view;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.obd.models.InfoItem;
import de.torvatec.connected.lib.obd.service.ObdService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OBDVehicleInfoViewModel implements ObdView {

    private final VehicleRepository vehicleListService;
    private final VehicleStatusProvider vehicleStatusService;
    private final ObdService obdService;
    private final AddressFormatting addressFormatter;
    private final GeoCoder2 addressFinder;
    /**
     * Supplied by the caller; every subscription made here is added to it, so clearing it cancels
     * the status, realtime and geocode requests together.
     */
    private final CompositeDisposable disposables;

    private final Logger logger = LoggerFactory.getLogger("console");

    /**
     * BehaviorRelay replays its latest value to each new subscriber and never terminates, so a
     * view that subscribes late still receives the last address.
     */
    private final BehaviorRelay<String> vehicleLocation = BehaviorRelay.create();
    private final BehaviorRelay<VehicleRealtimeInfo> vehicleRealtimeInfo = BehaviorRelay.create();

    private final BehaviorRelay<InfoItem> itemClickEvent = BehaviorRelay.create();

    /**
     * Only ever receives true, on a realtime-info failure; success emits nothing here.
     */
    private final BehaviorRelay<Boolean> infoFailed = BehaviorRelay.create();

    public OBDVehicleInfoViewModel(VehicleRepository vehicleListService,
                                   VehicleStatusProvider vehicleStatusProvider,
                                   ObdService obdService,
                                   AddressFormatting addressFormatter,
                                   GeoCoder2 addressFinder,
                                   CompositeDisposable disposables) {
        this.vehicleListService = vehicleListService;
        this.vehicleStatusService = vehicleStatusProvider;
        this.obdService = obdService;
        this.addressFormatter = addressFormatter;
        this.addressFinder = addressFinder;
        this.disposables =disposables;
    }

    // Accessors used by the address handlers in this package
    public static Logger getLogger(OBDVehicleInfoViewModel viewModel) {
        return viewModel.logger;
    }

    /**
     * Returned as a raw type; the success handler pushes the formatted address string into it.
     */
    public static BehaviorRelay getVehicleLocation(OBDVehicleInfoViewModel viewModel) {
        return viewModel.vehicleLocation;
    }

    @Override
    public void init() {
        // subscribeToVehicleStatus reads the active vehicle while building its request, so with no
        // active vehicle init throws before the realtime request is started.
        subscribeToVehicleStatus();
        subscribeToVehicleRealtimeInfo();
    }

    @Override
    public void deinit() {
        // clear disposes all held subscriptions but leaves the container open for new additions,
        // unlike dispose.
        disposables.clear();
    }

    @Override
    public String getVin() {
        // Throws IllegalArgumentException through getActiveVehicle2 when the repository has no
        // active vehicle.
        return getActiveVehicle2().getIdentifier();
    }

    @Override
    public String getUserId() {
        return getActiveVehicle2().getLicensePlate();
    }

    @Override
    public Observable<String> observeVin() {
        return vehicleLocation;
    }

    @Override
    public Observable<VehicleRealtimeInfo> observeRealtimeInfo() {
        return vehicleRealtimeInfo;
    }

    @Override
    public Observable<InfoItem> observeObdReading() {
        return itemClickEvent;
    }

    @Override
    public Observable<Boolean> observeConnected() {
        return infoFailed;
    }

    @Override
    public void  setObdReading(InfoItem item) {
        itemClickEvent.accept(item);
    }


    /**
     * Looked up on every call rather than cached, so each caller sees the repository's current
     * active vehicle.
     */
    private ConnectedVehicle2 getActiveVehicle2() {
        ConnectedVehicle2 ret = vehicleListService.getActiveVehicle();
        if ( ret == null ){
            throw new IllegalArgumentException("This view model should not exist without a valid active vehicle.");
        }
        return ret;
    }

    private void subscribeToVehicleStatus() {
        disposables.add(
                RxJavaExtensionsKt.observeSingleOnMainThread(
                        RxJavaExtensionsKt.subscribeSingleOnIo(
                                vehicleStatusService.loadStatus(getActiveVehicle2().getIdentifier(), false))
                ).subscribe(
                        response -> updateVehiclePosition(response),
                        error -> logger.warn("Unable to get vehicle status", error)
                )
        );
    }


    /**
     * A null status is logged; a missing position or a non-OK status ends silently; an OK position
     * that converts to a null LatLng is logged. Example: a status whose position has a non-OK
     * status produces neither a log line nor an emission.
     */
    private void updateVehiclePosition(RemoteResponse status) throws IOException {
        if (status != null) {
            PositionStatus positionStatus = null;
            Position position = status.getPosition();
            if (position != null) {
                positionStatus = position.getStatus();
            }
            // Calling equals on the constant means a null positionStatus, from a missing position,
            // is treated as not OK instead of throwing.
            if (PositionStatus.OK.equals(positionStatus)) {
                Position position2 = status.getPosition();
                LatLng latLng = null;
                if (position2 != null) {
                    latLng = addressFormatter.convertPositionToLatLng(position2);
                }
                if (latLng !=null) {
                    // Each accepted status adds another geocode subscription to the shared
                    // container; its result is observed on the main thread before the handlers
                    // touch the relay or logger.
                    disposables.add(
                        RxJavaExtensionsKt.observeSingleOnMainThread(
                            RxJavaExtensionsKt.subscribeSingleOnIo(addressFinder.reverseGeocode(latLng))).subscribe(
                                new VehicleAddressSuccessHandler(latLng,this,status),
                                new VehicleAddressErrorHandler(latLng,this,status)
                            )
                    );
                } else {
                    logger.warn("Vehicle position not determined: address formatter could not process position because either lat or lon are null");
                }
            }
        } else {
                    logger.warn("Vehicle position not determined: vehicle status received is not valid");
        }
    }


    private void subscribeToVehicleRealtimeInfo() {
        disposables.add(
                RxJavaExtensionsKt.observeSingleOnMainThread(
                        RxJavaExtensionsKt.subscribeSingleOnIo(
                                obdService.getRealtimeInfo())
                ).subscribe(
                        response -> {
                            vehicleRealtimeInfo.accept(response);
                        },
                        error -> {
                            // Turning the error into a value keeps the relay open, so
                            // observeConnected subscribers get true and later emissions are still
                            // possible.
                            infoFailed.accept(true);
                        }
                )
        );
    }

    public AddressFormatting getAddressFormatter() {
        return addressFormatter;
    }
}
