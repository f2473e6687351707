/*
 * Backs a remote-services screen for the active vehicle. It pushes vehicle capability flags into
 * replaying relays, turns user taps into remote commands sent through the command service, and
 * reports progress, completion, errors and navigation targets to the view through publish relays.
 * init fills the capability relays from a snapshot of the active vehicle. onResume starts
 * subscriptions to vehicle status, network availability and running-service state, and onPause
 * disposes every subscription held in the shared CompositeDisposable, including command executions
 * still in flight. The lock, unlock, horn, light, climate and climate-timer entry points check the
 * cached network flag, resolve the active vehicle again, run the call on the io scheduler and
 * deliver results on the main thread to a common observer that maps failures to routes or error
 * view states.
 */
package de.torvatec.connected.lib.remote_services.view_models;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.location.Address;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.errors.service.ServiceExecutionError;
import com.torvatec.remote.remoteCommunication.model.VehicleData.ClimateFunction;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.climatetimer.ClimateTimer;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;
import com.torvatec.remote.remoteCommunication.model.factory.TimeOfDayFactory;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.cararea.helper.RemoteActivator;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.LastUpdatedUtils;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay;
import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceError;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceErrorViewState;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceExecutionError;
import de.torvatec.connected.lib.remote_services.models.RemoteServicePollingCanceledError;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceRunningError;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;
import de.torvatec.connected.lib.remote_services.models.SecretKnowledgeLockedError;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.remote360.logic.GlCompatibilityCheck;
import de.torvatec.connected.lib.routes.RemoteServiceMessage;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View model of the remote services screen. It exposes the capabilities of the active vehicle
 * and executes the remote commands horn, light flash, door lock, door unlock and climate.
 */

public class RemoteServicesViewModel implements de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus {

    /**
     * Command service used for every remote call and for asking whether a service is already
     * stored as running for a given license plate.
     */
    private final RemoteCommandService remoteServiceManager;
    private final SchedulerSource schedulers;
    /**
     * Shared container for every subscription this class makes. onPause clears it, so all of them
     * end when the screen pauses and must be recreated in onResume.
     */
    private final CompositeDisposable disposables;
    private final EventSender analytics;
    private final VehicleStatusProvider vehicleStatusProvider;
    private final RemoteActivator activationRepository;
    private final TimeOfDayFactory remoteCommandFactory;
    private final GlCompatibilityCheck remote360Feature;
    private final RemoteServiceDisplay remoteServiceLabels;
    /**
     * Minimum lead time, in milliseconds, that a climate timer start must lie beyond the current
     * whole minute; see isWithinClimateWindow.
     */
    private final long timerOffsetMillis;
    /**
     * Last value from the availability observable. It starts false, so commands tried before the
     * first emission show the no-network route, and it keeps its last value while paused because
     * nothing resets it.
     */
    private boolean networkAvailable;
    /**
     * The publish relays below deliver only to current subscribers, so a route, completion or
     * error emitted while nobody listens is lost.
     */
    private com.jakewharton.rxrelay2.PublishRelay<RemoteServiceMessage> routeSubject;
    private com.jakewharton.rxrelay2.PublishRelay<Unit> completionSubject;
    private com.jakewharton.rxrelay2.PublishRelay<RemoteServiceErrorViewState> statusSubject;
    private com.jakewharton.rxrelay2.PublishRelay<RemoteServiceErrorViewState> requestSubject;
    private com.jakewharton.rxrelay2.PublishRelay<String> addressSubject;
    private AvailabilityProvider networkMonitor;
    /**
     * The behavior relays below replay their latest value to each new subscriber, so the view gets
     * the state set by init even if it subscribes later; a relay that never received a value emits
     * nothing.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> doorsLocked;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> hornAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> lightsAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> climateAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> chargingAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> timerAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> scheduled;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> windowsAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> seatsAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> alarmAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> preconditioningAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> departureAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> lscEnabled;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> remoteEnabled;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> valetEnabled;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> networkEnabled;
    private com.jakewharton.rxrelay2.BehaviorRelay<String> vehicleAddress;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> chargingSettingsAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> lockingAvailable;
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> authorizationEnabled;
    /**
     * Set only when the vehicle reports a non-null value; openChargingTimerManagement reads its
     * current value directly instead of subscribing.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<ChargingTimerType> chargingTimerType;

    /**
     * Chooses which unlock dialog requestRefresh routes to; it is set only from the
     * isSocialCustomizer constructor argument.
     */
    private boolean requiresAuthentication;
    /**
     * Converts response positions to LatLng and formats geocoded addresses for the vehicleAddress
     * relay.
     */
    private final AddressFormatting latLngMapper;
    private final GeoCoder2 geocoder;
    private final IDateFormatter timeFormatter;
    private final Resources resources;
    /**
     * Every method asks it for the active vehicle at call time instead of caching one, so a
     * vehicle switch is seen on the next call.
     */
    private final VehicleRepository vehicleProvider;
    /**
     * Service type of the most recent failure whose type was known; read by
     * showLastRemoteServiceError and null until such a failure occurs.
     */
    private ServiceType lastRemoteService;


