/*
 * Drives the confirm-code step of vehicle mapping. The view pushes the typed code and button
 * clicks into relays, and the model answers through relays the view observes. The constructor
 * seeds relays from the mapping store and wires the code, confirm and resend streams, so they
 * react as soon as construction returns. Confirming calls updateMapping and resending calls
 * deleteMapping; each result is handled by a subscriber class that writes back into this model's
 * package-visible fields. stop() fetches the vehicle list, whose subscriber stores the vehicles,
 * refreshes remote status and emits the exit screen. release() ends all started work.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.torvatec.remote.remoteCommunication.model.VehicleData;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.StringUtils;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * View model for the confirm code screen in the vehicle mapping workflow.
 * Lets the user confirm an entered code.
 */
public class ConfirmCodeViewModel implements VehicleMappingScreenModel {
    private static Logger log = LoggerFactory.getLogger("app");
    private VehicleMappingApi codeService;
    /**
     * Package-visible, like the tracker, errorMapper and several relays below, so the subscriber
     * classes in this package can reach them directly.
     */
    VehicleRepository vehicleStore;
    VehicleStorage selectedVehicles;
    private VehicleMappingStore mappingData;
    private VehicleImageLoader vehicleSource;
    private SchedulerSource schedulers;
    private VehicleAddressFormatter remoteService;
    EventSender tracker;
    ErrorMapper errorMapper;
    /**
     * Behavior relays replay their latest value to each new subscriber, so the view sees the
     * seeded values even if it subscribes after the constructor ran.
     */
    private BehaviorRelay<UserRole> mappingState = BehaviorRelay.create(UserRole.UNKNOWN);
    private BehaviorRelay<String> code = BehaviorRelay.create("");
    private BehaviorRelay<Boolean> codeValid = BehaviorRelay.create(false);
    BehaviorRelay<Throwable> errors = BehaviorRelay.create();
    BehaviorRelay<AppScreen> exitAction = BehaviorRelay.create();
    /**
     * Written by the confirm and resend subscribers just before they emit an error loading state,
     * and read by the view through getSelectedName. Starts empty and keeps the last message until
     * overwritten.
     */
    String errorMessage = "";
    /**
     * Publish relays reach only subscribers present at emission time, so completion, expiry and
     * loading events emitted before the view subscribes are not delivered to it.
     */
    PublishRelay<Void> confirmCompleted = PublishRelay.create();
    PublishRelay<Void> confirmExpired = PublishRelay.create();
    PublishRelay<Void> resendCompleted = PublishRelay.create();
    PublishRelay<LoadingState> loadingState = PublishRelay.create();
    PublishRelay<LoadingState> egoModelLoadingState = PublishRelay.create();
    PublishRelay<LoadingState> resendLoadingState = PublishRelay.create();
    private BehaviorRelay<String> imageUrl = BehaviorRelay.create("");
    private BehaviorRelay<String> vehicleName = BehaviorRelay.create("");
    private PublishRelay<Void> confirmClicks = PublishRelay.create();
    private PublishRelay<Void> resendClicks = PublishRelay.create();
    /**
     * Receives each image file loaded by refresh(); as a PublishSubject it keeps no file for late
     * subscribers.
     */
    private rx.subjects.PublishSubject<File> vehicleImage = rx.subjects.PublishSubject.create();
    /**
     * Every RxJava 1 subscription made by this model goes into subscriptions and every RxJava 2
     * one into disposables, and release() ends both.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Filled by loadVehicles; each emitted list is appended, so entries accumulate across
     * emissions rather than being replaced.
     */
    private List<ConnectedVehicle2> vehicles = new ArrayList<>();

