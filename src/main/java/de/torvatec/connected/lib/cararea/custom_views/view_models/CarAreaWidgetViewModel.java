/*
 * Turns vehicle data into display values for a car-area widget. The constructor subscribes to
 * event-bus streams of remote responses, A4A vehicle status and vehicle images. Each stream
 * converts its event into units and states and pushes the result into relays. Views read these
 * values through the observe methods, which deliver them on the main thread. init() pushes the
 * capability flags and vehicle names and starts the status, image and charging-profile loads, and
 * deinit() ends all subscriptions. The handlers share the VehicleStatusChecker and read the active
 * vehicle from the repository on each use, so a change of vehicle is picked up at the next event.
 */
package de.torvatec.connected.lib.cararea.custom_views.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.vehicle.CbsDatum;
import com.torvatec.remote.remoteCommunication.vehicle.ChargingStatus;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.cararea.custom_views.navigation.Route;
import de.torvatec.connected.lib.cararea.custom_views.states.ChargingIconState;
import de.torvatec.connected.lib.cararea.custom_views.states.ChargingState;
import de.torvatec.connected.lib.cararea.custom_views.states.DoorLockState;
import de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.LastUpdatedUtils;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.common.locale.VolumeUnit;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.volume.VolumeConverter;
import de.torvatec.connected.lib.remote_status.helper.CbsOverdueUtils;
import de.torvatec.connected.lib.service.model.VehicleImageWrapper;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class CarAreaWidgetViewModel implements ICarAreaWidgetViewModel {

    /**
     * One shared logger named "app" serves every handler in this class, so each failure in a
     * handler is logged and not rethrown.
     */
    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Holds the latest RemoteResponse through setVehicleStatus, and reportDoorLockStatus and the
     * moving check read it back, so it must be updated before those reads.
     */
    @NonNull
    private VehicleStatusChecker carAreaState;

    /**
     * The three flag relays are BehaviorRelays, so a view that subscribes after init() still
     * receives the last flag pushed by updateStatusFlags.
     */
    @NonNull
    private BehaviorRelay<Boolean> electricSubject = BehaviorRelay.create();
    @NonNull
    private BehaviorRelay<Boolean> rangeSubject = BehaviorRelay.create();
    @NonNull
    private BehaviorRelay<Boolean> lockSubject = BehaviorRelay.create();
    /**
     * The remaining relays are PublishRelays and do not replay, so a view only receives values
     * emitted after it subscribes; a value pushed before subscription is lost until the next
     * event.
     */
    @NonNull
    private PublishRelay<Integer> chargePercentSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<String> chargingTimeSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<ChargingState> chargingStateSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<ChargingIconState> chargingIconSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<Pair<Double, DistanceUnit>> fuelRangeSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<Pair<Double, DistanceUnit>> rangeMetersSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<Pair<Double, DistanceUnit>> rangeTotalSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<Pair<Float, VolumeUnit>> fuelLitersSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<String> lastUpdatedSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<DoorLockState> doorLockStatusSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<Pair<Double, DistanceUnit>> mileageSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<File> vehicleImageSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<String> vehicleNameSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<String> vehicleModelSubject = PublishRelay.create();
    /**
     * Emits the MapReadyEvent singleton as a signal with no payload; reportCbsWarning pushes it
     * when a service entry needs attention.
     */
    @NonNull
    private PublishRelay<MapReadyEvent> warningSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<VehicleData.DriveTrain> fuelTypeSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<String> vehicleVinSubject = PublishRelay.create();
    @NonNull
    private PublishRelay<Route> carAreaSettingsSubject = PublishRelay.create();
    /**
     * Emits MapReadyEvent.INSTANCE after each A4A update and each remote-status report, even when
     * no other relay received a value.
     */
    @NonNull
    private PublishRelay<MapReadyEvent> refreshSubject = PublishRelay.create();

    @NonNull
    private DistanceConverter distanceFormatter;
    @NonNull
    private VolumeConverter volumeFormatter;
    @NonNull
    private DateProvider dateFormatter;
    @NonNull
    private VehicleImageLoader imageProvider;
    @NonNull
    private VehicleRepository vehicleProvider;
    @NonNull
    private ChargingProfileService chargingProfileProvider;
    @NonNull
    private VehicleStatusProvider vehicleStatusProvider;
    /**
     * Holds the RxJava 1 subscriptions: the three event-bus streams from bindEvents and the
     * charging-profile load.
     */
    @NonNull
    private CompositeSubscription subscriptions;
    /**
     * Holds the RxJava 2 disposables for the status and image loads.
     */
    @NonNull
    private CompositeDisposable disposables;
    @NonNull
    private EventBus<Object> eventBus;
    @NonNull
    private SchedulerSource scheduler;
    /**
     * Supplies the car model name shown by updateVehicleInfo; it may be null, and that case shows
     * an empty name.
     */
    @Nullable
    private UserProfile vehicleNameSource;
    @NonNull
    private IDateFormatter formatter;

    /**
     * Only stores the collaborators and then calls bindEvents, so the event streams are live as
     * soon as the object exists, before init() runs.
     */
    public CarAreaWidgetViewModel(
            @NonNull VehicleRepository vehicleProvider,
            @NonNull VehicleImageLoader imageLoader,
            @NonNull VehicleStatusProvider vehicleStatusProvider,
            @NonNull ChargingProfileService chargingProfileProvider,
            @NonNull CompositeSubscription subscriptions,
            @NonNull CompositeDisposable disposables,
            @NonNull EventBus<Object> eventBus,
            @NonNull SchedulerSource scheduler,
            @NonNull VehicleStatusChecker carAreaState,
            @Nullable UserProfile vehicleNameSource,
            @NonNull IDateFormatter formatter,
            @NonNull DistanceConverter distanceFormatter,
            @NonNull VolumeConverter volumeFormatter,
            @NonNull DateProvider dateFormatter,
            @NonNull com.jakewharton.rxrelay2.BehaviorRelay<Boolean> readinessSubject) {
        this.carAreaState = carAreaState;
        this.vehicleProvider = vehicleProvider;
        this.imageProvider = imageLoader;
        this.vehicleStatusProvider = vehicleStatusProvider;
        this.chargingProfileProvider = chargingProfileProvider;
        this.subscriptions = subscriptions;
        this.disposables = disposables;
        this.eventBus = eventBus;
        this.scheduler = scheduler;
        this.vehicleNameSource = vehicleNameSource;
        this.formatter = formatter;
        this.distanceFormatter = distanceFormatter;
        this.volumeFormatter = volumeFormatter;
        this.dateFormatter = dateFormatter;
        // Binding happens here and not in init(), so events posted between construction and init()
        // already update the checker and the relays.
        bindEvents();
    }

    @Override
    public void init() {
        // Flags go first so views know which sections apply before any loaded values arrive.
        updateStatusFlags();
        updateVehicleInfo();
        // Each load reads the active vehicle on its own and returns early when it is null, so
        // init() with no active vehicle emits only the empty name and model strings.
        loadVehicleStatus();
        loadVehicleImage();
        loadChargingProfile();
    }

    @Override
    public void deinit() {
        // Unsubscribing a CompositeSubscription and disposing a CompositeDisposable also cancel
        // anything added to them later, so after deinit() the instance stays inactive and a new
        // instance is needed.
        subscriptions.unsubscribe();
        disposables.dispose();
    }

    /**
     * Only responses for the active vehicle get through, compared case-insensitively against its
     * getVin(); with no active vehicle every event is dropped.
     */
    private void bindEvents() {
        // sample emits at most the latest matching response per 500 ms window and drops the
        // earlier ones, and observeOn moves the handling onto the main thread before the relays
        // are fed.
        subscriptions.add(
                eventBus.observeEvents(RemoteResponse.class)
                        .filter(new Func1<RemoteResponse, Boolean>() {
                            @Override
                            public Boolean call(RemoteResponse status) {
                                return isActiveVehicle(status.getVin());
                            }
                        })
                        .sample(500, TimeUnit.MILLISECONDS)
                        .observeOn(scheduler.mainThread())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object status) {
                                applyStatus((RemoteResponse) status);
                            }

                            void applyStatus(RemoteResponse status) {
                                // The checker is updated before the LSC and moving checks, so even
                                // ignored responses refresh the stored status that isVehicleMoving
                                // reads.
                                carAreaState.setVehicleStatus(status);
                                ConnectedVehicle2 vehicle = getActiveVehicle();
                                // Subjects are fed from remote responses only for an LSC vehicle
                                // and only while the vehicle is not moving.
                                if (vehicle != null && vehicle.isLsc()
                                        && !carAreaState.isVehicleMoving()) {
                                    reportRemoteStatus(status);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // An error reaching here ends this stream, because RxJava
                                // terminates a subscription after onError, so later remote
                                // responses are no longer handled.
                                logError(throwable);
                            }

                            void logError(Throwable throwable) {
                                logger.warn("Unable to set vehicle status", throwable);
                            }
                        }));

        // This stream has no VIN filter, sampling or observeOn, so every A4A status is handled on
        // the thread that posts it. The relays' observe methods still switch delivery to the main
        // thread.
        subscriptions.add(
                eventBus.observeEvents(A4AVehicleStatus.class)
                        .subscribe(new Action1<A4AVehicleStatus>() {
                            @Override
                            public void call(A4AVehicleStatus status) {
                                applyA4a(status);
                            }

                            private void applyA4a(A4AVehicleStatus status) {
                                logger.trace("Received vehicle status from A4A connection in car area.");

                                // A4A data is applied only when some vehicle is active, but it is
                                // not matched against that vehicle's VIN.
                                if (getActiveVehicle() == null) return;

                                updateFromA4a(status);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                logError(throwable);
                            }

                            void logError(Throwable throwable) {
                                logger.warn("Unable to set vehicle status from a4a data", throwable);
                            }
                        }));

        // Image events are matched by comparing the image name from the metadata
        // case-insensitively with the active VIN, then sampled to one per 500 ms. No observeOn is
        // applied here because observeImageFile adds it.
        subscriptions.add(
                eventBus.observeEvents(VehicleImageWrapper.class)
                        .filter(new Func1<VehicleImageWrapper, Boolean>() {
                            @Override
                            public Boolean call(VehicleImageWrapper wrapper) {
                                return isActiveVehicle(wrapper.getMetadata().getImageName());
                            }
                        })
                        .sample(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<VehicleImageWrapper>() {
                            @Override
                            public void call(VehicleImageWrapper wrapper) {
                                applyImage(wrapper);
                            }

                            private void applyImage(VehicleImageWrapper wrapper) {
                                vehicleImageSubject.call(wrapper.getImageFile());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                logError(throwable);
                            }

                            void logError(Throwable throwable) {
                                logger.warn("Unable to set vehicle image", throwable);
                            }
                        }));
    }

    /**
     * Feeds the same fuel-volume and fuel-range relays as the remote path, so the last source to
     * arrive wins. Each field is pushed only when present, and intValue() drops any fraction
     * before conversion, so 42.8 litres becomes 42.
     */
    private void updateFromA4a(@NonNull A4AVehicleStatus status) {
        if (status.getFuelLevel() != null) {
            fuelLitersSubject.call(volumeFormatter.convert(status.getFuelLevel().intValue(), VolumeUnit.LITERS));
        }

        if (status.getFuelRangeRemaining() != null) {
            rangeMetersSubject.call(distanceFormatter.convertDistance(status.getFuelRangeRemaining().intValue(),
                    DistanceUnit.METRIC));
        }

        // A zero or negative timestamp is treated as unset and leaves the last-updated text
        // unchanged.
        if (status.getLastUpdatedTimestamp() > 0) {
            reportLastUpdate(status);
        }

        refreshSubject.call(MapReadyEvent.INSTANCE);
    }

    /**
     * Runs each report in turn against the same response. refreshSubject fires at the end even
     * when no vehicle is active, so listeners can re-read after every response.
     */
    private void reportRemoteStatus(@NonNull RemoteResponse status) {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle != null) {
            // This sets the checker again before reportDoorLockStatus reads isSecured, so the lock
            // state always matches this response.
            carAreaState.setVehicleStatus(status);

            // Each report runs on its own so that one failure does not stop the others
            try {
                reportDoorLockStatus();
            } catch (Exception ex) {
                logger.warn("Unable to do door lock status report", ex);
            }

            try {
                reportElectricalData(status);
            } catch (Exception ex) {
                logger.warn("Unable to do electrical data report", ex);
            }

            try {
                reportChargingState(status);
            } catch (Exception ex) {
                logger.warn("Unable to do charging state report", ex);
            }

            try {
                reportFuelRangeAndLevel(status);
            } catch (Exception ex) {
                logger.warn("Unable to do fuel range and level report", ex);
            }

            try {
                reportTotalRange(status);
            } catch (Exception ex) {
                logger.warn("Unable to do total range report", ex);
            }

            try {
                reportMileage(status);
            } catch (Exception ex) {
                logger.warn("Unable to do mileage report", ex);
            }

            try {
                reportLastUpdated(status);
            } catch (Exception ex) {
                logger.warn("Unable to do last update report", ex);
            }

            try {
                reportCbsWarning(status);
            } catch (Exception ex) {
                logger.warn("Unable to do cbs warning report", ex);
            }

            fuelTypeSubject.call(vehicle.getDoorState());
        }
        // Emitted after all reports, so a listener reacting to refresh sees the relays already
        // updated.
        refreshSubject.call(MapReadyEvent.INSTANCE);
    }

    /**
     * Runs only for vehicles that report both electric and range status. The icon is pushed first,
     * then the text state and time.
     */
    private void reportChargingState(@NonNull RemoteResponse status) {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle == null) return;
        if (!vehicle.supportsElectricStatus()) return;
        if (!vehicle.supportsRangeStatus()) return;

        ChargingStatus chargingStatus = status.getChargingStatus();
        ChargingState state = ChargingState.fromChargingStatus(chargingStatus);
        chargingIconSubject.call(mapChargingIcon(chargingStatus));
        // Example: CHARGING with 90 remaining minutes gives FULLY_CHARGED_AT and the time 90
        // minutes from now. CHARGING without remaining minutes gives CHARGING and an empty time
        // string.
        if (state == ChargingState.CHARGING &&
                getFullyChargedTime(status) != null) {
            chargingStateSubject.call(ChargingState.FULLY_CHARGED_AT);
            chargingTimeSubject.call(getFullyChargedTime(status));
        } else {
            // The empty string clears any earlier completion time, because a PublishRelay keeps no
            // state for the view to fall back on.
            chargingTimeSubject.call("");
            chargingStateSubject.call(state);
        }
    }

    /**
     * Returns false when no vehicle is active, which is how the event filters drop everything in
     * that case.
     */
    private boolean isActiveVehicle(@NonNull String vin) {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        return vehicle != null && vin.equalsIgnoreCase(vehicle.getVin());
    }

    /**
     * Public so a view can map a ChargingStatus itself. Example: CHARGING gives ICON_BLUE_PULSING
     * and FINISHED_FULLY_CHARGED gives ICON_GREEN_NO_ANIMATION.
     */
    @NonNull
    public ChargingIconState mapChargingIcon(@Nullable ChargingStatus chargingStatus) {
        ChargingIconState iconState;

        // A null status returns early, because a switch on a null enum would throw
        // NullPointerException.
        if (chargingStatus == null) return ChargingIconState.NO_ICON;

        switch (chargingStatus) {
            case ERROR:
                iconState = ChargingIconState.ICON_RED_FLASHING;
                break;
            case WAITING_FOR_CHARGING:
                iconState = ChargingIconState.ICON_BLUE_NO_ANIMATION;
                break;
            case CHARGING:
                iconState = ChargingIconState.ICON_BLUE_PULSING;
                break;
            case FINISHED_FULLY_CHARGED:
                iconState = ChargingIconState.ICON_GREEN_NO_ANIMATION;
                break;
            case NOT_CHARGING:
                iconState = ChargingIconState.ICON_WHITE_NO_ANIMATION;
                break;
            // Any status not listed, including constants added to the enum later, falls back to
            // showing no icon.
            default:
                iconState = ChargingIconState.NO_ICON;
        }

        return iconState;
    }

    /**
     * Reads the lock state from the checker and not from a response, so it depends on
     * setVehicleStatus having run first.
     */
    private void reportDoorLockStatus() {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle == null) return;
        if (!vehicle.supportsDoorLockStatus()) return;

        doorLockStatusSubject.call(carAreaState.isSecured() ?
                DoorLockState.LOCKED : DoorLockState.UNLOCKED);
    }

    /**
     * The charge level is pushed only when present. The electric range always produces a value,
     * using 0 metric when it is missing, so the view never keeps showing a stale range.
     */
    private void reportElectricalData(@NonNull RemoteResponse status) {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle == null) return;
        if (!vehicle.supportsElectricStatus()) return;
        if (!vehicle.supportsRangeStatus()) return;

        if (status.getChargingLevelHv() != null) {
            chargePercentSubject.call(status.getChargingLevelHv());
        }

        if (status.getElectricRange() != null) {
            fuelRangeSubject.call(distanceFormatter.convertDistance(status.getElectricRange().intValue(),
                    DistanceUnit.METRIC));
        } else {
            fuelRangeSubject.call(distanceFormatter.convertDistance(0.0, DistanceUnit.METRIC));
        }
    }

    /**
     * Requires only fuel-status support, unlike reportTotalRange, which also needs range support.
     * Missing fields leave their relays untouched.
     */
    private void reportFuelRangeAndLevel(@NonNull RemoteResponse status) {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle == null) return;
        if (!vehicle.supportsFuelStatus()) return;

        if (status.getFuelRange() != null) {
            rangeMetersSubject.call(distanceFormatter.convertDistance(status.getFuelRange().intValue(),
                    DistanceUnit.METRIC));
        }

        if (status.getFuelLevel() != null) {
            fuelLitersSubject.call(volumeFormatter.convert(status.getFuelLevel(), VolumeUnit.LITERS));
        }
    }

    /**
     * Picks one source for the total range. With both ranges present or only the fuel range
     * present, the fuel range is used. With only the electric range present, that range is used.
     * With neither present, nothing is emitted.
     */
    private void reportTotalRange(@NonNull RemoteResponse status) {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle == null) return;
        if (!vehicle.supportsRangeStatus()) return;
        if (!vehicle.supportsFuelStatus()) return;

        if (status.getElectricRange() != null && status.getFuelRange() != null) {
            rangeTotalSubject.call(distanceFormatter.convertDistance(status.getFuelRange().intValue(),
                    DistanceUnit.METRIC));
        } else if (status.getFuelRange() != null && status.getElectricRange() == null) {
            rangeTotalSubject.call(distanceFormatter.convertDistance(status.getFuelRange().intValue(),
                    DistanceUnit.METRIC));
        } else if (status.getFuelRange() == null && status.getElectricRange() != null) {
            rangeTotalSubject.call(distanceFormatter.convertDistance(status.getElectricRange().intValue(),
                    DistanceUnit.METRIC));
        }
    }

    /**
     * When the vehicle supports mileage but the response has none, a null item is emitted, so
     * subscribers to mileageSubject must accept null.
     */
    private void reportMileage(@NonNull RemoteResponse status) {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle == null) return;
        if (!vehicle.isMileageSupported()) return;

        if (status.getMileage() != null) {
            mileageSubject.call(distanceFormatter
                    .convertDistance(status.getMileage().intValue(), DistanceUnit.METRIC));
        } else {
            mileageSubject.call(null);
        }
    }

    /**
     * Only LSC vehicles get a formatted last-updated text here. A null or non-LSC vehicle only
     * writes a debug log and leaves the text unchanged.
     */
    private void reportLastUpdated(@NonNull RemoteResponse status) {
        if (getActiveVehicle() == null) {
            logger.debug("Vehicle is non LSC. Nothing to update in the car area");
        } else {
            if (getActiveVehicle().isLsc()) {
                logger.debug("Vehicle is LSC. Updating last updated timestamp");
                String formattedDate = LastUpdatedUtils.formatRemoteLastUpdated(formatter, status);
                lastUpdatedSubject.call(formattedDate);
            } else {
                logger.debug("Vehicle is non LSC. Nothing to update in the car area");
            }
        }
    }

    /**
     * The A4A counterpart of reportLastUpdated; it formats from the vehicle status instead of the
     * remote response and is called only when the timestamp is positive.
     */
    private void reportLastUpdate(@NonNull A4AVehicleStatus status) {
        String formattedDate = LastUpdatedUtils.formatVehicleLastUpdated(formatter, status);
        logger.trace("Doing last update: " + formattedDate);
        lastUpdatedSubject.call(formattedDate);
    }

    /**
     * getCbsData() is used without a null check, so a null list would throw and be caught by
     * reportRemoteStatus. An empty list emits nothing.
     */
    private void reportCbsWarning(@NonNull RemoteResponse status) {
        List<CbsDatum> cbsData = status.getCbsData();
        if (cbsData.isEmpty()) {
            return;
        }

        // The first service entry that needs attention raises the warning
        for (CbsDatum cbs : cbsData) {
            // An entry counts when its due date is past a month relative to now, its remaining
            // mileage is negative, or its state is pending or overdue. The current time is read
            // again for each entry.
            if (CbsOverdueUtils.isPastMonth(cbs.getDueDate(), Calendar.getInstance()) ||
                    CbsOverdueUtils.isNegative(cbs.getRemainingMileage()) ||
                    CbsOverdueUtils.isPendingOrOverdue(cbs.getState())) {
                warningSubject.call(MapReadyEvent.INSTANCE);
                return;
            }
        }
    }

    /**
     * With no active vehicle nothing is pushed, and views keep their defaults. rangeSubject
     * receives the fuel-status flag and feeds observeVisible.
     */
    private void updateStatusFlags() {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle == null) return;

        electricSubject.call(vehicle.supportsElectricStatus());
        rangeSubject.call(vehicle.supportsFuelStatus());
        lockSubject.call(vehicle.supportsDoorLockStatus());
    }

    /**
     * Returns null when the remaining minutes are missing. Example: 90 minutes becomes 5,400,000
     * ms added to the current time, which is then formatted as a time of day.
     */
    @Nullable
    private String getFullyChargedTime(@NonNull RemoteResponse status) {
        if (status.getRemainingMinutes() != null) {
            long chargeTime = System.currentTimeMillis()
                    + TimeUnit.MINUTES.toMillis(status.getRemainingMinutes().intValue());
            return formatter.formatTime(dateFormatter.fromMillis(chargeTime));
        } else {
            return null;
        }
    }

    private void updateVehicleInfo() {
        // A missing car model, or the literal text "null" in any letter case, shows as an empty
        // name.
        vehicleNameSubject.call(vehicleNameSource == null || vehicleNameSource.getCarModel() == null ||
                "null".equalsIgnoreCase(vehicleNameSource.getCarModel()) ? "" : vehicleNameSource.getCarModel());
        ConnectedVehicle2 vehicle = getActiveVehicle();
        vehicleModelSubject.call(vehicle == null ? "" : vehicle.getModelName());
    }

    /**
     * The success consumer only logs, so the relays are fed by RemoteResponse events in bindEvents
     * and not by this result.
     */
    private void loadVehicleStatus() {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle == null) {
            logger.warn("No vehicle status initiated.  Active vehicle was null");
            return;
        }

        // Vehicles with A4A_ONLY or MAPPED_AND_A4A telematics skip the remote load and get their
        // data from A4A status events.
        if (vehicle.getTelematicsState() == ConnectedVehicle.A4AStatus.A4A_ONLY ||
                vehicle.getTelematicsState() == ConnectedVehicle.A4AStatus.MAPPED_AND_A4A) {
            logger.warn("No vehicle status initiated.  Active vehicle has "
                    + "a4aStatus: " + vehicle.getTelematicsState().name());
            return;
        }

        final String vin = vehicle.getVin();
        // The second argument, false, is passed through unchanged to loadStatus, as it is for the
        // image and charging-profile loads.
        disposables.add(
                vehicleStatusProvider.loadStatus(vin, false)
                        .subscribe(new Consumer<RemoteResponse>() {
                            @Override
                            public void accept(RemoteResponse status) throws Exception {
                                logStatus(status);
                            }

                            void logStatus(RemoteResponse status) {
                                logger.debug("Car status received for "
                                        + (status != null ? status.getVin() : "null"));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logError(throwable);
                            }

                            void logError(Throwable throwable) {
                                // On failure the VIN is pushed to vehicleVinSubject before
                                // logging.
                                vehicleVinSubject.call(vin);
                                logger.warn("Unable to get new vehicle status for " + vin, throwable);
                            }
                        }));
    }

    /**
     * The loaded file is only logged here. The image relay is fed by VehicleImageWrapper events in
     * bindEvents.
     */
    private void loadVehicleImage() {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle == null) return;

        final String vin = vehicle.getVin();
        disposables.add(imageProvider.getVehicleImage(vin, false)
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        logImage(file);
                    }

                    void logImage(File file) throws Exception {
                        logger.debug("Image received for " + vin);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logError(throwable);
                    }

                    void logError(Throwable throwable) throws Exception {
                        logger.warn("Unable to get vehicle image", throwable);
                    }
                }));
    }

    /**
     * The VIN is read before the support check, but the request is made only for vehicles that
     * support charging profiles. The result is only logged.
     */
    private void loadChargingProfile() {
        ConnectedVehicle2 vehicle = getActiveVehicle();
        if (vehicle == null) return;

        final String vin = vehicle.getVin();
        if (!vehicle.isChargingProfileSupported()) return;

        // This load uses the RxJava 1 container because getChargingProfile returns an RxJava 1
        // stream, unlike the RxJava 2 loads that go into disposables.
        subscriptions.add(chargingProfileProvider.getChargingProfile(vin, false)
                .subscribe(new Action1<ChargingPlan>() {
                    @Override
                    public void call(ChargingPlan chargingPlan) {
                        logProfile(chargingPlan);
                    }

                    void logProfile(ChargingPlan chargingPlan) {
                        logger.debug("Charging profile received for " + vin);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logError(throwable);
                    }

                    void logError(Throwable throwable) {
                        logger.warn("Unable to get charging profile for " + vin, throwable);
                    }
                }));
    }

    /**
     * Delivers the electric-status support flag, replaying the latest value to new subscribers.
     */
    @Override
    public Observable<Boolean> observeEnabled() {
        return electricSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers the fuel-status support flag from updateStatusFlags.
     */
    @Override
    public Observable<Boolean> observeVisible() {
        return rangeSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Emits once for each remote response where a service entry needs attention; nothing is
     * emitted to clear it.
     */
    @Override
    public Observable<MapReadyEvent> observeState() {
        return warningSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Observable<Route> observeSettings() {
        return carAreaSettingsSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * A null file is filtered out so the view never receives null. PublishRelay in rxrelay 1 is
     * itself an Observable, so asObservable is not needed here.
     */
    @Override
    public Observable<File> observeImageFile() {
        return vehicleImageSubject.filter(new Func1<File, Boolean>() {
            @Override
            public Boolean call(File file) {
                return file != null;
            }
        }).observeOn(scheduler.mainThread());
    }

    @Override
    public Observable<DoorLockState> observeRemoteStatus() {
        return doorLockStatusSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers the high-voltage charge level from reportElectricalData.
     */
    @Override
    public Observable<Integer> observeCount() {
        return chargePercentSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers the completion-time text or an empty string from reportChargingState.
     */
    @Override
    public Observable<String> observeLabel() {
        return chargingTimeSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers the charging state, with FULLY_CHARGED_AT used when a completion time is known.
     */
    @Override
    public Observable<ChargingState> observeStatus() {
        return chargingStateSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers the icon chosen by mapChargingIcon for each charging report.
     */
    @Override
    public Observable<ChargingIconState> observeMode() {
        return chargingIconSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers the electric range from fuelRangeSubject, with 0 used when the response has none.
     */
    @Override
    public Observable<Pair<Double, DistanceUnit>> observeSpeedWithUnit() {
        return fuelRangeSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers the fuel range, fed by both remote responses and A4A status.
     */
    @Override
    public Observable<Pair<Double, DistanceUnit>> observeDistanceWithUnit() {
        return rangeMetersSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers the total range chosen in reportTotalRange.
     */
    @Override
    public Observable<Pair<Double, DistanceUnit>> observeTimeWithUnit() {
        return rangeTotalSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers the fuel volume in the converter's unit, fed by both sources.
     */
    @Override
    public Observable<Pair<Float, VolumeUnit>> observeRateWithUnit() {
        return fuelLitersSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers the value from vehicle.getDoorState(), pushed once per remote report for an active
     * vehicle.
     */
    @Override
    public Observable<VehicleData.DriveTrain> observeRemoteStatus2() {
        return fuelTypeSubject.asObservable()
                .observeOn(scheduler.mainThread());
    }

    /**
     * Every handler calls this again and does not cache the result, so each call reflects the
     * repository's current choice and may return null.
     */
    @Nullable
    private ConnectedVehicle2 getActiveVehicle() {
        return vehicleProvider.getActiveVehicle();
    }
}