    /**
     * Logs go to the logger named console rather than to one named after this class.
     */
    private static final Logger log = LoggerFactory.getLogger("console");

    /**
     * Creates every relay before storing the collaborators, so the observe methods can be used
     * right after construction. The composite disposable is passed in and only used, never
     * replaced.
     */
    public RemoteServicesViewModel(RemoteCommandService remoteServiceManager,
                                   VehicleRepository vehicleProvider,
                                   SchedulerSource schedulers,
                                   RemoteActivator activationRepository,
                                   TimeOfDayFactory remoteCommandFactory,
                                   AvailabilityProvider networkMonitor,
                                   VehicleStatusProvider vehicleStatusProvider,
                                   CompositeDisposable compositeDisposable,
                                   long timerOffsetMillis, EventSender analytics,
                                   GlCompatibilityCheck remote360Feature,
                                   RemoteServiceDisplay remoteServiceLabels,
                                   boolean isSocialCustomizer,
                                   AddressFormatting latLngMapper,
                                   GeoCoder2 geocoder,
                                   IDateFormatter timeFormatter,
                                   Resources resources) {
        completionSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        statusSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        routeSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        requestSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        addressSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        doorsLocked = com.jakewharton.rxrelay2.BehaviorRelay.create();
        hornAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        lightsAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        climateAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        chargingAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        timerAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        scheduled = com.jakewharton.rxrelay2.BehaviorRelay.create();
        windowsAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        seatsAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        alarmAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        preconditioningAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        departureAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        lscEnabled = com.jakewharton.rxrelay2.BehaviorRelay.create();
        remoteEnabled = com.jakewharton.rxrelay2.BehaviorRelay.create();
        valetEnabled = com.jakewharton.rxrelay2.BehaviorRelay.create();
        networkEnabled = com.jakewharton.rxrelay2.BehaviorRelay.create();
        vehicleAddress = com.jakewharton.rxrelay2.BehaviorRelay.create();
        chargingSettingsAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        lockingAvailable = com.jakewharton.rxrelay2.BehaviorRelay.create();
        authorizationEnabled = com.jakewharton.rxrelay2.BehaviorRelay.create();
        chargingTimerType = com.jakewharton.rxrelay2.BehaviorRelay.create();

        networkAvailable = false;
        this.remoteServiceManager = remoteServiceManager;
        this.schedulers = schedulers;
        this.disposables = compositeDisposable;
        this.analytics = analytics;
        this.timerOffsetMillis = timerOffsetMillis;
        this.vehicleStatusProvider = vehicleStatusProvider;
        this.activationRepository = activationRepository;
        this.networkMonitor = networkMonitor;
        this.remoteCommandFactory = remoteCommandFactory;
        this.remote360Feature = remote360Feature;
        this.remoteServiceLabels = remoteServiceLabels;
        this.requiresAuthentication = isSocialCustomizer;
        this.latLngMapper = latLngMapper;
        this.geocoder = geocoder;
        this.timeFormatter = timeFormatter;
        this.resources = resources;
        this.vehicleProvider = vehicleProvider;
    }


    @Override
    public void init() {
        // Pushes a one-time snapshot of the active vehicle into the capability relays; nothing
        // here follows later vehicle changes, which need another call to updateVehicleState.
        updateVehicleState();
        updateVehicleCapabilities();
    }


    @Override
    public void onResume() {
        // Starts the four subscriptions that onPause tears down. Each adds its disposable to the
        // shared container, and subscribeActiveService reattaches to a command still running when
        // the screen paused.
        subscribeVehicleStatus();
        subscribeNetworkAvailability();
        subscribeRemoteServiceState();
        subscribeActiveService();
    }


    @Override
    public void onPause() {
        // clear disposes every held subscription but keeps the container usable, which the
        // resubscription in onResume depends on; after dispose, later adds would be disposed at
        // once.
        disposables.clear();
    }


    @Override
    public void deinit() {
        // nothing to do here
    }


    @Override
    public void requestRefresh() {
        // Refreshes nothing itself; it only routes to one of two unlock dialogs depending on
        // requiresAuthentication.
        if (requiresAuthentication) {
            routeSubject.accept(RemoteServiceMessage.DISPLAY_REMOTE_UNLOCK_WITH_AUTHENTICATION_DIALOG);
        } else {
            routeSubject.accept(RemoteServiceMessage.DISPLAY_REMOTE_UNLOCK_CONFIRMATION_DIALOG);
        }
    }


    @Override
    public void requestUnlock() {
        // Calls the service-level path directly, skipping both the network check of unlockDoors
        // and the already-running check of executeDoorUnlock.
        executeDoorUnlockService();
    }


    /**
     * Maps the remote service currently running for the active vehicle to the matching route,
     * or returns null if there is none.
     */