    /**
     * @param vehicleStore     Source with car models.
     * @param codeService      Interface for mapping service.
     * @param selectedVehicles Manager of vehicle selections.
     * @param mappingData      Source with current vehicle mapping info.
     * @param vehicleSource    Source for car images.
     * @param schedulers       Android and RxImplementation schedulers.
     * @param errorMapper      Converter to transform Exception to message.
     * @param tracker          Analytics sender.
     * @param remoteService    service to get Ego modell.
     * @param subscriptions    the subscriptions for RxJava 1.
     * @param disposables      the disposables for RxJava.
     */
    public ConfirmCodeViewModel(VehicleRepository vehicleStore,
                                VehicleMappingApi codeService,
                                VehicleStorage selectedVehicles,
                                VehicleMappingStore mappingData,
                                VehicleImageLoader vehicleSource,
                                SchedulerSource schedulers,
                                ErrorMapper errorMapper,
                                EventSender tracker,
                                VehicleAddressFormatter remoteService,
                                rx.subscriptions.CompositeSubscription subscriptions,
                                io.reactivex.disposables.CompositeDisposable disposables) {
        this.codeService = codeService;
        this.vehicleStore = vehicleStore;
        this.selectedVehicles = selectedVehicles;
        this.mappingData = mappingData;
        this.vehicleSource = vehicleSource;
        this.errorMapper = errorMapper;
        this.schedulers = schedulers;
        this.tracker = tracker;
        this.remoteService = remoteService;
        this.subscriptions = subscriptions;
        this.disposables = disposables;
        // State is seeded before any stream is wired; after construction the model reacts only to
        // relay emissions and the lifecycle methods.
        initState();
        bindCodeValidation();
        bindConfirmClicks();
        bindResendClicks();
        loadVehicles();
    }

    @Override
    public BehaviorRelay<String> getVinInput() {
        // Returns the relay holding the vehicle name set in initState.
        return this.vehicleName;
    }

    @Override
    public BehaviorRelay<String> getVinLabel() {
        // Returns the relay seeded with the vehicle model in initState.
        return this.imageUrl;
    }

    @Override
    public BehaviorRelay<UserRole> getMappingSource() {
        return this.mappingState;
    }

    @Override
    public BehaviorRelay<String> getMessage() {
        // The view writes the typed code here, and bindCodeValidation reacts to every value.
        return this.code;
    }

    @Override
    public BehaviorRelay<Boolean> getCheckEnabled() {
        // Emits true only while the code has exactly six characters.
        return this.codeValid;
    }

    @Override
    public PublishRelay<Void> getSubmitClicks() {
        // Each emission triggers confirmCode through bindConfirmClicks.
        return this.confirmClicks;
    }

    @Override
    public PublishRelay<Void> getCancelClicks() {
        // Each emission triggers resendCode through bindResendClicks.
        return this.resendClicks;
    }

    @Override
    public Observable<LoadingState> getScreenLoadingState() {
        // Driven by confirmCode and ConfirmCodeSubscriber.
        return this.loadingState;
    }

    @Override
    public Observable<LoadingState> getErrorState() {
        // Driven by loadEgoModels and VehicleListSubscriber.
        return this.egoModelLoadingState;
    }

    @Override
    public Observable<LoadingState> getScreenNavigation() {
        // Driven by resendCode and ResendCodeSubscriber.
        return this.resendLoadingState;
    }

    @Override
    public PublishRelay<Void> getRetryClicks() {
        // Emits when ConfirmCodeSubscriber receives a ConfirmCodeExpiredException.
        return this.confirmExpired;
    }

    @Override
    public BehaviorRelay<AppScreen> getScreenSubject() {
        // Receives the exit screen once the vehicle list fetch completes.
        return exitAction;
    }

    @Override
    public String getSelectedName() {
        // Returns the last mapped error message, or an empty string if none has been set.
        return errorMessage;
    }

    @Override
    public BehaviorRelay<Throwable> getErrorSubject() {
        // Receives vehicle list fetch errors from VehicleListSubscriber.
        return errors;
    }

    @Override
    public PublishRelay<Void> getDismissClicks() {
        // Emits after a successful confirmation.
        return confirmCompleted;
    }

    @Override
    public PublishRelay<Void> getConfirmClicks() {
        // Emits after a successful resend.
        return resendCompleted;
    }

    @Override
    public Observable<File> getFileResult() {
        // Exposes the subject only as an Observable, so callers cannot push files into it.
        return vehicleImage.asObservable();
    }

