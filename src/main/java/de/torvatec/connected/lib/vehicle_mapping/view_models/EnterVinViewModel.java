/*
 * Drives the VIN entry screen from two input subjects: each text change decides whether verify is
 * enabled, and each verify click sends an analytics event and calls the remote VIN check. A
 * successful check fills the mapping store and then emits a completed loading state and a
 * navigation target. A failed check re-enables verify, records a mapped error message and emits an
 * error loading state. Every subscription goes into the one CompositeSubscription given to the
 * constructor, so dispose ends input handling and any pending request together.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.response2.VehicleInfoResponse;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class EnterVinViewModel implements EnterVinContract {

    private static final Logger LOG = LoggerFactory.getLogger("app");

    /**
     * Exact input length that enables verify: "ABC1234" has 7 characters and enables it, while 6
     * or 8 characters disable it.
     */
    private static int VIN_LENGTH = 7;

    public EnterVinViewModel(VehicleMappingApi api, VehicleMappingStore mappingStore,
                             ErrorMapper errorMapper,
                             EventSender tracker, rx.subscriptions.CompositeSubscription subscriptions) {

        // vinInput starts with a value, so the subscription made in observeVinInput replays it at
        // once and verifyEnabled gets its first state during construction.
        this.vinInput = BehaviorSubject.create("");
        this.verifyEnabled = BehaviorSubject.create(false);
        this.verifyClicks = rx.subjects.PublishSubject.create();
        this.loadingState = BehaviorSubject.create();
        this.navigation = BehaviorSubject.create();
        this.vin = "";

        this.api = api;
        this.mappingStore = mappingStore;
        this.errorMapper = errorMapper;
        this.tracker = tracker;
        this.subscriptions = subscriptions;

        // These run last because they subscribe to the subjects and add to subscriptions, which
        // must both already be assigned.
        observeVinInput();
        observeVerifyClicks();
    }

    @Override
    public BehaviorSubject<Boolean> isVerifyEnabled() {
        return verifyEnabled;
    }

    @Override
    public BehaviorSubject<String> getVinInput() {
        return vinInput;
    }

    @Override
    public rx.subjects.PublishSubject<Void> getVerifyClicks() {
        return verifyClicks;
    }

    @Override
    public Observable<LoadingState> getLoadingState() {
        return loadingState;
    }

    @Override
    public Observable<AppScreen> getNavigation() {
        return navigation;
    }

    @Override
    public String getVin() {
        return vin;
    }

    /**
     * Unsubscribing the shared container also cancels an in-flight verifyVin call. In RxJava 1,
     * anything added to it afterwards is unsubscribed immediately, so this instance stops reacting
     * to input for good.
     */
    @Override
    public void dispose() {
        subscriptions.unsubscribe();
    }

    private void observeVinInput() {
        subscriptions.add(
                vinInput.subscribe(
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                onVinChanged((String) o);
                            }
                        },
                        new Action1() {
                            @Override
                            public void call(Object o) {
                                onVinError((Throwable) o);
                            }
                        }));
    }

    private void observeVerifyClicks() {
        subscriptions.add(verifyClicks.subscribe(
                new Action1() {
                    @Override
                    public void call(Object o) {
                        onVerifyClicked((Void) o);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onClickError((Throwable) o);
                    }
                }));
    }

    private void onVinChanged(String s) {
        // The parameter is ignored and the value is read back from vinInput, which as a
        // BehaviorSubject holds the item just emitted. Only an exact length match counts.
        verifyEnabled.onNext(vinInput.getValue().length() == VIN_LENGTH ? true : false);
    }

    private void onVinError(Throwable t) {
        LOG.error("Unable to handle VIN number updates", t);
    }

    private void onVerifyClicked(Void aVoid) {
        // Analytics is sent before the request starts, so the click is recorded even if
        // verification later fails.
        tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_ENTER_VIN_VERIFY_BUTTON_CLICKED);
        verifyVin(vinInput.getValue());
    }

    private void onClickError(Throwable t) {
        LOG.error("Unable to perform verify button click", t);
    }

    private void verifyVin(String vin) {
        // Verify is turned off while the check runs. Only onFailure turns it back on, and after
        // success it stays off as the screen navigates away.
        loadingState.onNext(LoadingState.INIT_LOADING);
        verifyEnabled.onNext(false);

        // No scheduler is set, so onSuccess and onFailure run on whatever thread the api's Single
        // emits on. Adding the subscription to the container lets dispose cancel the request.
        subscriptions.add(
                api.verifyVin(vin)
                        .subscribe(new Action1<VehicleInfoResponse>() {
                            @Override
                            public void call(VehicleInfoResponse response) {
                                onSuccess(response);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                onFailure(t);
                            }
                        }));
    }

    private void onSuccess(VehicleInfoResponse response) {
        tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_ENTER_VIN_VERIFY_VIN_SUCCESS);
        // The store is filled before the completed state and navigation are emitted, so observers
        // reacting to navigation already find the new vehicle data there.
        storeVehicleMapping(response);

        loadingState.onNext(LoadingState.LOADING_COMPLETED);
        navigation.onNext(AppScreen.MAP_VEHICLE_FRAGMENT);
    }

    private void onFailure(Throwable throwable) {
        tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_ENTER_VIN_VERIFY_VIN_FAILURE);

        // Verify is re-enabled whatever the current input length is, so the same VIN can be tried
        // again.
        verifyEnabled.onNext(true);

        // The vin field holds the mapped error text, not a VIN. It is set before the error state
        // is emitted so that observers of that state can read it through getVin.
        vin = errorMapper.messageFor(throwable);

        loadingState.onNext(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
    }

    private void storeVehicleMapping(VehicleInfoResponse response) {
        // Clearing first keeps values from a previously verified vehicle out of the store,
        // including any that this response does not set.
        mappingStore.clear();
        mappingStore.setVehicleModel(response.getVehicleModel());
        mappingStore.setLongVin(response.getLongVin());
        mappingStore.setPolicyId(response.getPolicyId());
        mappingStore.setValidUserProfile(response.getValidUserProfile());
        mappingStore.setMarketChanged(response.getMarketChanged());
    }

    private VehicleMappingApi api;
    private VehicleMappingStore mappingStore;
    private ErrorMapper errorMapper;
    private EventSender tracker;
    private rx.subscriptions.CompositeSubscription subscriptions;

    private BehaviorSubject<String> vinInput;
    private BehaviorSubject<Boolean> verifyEnabled;
    private rx.subjects.PublishSubject<Void> verifyClicks;
    /**
     * loadingState and navigation start empty, so new subscribers get nothing until the first
     * emission and the latest one after that. A screen that subscribes again receives the last
     * navigation target again.
     */
    private BehaviorSubject<LoadingState> loadingState;
    private BehaviorSubject<AppScreen> navigation;
    private String vin;
}