    @Override
    public RemoteServiceMessage getVehicle() {

        // Returns null in four cases: no active vehicle, nothing stored for its license plate, no
        // service type found, or a type absent from the switch. Example: a stored CLIMATE_CONTROL
        // service yields the climate timer in-progress route.
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();
        RemoteServiceMessage route = null;

        if (vehicle != null) {
            if (remoteServiceManager.isStored(vehicle.getLicensePlate())) {
                ServiceType service = remoteServiceManager.findVehicle(vehicle.getLicensePlate());
                if (service != null) {
                    switch (service) {
                        case DOOR_LOCK:
                            route = RemoteServiceMessage.DISPLAY_REMOTE_LOCK_CALL_IN_PROGRESS;
                            break;
                        case DOOR_UNLOCK:
                            route = RemoteServiceMessage.DISPLAY_REMOTE_UNLOCK_CALL_IN_PROGRESS;
                            break;
                        case HORN_BLOW:
                            route = RemoteServiceMessage.DISPLAY_REMOTE_HORN_CALL_IN_PROGRESS;
                            break;
                        case LIGHT_FLASH:
                            route = RemoteServiceMessage.DISPLAY_REMOTE_HEADLIGHT_CALL_IN_PROGRESS;
                            break;
                        case CLIMATE_NOW:
                            route = RemoteServiceMessage.DISPLAY_REMOTE_ACTIVATE_CLIMATE_CALL_IN_PROGRESS;
                            break;
                        case CLIMATE_CONTROL:
                            route = RemoteServiceMessage.DISPLAY_REMOTE_CLIMATE_TIMER_CALL_IN_PROGRESS;
                            break;
                        case CHARGING_CONTROL:
                            route = RemoteServiceMessage.DISPLAY_CHARGING_PROFILE_UPDATE_IN_PROGRESS;
                            break;
                        case REMOTE360:
                            route = RemoteServiceMessage.DISPLAY_REMOTE360_CALL_IN_PROGRESS;
                            break;
                    }
                }
            }
        }

        return route;
    }


    private void subscribeRemoteServiceState() {
        // The emitted service type is ignored; each emission just makes notifyViewOfRemoteService
        // read the current state again through getVehicle, so the route reflects what the command
        // service holds at that moment.
        Disposable remoteServiceStatusDisposable =
                remoteServiceManager.observeVehicles().subscribe(
                        new Consumer<ServiceType>() {
                            @Override
                            public void accept(ServiceType serviceType) throws Exception {
                                handleServiceUpdate(serviceType);
                            }

                            void handleServiceUpdate(ServiceType serviceType) {

                                notifyViewOfRemoteService();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                handleError(e);
                            }

                            void handleError(Throwable e) {
                                // Errors are only logged; the subscription ends with the error and
                                // is not recreated until the next onResume.
                                log.error("Unable to get if remote services initiated", e);
                            }
                        });
        disposables.add(remoteServiceStatusDisposable);
    }


    private void subscribeActiveService() {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();

        if (vehicle == null) {
            return;
        }

        // The license plate is the key for every command-service lookup in this class.
        String vin = vehicle.getLicensePlate();

        if (remoteServiceManager.isStored(vehicle.getLicensePlate())) {

            // Reattaches to the execution cached for this vehicle. The raw type lets the one
            // cached value be subscribed with either observer type below, and no schedulers are
            // applied here, so events arrive on whatever thread the cached stream uses.
            Observable execution = (Observable) remoteServiceManager.loadCached(vin);

            if (execution == null) {
                return;
            }

            ServiceType currentService = remoteServiceManager.findVehicle(vin);

            // REMOTE360 executions report RemoteServiceStatus values and need their own observer;
            // every other service type uses the ExecutionStatus observer.
            if (currentService == ServiceType.REMOTE360) {
                execution.subscribe(createRemote360Observer(disposables));
            } else {
                execution.subscribe(createCommandObserver(disposables));
            }
        }
    }


    private void notifyViewOfRemoteService() {
        RemoteServiceMessage serviceRoute = getVehicle();
        // A null route means no running service maps to a screen, and that case is only logged.
        if (serviceRoute != null) {
            routeSubject.accept(serviceRoute);
        } else {
            log.warn("notifyViewOfRemoteService: Cannot send RemoteRoute of null to view! Did someone forgot to implement a mapping here?");

        }
    }

    @Override
    public void openVehicleFinder() {
        analytics.sendEvent(AnalyticsEvent.VEHICLE_FINDER_OPENED);
        routeSubject.accept(RemoteServiceMessage.VEHICLE_FINDER);
    }

    @Override
    public void lockDoors() {
        // Same pattern in the five command methods that follow: without network only the
        // no-network route is emitted and no request is made.
        if (!networkAvailable) {
            routeSubject.accept(RemoteServiceMessage.DISPLAY_NO_NETWORK_CONNECTIVITY);
        } else {
            executeDoorLock();
        }
    }


    @Override
    public void unlockDoors() {
        if (!networkAvailable) {
            routeSubject.accept(RemoteServiceMessage.DISPLAY_NO_NETWORK_CONNECTIVITY);
        } else {
            executeDoorUnlock();
        }
    }


    @Override
    public void blowHorn() {
        if (!networkAvailable) {
            routeSubject.accept(RemoteServiceMessage.DISPLAY_NO_NETWORK_CONNECTIVITY);
        } else {
            executeHornBlow();
        }
    }