    /**
     * Loads the vehicle image.
     */
    @Override
    public void refresh() {
        // The long VIN is the identifier passed to the image loader.
        String imageUrl = mappingData.getLongVin();
        // Loading runs on io2 and results arrive on mainThread2. On failure, doOnError sends the
        // analytics event first and the error consumer below then logs the same throwable, so a
        // failed load is both tracked and logged.
        disposables.add(vehicleSource
                .getVehicleImage(imageUrl, true)
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2())
                .doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onImageLoadFailed(throwable);
                    }

                    public void onImageLoadFailed(Throwable throwable) throws Exception {
                        tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_FAILED_LOADING_VEHICLE_IMAGE);
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        onImageLoaded(file);
                    }

                    public void onImageLoaded(File file) throws Exception {
                        // Forwards the file to observers of getFileResult.
                        vehicleImage.onNext(file);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logImageError(throwable);
                    }

                    public void logImageError(Throwable throwable) throws Exception {
                        log.error("Error while loading vehicle image.", throwable);
                    }
                }));
    }

    @Override
    public void start() {
        // Sends the resend-from-expired-dialog event, then runs the same resend path as the resend
        // button.
        tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_CONFIRM_CODE_RESEND_CLICKED_FROM_CODE_EXPIRED_DIALOG);
        resendCode();
    }

    @Override
    public void stop() {
        // Starts the vehicle list fetch, whose completion emits the exit screen.
        loadEgoModels();
    }

    @Override
    public void release() {
        // After this call both containers cancel any later addition at once, so nothing new can
        // run once the model is released.
        subscriptions.unsubscribe();
        disposables.dispose();
    }

    /**
     * Set all required fields for vehicle info.
     */
    private void initState() {
        // Without a vehicle model the relay keeps its empty default.
        if (mappingData.getVehicleModel() != null) {
            imageUrl.call(mappingData.getVehicleModel());
        }
        String vehicleName = StringUtils.lastSevenChars(mappingData.getLongVin());
        // A null name from StringUtils.lastSevenChars likewise keeps the empty default.
        if (vehicleName != null) {
            this.vehicleName.call(vehicleName);
        }
        // Copies the user role as stored, replacing the UNKNOWN default.
        mappingState.call(mappingData.getUserRole());
    }

    /**
     * Check whether the entered code has six characters and publish the result.
     */
    private void bindCodeValidation() {
        subscriptions.add(code.subscribe(new rx.functions.Action1<String>() {
            @Override
            public void call(String s) {
                onCodeChanged(s);
            }

            public void onCodeChanged(String s) {
                // Uses the relay's current value, and the length must be exactly 6. For example,
                // "12345" and "1234567" give false and "123456" gives true. The empty default
                // gives false as soon as this subscribes.
                codeValid.call(code.getValue().length() == 6);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                onCodeError(error);
            }

            public void onCodeError(Throwable error) {
                log.error("Unable to get confirm code", error);
            }
        }));
    }

    /**
     * Observe the confirm button clicks and initiate confirmation routine for accepted code.
     */
    private void bindConfirmClicks() {
        subscriptions.add(confirmClicks.subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onConfirmClicked(aVoid);
            }

            public void onConfirmClicked(Void aVoid) {
                // The click is tracked before confirmCode runs, so every click is recorded even if
                // the request later fails.
                tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_CONFIRM_CODE_CONFIRM_BUTTON_CLICKED);
                confirmCode();
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                onConfirmError(error);
            }

            public void onConfirmError(Throwable error) {
                log.error("Unable to perform confirm code button click", error);
            }
        }));
    }

    /**
     * Observe the resend button clicks and initiate the re-send routine for confirmation code.
     */
    private void bindResendClicks() {
        subscriptions.add(resendClicks.subscribe(new rx.functions.Action1<Void>() {
                                           @Override
                                           public void call(Void aVoid) {
                                               onResendClicked(aVoid);
                                           }

                                           public void onResendClicked(Void aVoid) {
                                               tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_CONFIRM_CODE_RESEND_BUTTON_CLICKED);
                                               // Shares resendCode with start(), so button and
                                               // dialog resends behave the same apart from the
                                               // tracked event.
                                               resendCode();
                                           }
                                       },
                new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        onResendError(error);
                    }

                    public void onResendError(Throwable error) {
                        log.error("Unable to perform resend code button click", error);
                    }
                }));
    }

    /**
     * Initiates the vehicles list store fetch
     */
    private void loadVehicles() {
        // The repository stream is converted to RxJava 1 with LATEST backpressure, so if emissions
        // outpace the subscriber only the newest list is kept.
        subscriptions.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(vehicleStore.observeVehicles(false), io.reactivex.BackpressureStrategy.LATEST)
                .subscribe(new rx.functions.Action1<List<ConnectedVehicle2>>() {
                    @Override
                    public void call(List<ConnectedVehicle2> connectedVehicles) {
                        handleVehicles(connectedVehicles);
                    }

                    public void handleVehicles(List<ConnectedVehicle2> connectedVehicles) {
                        vehicles.addAll(connectedVehicles);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        onVehiclesError(error);
                    }

                    public void onVehiclesError(Throwable error) {
                        log.error("Unable to get vehicle list", error);
                    }
                }));
    }

    /**
     * Start code confirmation process for the entered code number.
     */
    private void confirmCode() {
        // INIT_LOADING is emitted before subscribing so the screen shows loading;
        // ConfirmCodeSubscriber later emits the final state.
        loadingState.call(LoadingState.INIT_LOADING);
        // Sends the code held at click time together with the long VIN.
        subscriptions.add(codeService.updateMapping(code.getValue(), mappingData.getLongVin())
                .subscribe(new ConfirmCodeSubscriber(this)));
    }

    /**
     * Refresh confirmation code resend process for confirmation code.
     */
    private void resendCode() {
        // Uses its own loading relay, separate from the one confirmCode drives.
        resendLoadingState.call(LoadingState.INIT_LOADING);
        // Resending is done through deleteMapping for the long VIN, and ResendCodeSubscriber maps
        // success or failure back into the model.
        subscriptions.add(codeService.deleteMapping(mappingData.getLongVin())
                .subscribe(new ResendCodeSubscriber(this)));
    }

    /**
     * Get the latest ego models and initiates vehicle store refresh with remoteCommunication data.
     */
    private void loadEgoModels() {
        egoModelLoadingState.call(LoadingState.INIT_LOADING);
        // fetchVehicles receives the mapped-VIN predicate, which matches when the fetched data
        // contains the long VIN; each resulting list goes to VehicleListSubscriber.
        subscriptions.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(vehicleStore.fetchVehicles(getMappedVinPredicate()), io.reactivex.BackpressureStrategy.LATEST)
                .subscribe(new VehicleListSubscriber(this)));
    }


    /**
     * Get the latest ego models
     */
    final void refreshRemoteStatus() {
        // When called from VehicleListSubscriber.onCompleted, this is the selection its onNext
        // just stored.
        List<ConnectedVehicle2> vehicles = selectedVehicles.getAllVehicles();
        // Runs on io2 without observeOn. The Boolean result is ignored, and an error is handled
        // only by logging the vehicle count.
        disposables.add(remoteService.hasAddresses(vehicles)
                .subscribeOn(schedulers.io2())
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        onEgoModelsLoaded(result);
                    }

                    public void onEgoModelsLoaded(Boolean result) throws Exception {
                        // Do nothing.
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        onEgoModelsError(error);
                    }

                    public void onEgoModelsError(Throwable error) throws Exception {
                        log.error("Error while loading latest Egomodels for " + vehicles.size()
                                + " vehicles in the" + getClass().getSimpleName());
                    }
                }));
    }

    /**
     * Gets a method which checks whether the current vehicle remoteCommunication data contains the
     * currently mapped vin.
     *
     * @return The matching function.
     */
    @NonNull
    public io.reactivex.functions.BiPredicate<List<VehicleData>, Integer> getMappedVinPredicate() {
        return new io.reactivex.functions.BiPredicate<List<VehicleData>, Integer>() {
            @Override
            public boolean test(List<VehicleData> vehicleDatas, Integer integer)
                    throws Exception {
                // Returns true at the first VehicleData whose VIN equals the mapped long VIN, and
                // an empty list gives false. The Integer argument is not used. For example, VINs A
                // and B with B mapped return true at B.
                for (VehicleData vehicle : vehicleDatas) {
                    if (mappingData.getLongVin().equals(vehicle.getVin())) {
                        return true;
                    }
                }

                return false;
            }
        };
    }
}