    @Override
    public void flashLights() {
        if (!networkAvailable) {
            routeSubject.accept(RemoteServiceMessage.DISPLAY_NO_NETWORK_CONNECTIVITY);
        } else {
            executeLightFlash();
        }
    }


    @Override
    public void startClimateNow() {
        if (!networkAvailable) {
            routeSubject.accept(RemoteServiceMessage.DISPLAY_NO_NETWORK_CONNECTIVITY);
        } else {
            executeClimateNow();
        }
    }


    @Override
    public void openRemote360() {
        // The 3D view route and its analytics event are only emitted when the device check passes;
        // otherwise the incompatible-phone route is shown.
        if (isRemote360Compatible()) {
            analytics.sendEvent(AnalyticsEvent.REMOTE360_PRESS);
            routeSubject.accept(RemoteServiceMessage.REMOTE_VIEW_3D_SCREEN);
        } else {
            routeSubject.accept(RemoteServiceMessage.REMOTE_VIEW_3D_SCREEN_PHONE_NOT_COMPATIBLE);
        }
    }


    @Override
    public void openChargingTimerManagement() {
        // Analytics depend on the timer type. A null value, meaning the vehicle never reported
        // one, skips analytics, while the management route is emitted in every case.
        ChargingTimerType chargingTimerType = this.chargingTimerType.getValue();

        if (chargingTimerType != null) {
            switch (chargingTimerType) {
                case WEEKLY_PLANNER:
                    analytics.sendEvent(AnalyticsEvent.WEEKLY_TIMER_CHARGING_TIMER_TAP_EDIT);
                    break;
                case TWO_TIMES_TIMER:
                    analytics.sendEvent(AnalyticsEvent.TWO_TIMES_CHARGING_TIMER_TAP_EDIT);
            }
        }

        routeSubject.accept(RemoteServiceMessage.DISPLAY_CHARGING_TIMER_MANAGEMENT);
    }

    @Override
    public void openVehicleAuthorization() {
        routeSubject.accept(RemoteServiceMessage.DISPLAY_VEHICLE_AUTHORIZATION);
    }

    @Override
    public void openClimateTimer() {
        analytics.sendEvent(AnalyticsEvent.CLIMATE_START_TIMER_TAP);
        routeSubject.accept(RemoteServiceMessage.DISPLAY_CLIMATE_TIMER);
    }


    @Override
    public void showLastRemoteServiceError() {
        // Rebuilds the error view state from lastRemoteService with the flag false; the icon comes
        // from the labels here, whereas notifyServiceFailure passes none.
        RemoteServiceErrorViewState errorState = new RemoteServiceErrorViewState(
                remoteServiceLabels.getErrorMessage(lastRemoteService),
                false,
                remoteServiceLabels.getIconRes(lastRemoteService));
        // Goes to requestSubject, not statusSubject, so it reaches observeServiceErrorRequests
        // subscribers rather than observeServiceErrors ones.
        requestSubject.accept(errorState);
    }


    @Override
    public void requestRemoteServiceActivation() {
        // resetTimer runs the remote services activation flow.
        resetTimer();
    }

    @Override
    public void setClimateTimer(@NonNull Long selectedMinutesOfDay) {
        if (!networkAvailable) {
            routeSubject.accept(RemoteServiceMessage.DISPLAY_NO_NETWORK_CONNECTIVITY);
            return;
        }

        // The argument is read as epoch milliseconds by setTimeInMillis; after the window check
        // only its hour and minute are passed into the timer.
        Calendar selectedStartTime = Calendar.getInstance();
        selectedStartTime.setTimeInMillis(selectedMinutesOfDay);

        // Example with a 30 minute offset at 10:07:45: a value for 10:20 today is rejected with
        // the offset mismatch route, 10:40 passes, and 09:00 also passes because times before the
        // current minute are accepted.
        if (!isWithinClimateWindow(selectedStartTime)) {
            routeSubject.accept(RemoteServiceMessage.DISPLAY_CLIMATE_TIMER_OFFSET_MISSMATCH);
            return;
        }

        int hour = selectedStartTime.get(Calendar.HOUR_OF_DAY);
        int minute = selectedStartTime.get(Calendar.MINUTE);

        ClimateTimer timer = createClimateTimerCall(hour, minute);
        executeClimateTimerUpdate(timer);
    }


    @Override
    public void applyDefaultClimateTimer() {
        if (!networkAvailable) {
            routeSubject.accept(RemoteServiceMessage.DISPLAY_NO_NETWORK_CONNECTIVITY);
            return;
        }
        // The factory supplies the default timer, and no window check is made for it.
        ClimateTimer timer = remoteCommandFactory.createDefault();
        executeClimateTimerUpdate(timer);
    }


    @Override
    public Observable<Unit> observeServiceCompleted() {
        // This and the other observe methods return relays without observeOn, so subscribers
        // receive events on the thread that emitted them.
        return completionSubject;
    }


    @Override
    public Observable<RemoteServiceErrorViewState> observeServiceErrors() {
        // Only this stream is shifted to the main thread here.
        return statusSubject.observeOn(schedulers.mainThread2());
    }


    @Override
    public Observable<RemoteServiceErrorViewState> observeServiceErrorRequests() {
        return requestSubject;
    }


    @Override
    public Observable<RemoteServiceMessage> observeRoutes() {
        return routeSubject;
    }

    @Override
    public Observable<Boolean> observeDoorsLocked() {
        return doorsLocked;
    }

    @Override
    public Observable<Boolean> observeHornAvailable() {
        return hornAvailable;
    }

    @Override
    public Observable<Boolean> observeLightsAvailable() {
        return lightsAvailable;
    }

    @Override
    public Observable<Boolean> observeClimateAvailable() {
        return climateAvailable;
    }

    @Override
    public Observable<Boolean> observeChargingAvailable() {
        return chargingAvailable;
    }

    @Override
    public Observable<Boolean> observeTimerAvailable() {
        return timerAvailable;
    }

    @Override
    public Observable<Boolean> observeScheduled() {
        return scheduled;
    }

    @Override
    public Observable<Boolean> observeWindowsAvailable() {
        return windowsAvailable;
    }

    @Override
    public Observable<Boolean> observeSeatsAvailable() {
        return seatsAvailable;
    }

    @Override
    public Observable<Boolean> observeAlarmAvailable() {
        return alarmAvailable;
    }

    @Override
    public Observable<Boolean> observePreconditioningAvailable() {
        return preconditioningAvailable;
    }

    @Override
    public Observable<Boolean> observeDepartureAvailable() {
        return departureAvailable;
    }

    @Override
    public Observable<Boolean> observeLscEnabled() {
        return lscEnabled;
    }

    @Override
    public Observable<Boolean> observeRemoteEnabled() {
        return remoteEnabled;
    }

    @Override
    public Observable<Boolean> observeValetEnabled() {
        return valetEnabled;
    }

    @Override
    public Observable<Boolean> observeNetworkEnabled() {
        return this.networkEnabled;
    }

    @Override
    public Observable<String> observeVehicleAddress() {
        return vehicleAddress;
    }

    @Override
    public Observable<Boolean> observeLockingAvailable() {
        return lockingAvailable;
    }

    @Override
    public Observable<Boolean> observeChargingSettingsAvailable() {
        return chargingSettingsAvailable;
    }

    @Override
    public Observable<Boolean> observeAuthorizationEnabled() {
        return authorizationEnabled;
    }

    public ClimateTimer createClimateTimerCall(int hour, int minute) {
        // Delegates straight to the factory; setClimateTimer uses it after its network and window
        // checks.
        return remoteCommandFactory.create(hour, minute);
    }


    @Override
    public void setAuthenticationRequired(boolean requiresAuthentication) {
        // Forwards the flag to the command service only; the requiresAuthentication field read by
        // requestRefresh is not changed.
        remoteServiceManager.setConnected(requiresAuthentication);
    }

    @Nullable
    @Override
    public ClimateFunction getRemoteErrorInfo() {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();
        // Null when there is no active vehicle or when the vehicle returns no climate function.
        return vehicle != null ? vehicle.getClimateFunction() : null;
    }

    @Override
    public Observable<String> observeLastUpdated() {
        // Emits the formatted last-updated time of LSC vehicles from updateCarArea, or the
        // double-dash placeholder; values sent before subscribing are lost.
        return addressSubject;
    }


    @Override
    public boolean isLegacyVehicle() {
        // False when there is no active vehicle, otherwise the vehicle's conventional flag.
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();
        if (vehicle == null) {
            return false;
        } else if (vehicle.isConventional()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean isLscVehicle() {
        // False when there is no active vehicle, otherwise the vehicle's LSC flag.
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();
        if (vehicle == null) {
            return false;
        } else if (vehicle.isLsc()) {
            return true;
        } else {
            return false;
        }
    }

    // A start time between now and now plus the timer offset is rejected.
    private boolean isWithinClimateWindow(Calendar calendar) {
        // Drops seconds and milliseconds of now: 10:07:45.300 becomes 10:07:00.000, so the window
        // starts at the current whole minute.
        long currentMillisToMinutes = (System.currentTimeMillis() / (60000)) * 60000;
        if (calendar != null) {
            // Three outcomes: at or beyond the current minute plus the offset passes, from the
            // current minute up to that bound fails, and anything earlier than the current minute
            // passes too. A null calendar fails.
            if (currentMillisToMinutes + timerOffsetMillis <= calendar.getTimeInMillis()) {
                return true;
            } else if (currentMillisToMinutes <= calendar.getTimeInMillis()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }


    private void updateVehicleState() {
        // Also runs after a successful activation so the relays pick up the refreshed vehicle.
        // With no active vehicle nothing is emitted and the relays keep their old values or stay
        // empty.
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();
        if (vehicle == null) {
            return;
        }
        doorsLocked.accept(vehicle.isDoorLockEnabled());
        hornAvailable.accept(vehicle.isHornSupported());
        lightsAvailable.accept(vehicle.isLightFlashSupported());
        climateAvailable.accept(vehicle.isClimateNowSupported());
        chargingAvailable.accept(vehicle.isChargeNowEnabled());
        timerAvailable.accept(vehicle.isClimateTimerSupported());
        scheduled.accept(vehicle.isClimateTimerEnabled());
        windowsAvailable.accept(vehicle.isDoorUnlockEnabled());
        seatsAvailable.accept(vehicle.isDoorUnlockSupported());
        alarmAvailable.accept(vehicle.isHornEnabled());
        preconditioningAvailable.accept(vehicle.isClimateNowEnabled());
        departureAvailable.accept(vehicle.isRemote360Activated());
        chargingSettingsAvailable.accept(vehicle.isChargeNowSupported());
        // Comes from a resource flag, not from the vehicle, so it is the same for every vehicle.
        authorizationEnabled.accept(resources.getBoolean(R.bool.VEHICLE_AUTHORIZATION_IS_ENABLED));
        lockingAvailable.accept(vehicle.isDoorLockSupported());
        lscEnabled.accept(vehicle.isRemote360Supported());
        remoteEnabled.accept(vehicle.isRemoteEnabled());

        // Skipped on null because a relay rejects null values with an exception.
        if (vehicle.getRemoteServices() != null) {
            chargingTimerType.accept(vehicle.getRemoteServices());
        }
    }


    private void updateVehicleCapabilities() {
        // Called only from init, so these two relays are set once; networkEnabled is later
        // overwritten with the activation result in resetTimer.
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();
        if (vehicle == null) {
            return;
        }

        valetEnabled.accept(vehicle.isLightFlashEnabled());
        networkEnabled.accept(vehicle.isRemoteServicesActivated());
    }

    private boolean isRemote360Compatible() {
        return remote360Feature.isCompatible();
    }

    private void executeHornBlow() {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();

        if (vehicle == null) {
            log.debug("executeHornBlow(). No active vehicle.");
            return;
        }

        // Runs on the io scheduler, hands results to the main thread and uses the shared command
        // observer, whose onSubscribe adds the subscription to disposables so onPause cancels it.
        remoteServiceManager.unlockDoors(vehicle.getLicensePlate())
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2())
                .subscribe(createCommandObserver(disposables));
    }


    private void executeLightFlash() {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();

        if (vehicle == null) {
            log.debug("executeLightFlash(). No active vehicle.");
            return;
        }

        // Same threading and observer as the other commands, so result and error handling are
        // identical for all of them.
        remoteServiceManager.flashLights(vehicle.getLicensePlate())
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2())
                .subscribe(createCommandObserver(disposables));
    }


    private void executeClimateNow() {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();

        if (vehicle == null) {
            log.debug("executeClimateNow(). No active vehicle.");
            return;
        }

        // The vehicle's climate function is sent with the command as its parameter.
        remoteServiceManager.executeRemoteCommand(vehicle.getLicensePlate(), vehicle.getClimateFunction())
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2())
                .subscribe(createCommandObserver(disposables));
    }


    private void executeClimateTimerUpdate(ClimateTimer timer) {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();
        if (vehicle == null) {
            log.debug("executeUpdateClimateTimer(). No active vehicle.");
            return;
        }

        // Sends the prepared timer together with the vehicle's window state.
        remoteServiceManager.executeRemoteCommandWithParams(vehicle.getLicensePlate(), timer, vehicle.getWindowState())
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2())
                .subscribe(createCommandObserver(disposables));
    }


    private void executeDoorUnlock() {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();

        if (vehicle == null) {
            log.debug("executeDoorUnlock(). No active vehicle.");
            return;
        }

        // Refuses to start when the command service already stores a running service for this
        // plate, routing to the already-running message instead.
        if (remoteServiceManager.isStored(vehicle.getLicensePlate())) {

            routeSubject.accept(RemoteServiceMessage.DISPLAY_OTHER_REMOTE_SERVICE_ALREADY_RUNNING);

        } else {

            executeDoorUnlockService();

        }
    }


    private void executeDoorUnlockService() {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();

        if (vehicle == null) {
            log.debug("executeDoorUnlockService(). No active vehicle.");
            return;
        }

        // Reached both from executeDoorUnlock after its running check and straight from
        // requestUnlock.
        remoteServiceManager.lockDoors(vehicle.getLicensePlate())
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2())
                .subscribe(createCommandObserver(disposables));
    }


    private void executeDoorLock() {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();

        if (vehicle == null) {
            log.debug("executeDoorLock(). No active vehicle.");
            return;
        }

        // Uses the same threading and command observer as the other commands.
        remoteServiceManager.getRemoteStatus(vehicle.getLicensePlate())
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2())
                .subscribe(createCommandObserver(disposables));
    }


    /**
     * Subscribes to the Observable provided by {@link AvailabilityProvider}
     * to keep track of the network availability.
     */

    private void subscribeNetworkAvailability() {
        Disposable networkAvailabilityDisposable =
                networkMonitor.observeAvailability().subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean available) {
                                // Written on whatever thread the availability observable emits on
                                // and read later by the command methods; the view is not notified
                                // here.
                                networkAvailable = available;
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                log.warn("Unable to get network availability update", throwable);
                            }
                        });
        disposables.add(networkAvailabilityDisposable);
    }

    private void subscribeVehicleStatus() {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();

        if (vehicle == null) {
            return;
        } else {
            // The false argument is passed to loadStatus unchanged. Each status is used first for
            // the position, then for the LSC last-updated text.
            Disposable d = vehicleStatusProvider.loadStatus(vehicle.getLicensePlate(),
                    false)
                    .observeOn(schedulers.mainThread2())
                    .subscribe(new Consumer<RemoteResponse>() {
                        @Override
                        public void accept(RemoteResponse remoteResponse) throws Exception {
                            updateVehiclePosition(remoteResponse);
                            updateCarArea(remoteResponse);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            log.warn("Unable to get vehicle status", throwable);
                        }
                    });
            disposables.add(d);
        }
    }

    private void updateCarArea(@NonNull RemoteResponse remoteResponse) {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();
        if (vehicle != null && vehicle.isLsc()) {
            log.debug("Vehicle is LSC. Updating last updated timestamp");
            String timestamp = LastUpdatedUtils.formatRemoteLastUpdated(timeFormatter, remoteResponse);
            // A null timestamp from the formatter shows the double-dash string resource instead.
            if (timestamp == null) {
                addressSubject.accept(resources.getString(R.string.double_dash));
            } else {
                addressSubject.accept(timestamp);
            }
        } else {
            log.debug("No vehicle or vehicle is non LSC. Nothing to update in the car area");
        }
    }

    private void updateVehiclePosition(@Nullable RemoteResponse remoteResponse) {
        // Every failure path only logs a warning and leaves vehicleAddress unchanged; only an OK
        // position that converts to a LatLng starts reverse geocoding.
        if (remoteResponse == null) {
            log.warn("Vehicle position not determined: vehicle status received is not valid");
        } else if (remoteResponse.getPosition() == null) {
            log.warn("Vehicle position not determined: vehicle status received is not valid");
        } else if (remoteResponse.getPosition().getStatus() == PositionStatus.OK) {
            LatLng position = latLngMapper.convertPositionToLatLng(remoteResponse.getPosition());

            if (position != null) {
                // The geocoding subscription sits in disposables, so a pause before it returns
                // drops the address.
                disposables.add(geocoder.reverseGeocode(position)
                        .subscribeOn(schedulers.io2())
                        .observeOn(schedulers.mainThread2())
                        .subscribe(new Consumer<Address>() {
                            @Override
                            public void accept(Address address) {
                                vehicleAddress.accept(latLngMapper.formatAddress(address));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                log.error("Unable to get best match for vehicle position", throwable);
                                // On geocoding failure the address relay gets an empty string,
                                // replacing any earlier address.
                                vehicleAddress.accept("");
                            }
                        }));
            } else {
                log.warn("Vehicle position not determined: address formatter could not process position because either lat or lon are null");
            }
        } else {
            log.warn("Vehicle position not determined: vehicle status received is not valid");
        }
    }

    /**
     * subscribe with an Observer returns nothing, so the disposable is stored in onSubscribe
     * instead of from the call.
     */
    @SuppressLint("RxLeakedSubscription")
    private void resetTimer() {
        ConnectedVehicle vehicle = vehicleProvider.getActiveVehicle();

        if (vehicle != null) {
            // The in-progress route is emitted before the activation request starts.
            routeSubject.accept(RemoteServiceMessage.DISPLAY_REMOTE_SERVICES_ACTIVATION_IN_PROGRESS);
            activationRepository.activate(vehicle.getLicensePlate())
                    .subscribeOn(schedulers.io2())
                    .observeOn(schedulers.mainThread2())
                    .subscribe(new Observer<Boolean>() {
                        // Holds the last emitted value; it stays false when the stream completes
                        // without an item, which then counts as failure.
                        private boolean success = false;

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            handleResult(aBoolean);
                        }

                        void handleResult(Boolean aBoolean) {
                            success = aBoolean;
                        }

                        @Override
                        public void onError(Throwable e) {
                            log.warn("Unable to activate Remote Services", e);
                            // After an error onComplete never runs, so neither networkEnabled nor
                            // the status subscription is updated on this path.
                            routeSubject.accept(RemoteServiceMessage.DISPLAY_REMOTE_SERVICES_ACTIVATION_ERROR);
                        }

                        @Override
                        public void onComplete() {
                            // networkEnabled reflects the activation outcome even on failure; on
                            // success the capability relays are refreshed before the success route
                            // is sent.
                            networkEnabled.accept(success);
                            if (success) {
                                updateVehicleState();
                                routeSubject.accept(RemoteServiceMessage.DISPLAY_REMOTE_SERVICES_ACTIVATION_SUCCESS);
                            } else {
                                routeSubject.accept(RemoteServiceMessage.DISPLAY_REMOTE_SERVICES_ACTIVATION_ERROR);
                            }
                            // Subscribes to vehicle status again in both outcomes so position and
                            // last-updated text are loaded after activation.
                            subscribeVehicleStatus();
                        }
                    });
        } else {
            log.debug("requestRemoteServiceActivation(). No active vehicle.");
        }
    }

    private void handleServiceError(Throwable throwable) {
        // Branches are tested in order and only the first match runs, so a subclass of an earlier
        // type never reaches a later branch. Typed failures pass a service type to
        // notifyServiceFailure; unknown throwables pass null.
        if (throwable instanceof RemoteServiceRunningError) {
            log.debug("A Remote Service is already running.");
            routeSubject.accept(RemoteServiceMessage.DISPLAY_OTHER_REMOTE_SERVICE_ALREADY_RUNNING);

        } else if (throwable instanceof RemoteServiceError) {
            log.debug("Secret knowledge answer is invalid");
            routeSubject.accept(RemoteServiceMessage.DOOR_UNLOCK_SECRET_KNOWLEDGE_ANSWER_INVALID);

        } else if (throwable instanceof SecretKnowledgeLockedError) {
            log.warn("Secret Knowledge was locked due to repeated wrong attempts");
            routeSubject.accept(RemoteServiceMessage.DOOR_UNLOCK_SECRET_KNOWLEDGE_LOCKED);

        } else if (throwable instanceof RemoteServiceExecutionError) {
            log.warn("Remote service execution terminated without invoking the remote service on the car.");
            RemoteServiceExecutionError exception = (RemoteServiceExecutionError) throwable;
            // The service type is taken from the wrapped error.
            notifyServiceFailure(exception.getError().getServiceType());

        } else if (throwable instanceof RemoteServicePollingCanceledError) {
            log.warn("Remote service ExecutionStatus polling was canceled by the cancel function.");
            RemoteServicePollingCanceledError exception = (RemoteServicePollingCanceledError) throwable;
            // getReason is passed as the service type.
            notifyServiceFailure(exception.getReason());

        } else if (throwable instanceof ServiceExecutionError) {
            notifyServiceFailure(((ServiceExecutionError) throwable).getServiceType());

        } else {
            log.warn("Remote service execution has failed", throwable);
            // Null produces an error state with the flag false and leaves lastRemoteService
            // unchanged.
            notifyServiceFailure((ServiceType) null);
        }
    }


    private void notifyServiceFailure(@Nullable ServiceType service) {
        // Notifications are hidden first so the error state is the only thing shown.
        routeSubject.accept(RemoteServiceMessage.HIDE_ALL_USER_NOTIFICATIONS);
        String errorButtonText = remoteServiceLabels.getErrorMessage(service);

        RemoteServiceErrorViewState errorState;
        if (service != null) {
            // Remembered for showLastRemoteServiceError; the true flag marks states whose service
            // is known.
            lastRemoteService = service;
            errorState = new RemoteServiceErrorViewState(errorButtonText, true, null);
        } else {
            errorState = new RemoteServiceErrorViewState(errorButtonText, false, null);
        }

        statusSubject.accept(errorState);
    }


    private Observer<ExecutionStatus> createCommandObserver(final CompositeDisposable compositeDisposable) {
        // Every command execution shares this observer shape. Only the EXECUTED status acts,
        // hiding notifications and emitting completion; intermediate statuses are ignored and
        // onComplete does nothing.
        return new Observer<ExecutionStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(ExecutionStatus executionStatus) {
                handleStatus(executionStatus);
            }

            @Override
            public void onError(Throwable e) {
                handleServiceError(e);
            }

            @Override
            public void onComplete() {

            }

            void handleStatus(ExecutionStatus executionStatus) {
                if (ExecutionState.EXECUTED == executionStatus.getStatus()) {
                    routeSubject.accept(RemoteServiceMessage.HIDE_ALL_USER_NOTIFICATIONS);
                    completionSubject.accept(Unit.INSTANCE);
                }
            }
        };
    }

    /**
     * Observer for the Remote360 command execution.
     */
    private Observer<RemoteServiceStatus> createRemote360Observer(final CompositeDisposable compositeDisposable) {
        // Mirrors the command observer, but FINISHED marks completion, and any error goes to the
        // dedicated 3D error route without handleServiceError, so lastRemoteService is not
        // updated.
        return new Observer<RemoteServiceStatus>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(RemoteServiceStatus remoteServiceStatus) {
                handleRemote360Status(remoteServiceStatus);
            }

            @Override
            public void onError(Throwable e) {
                routeSubject.accept(RemoteServiceMessage.HIDE_ALL_USER_NOTIFICATIONS);
                routeSubject.accept(RemoteServiceMessage.DISPLAY_REMOTE360_ERROR);
            }

            @Override
            public void onComplete() {

            }

            void handleRemote360Status(RemoteServiceStatus status) {
                if (RemoteServiceStatus.FINISHED == status) {
                    routeSubject.accept(RemoteServiceMessage.HIDE_ALL_USER_NOTIFICATIONS);
                    completionSubject.accept(Unit.INSTANCE);
                }
            }
        };
    }
}
