/*
 * Runs the app as a remote HMI application on a car head unit. On creation it has its services
 * injected and bound to itself, then picks a BCO or a legacy in-car experience from the vehicle
 * and HMI type and points every entry button at the matching car activity. Its reactive
 * subscriptions all go into one CompositeDisposable, which onTerminate disposes after each service
 * is mopped up. Calls that touch the HMI manager are posted with runOnCarThread, while stream
 * callbacks arrive on other threads. An accessory disconnect triggers the same teardown once,
 * guarded by a terminated flag.
 */
package de.torvatec.connected.lib.a4a;

import android.content.Context;
import android.support.annotation.WorkerThread;

import com.jakewharton.rxrelay2.Relay;
import com.sysalio.connected.CarApplication;
import com.sysalio.connected.Connected;
import com.sysalio.connected.Version;
import com.sysalio.connected.app.CarApplicationHealthMonitor;
import com.sysalio.connected.car.CarData;
import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.data.DrivingGear;
import com.sysalio.connected.car.data.VehicleType;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarEntryButton;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.bco.managers.IBCOPopupRouteHelper;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IWidgetManagerCollection;
import de.torvatec.connected.lib.a4a.bco.services.IBCOOnboardOffboardSyncService;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOActiveTripCarActivity;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOSingleTripPopupCarActivity;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.a4a.cds.ICdsFuelService;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.a4a.common.connection.internal.SafeHMIType;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.vehicle.IA4AVehicleListenerService;
import de.torvatec.connected.lib.a4a.legacy.autonav.IAutoNavDetector;
import de.torvatec.connected.lib.a4a.legacy.forced_upgrade.views.A4AForcedUpgradeCarActivity;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailSendCarActivity;
import de.torvatec.connected.lib.a4a.legacy.next_trip.views.A4ANextTripCarActivity;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeResponse;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.common.health.ThreadMonitor;
import de.torvatec.connected.lib.common.health.ThreadHealthMonitor.CarThreadConfiguration;
import de.torvatec.connected.lib.common.health.ThreadHealthMonitor.ThreadMonitorConfiguration;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.utils.RemoteServiceChecker;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager;
import de.torvatec.idrive.BMWRemoting;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every non-final field below is filled by AppInjector in onCreate, so none may be read before
 * that inject call returns.
 */
public class BMWOneHMICarApplication extends CarApplication {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * Shared by onCreate, onTerminate and the disconnect subscriber, so a disconnect that arrives
     * during or after teardown does not run onTerminate a second time.
     */
    private boolean isTerminated = false;

    IA4AVehicleListenerService a4aVehicleListenerService;

    ICdsDataHub cdsDataHub;

    ICdsMetaService cdsMetaService;

    ICdsFuelService cdsFuelService;

    ICdsNavigationService cdsNavigationService;

    IJsAppCommunicatorService jsAppCommunicatorService;

    IBCOOnboardOffboardSyncService onboardOffboardSyncService;

    /**
     * Holds every subscription made here; disposing it in onTerminate ends all of them at once,
     * including the disconnect subscription that may itself be calling onTerminate.
     */
    CompositeDisposable disposables;

    IBCOPopupRouteHelper bcoRouteHelper;

    IAutoNavDetector autoNavDetector;

    CarCloudHelper carCloudHelper;

    RemoteServiceChecker vehicleCapabilityUtils;

    /**
     * A false value means the accessory connection is gone and starts teardown; true values are
     * ignored.
     */
    Relay<Boolean> a4aConnected;

    JourneyRepositoryContract journeyRepository;

    IA4AHelper a4aHelper;

    EventSender analyticsSender;

    /**
     * Any emission redirects the entry buttons to the forced upgrade activity, whichever
     * experience was chosen before.
     */
    rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> forcedUpgrade;

    IWidgetManagerCollection rendererCollection;

    IVehicleUserLocationProvider vehicleUserLocationProvider;

    SchedulerSource schedulerProvider;

    BenderFlags debugStorage;

    ThreadMonitor healthMonitor;

    TelemetryManager a4ATelemetryManager;

    public BMWOneHMICarApplication(String brand,
                                   String app,
                                   String appName,
                                   String appIconPath,
                                   Context context,
                                   BMWRemoting.RHMIVersion rhmiVersion) {
        super(brand, app, appName, appIconPath, context, BMWRemoting.RHMIVersion.RHMI_VERSION_ID5);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        long startCreate = System.currentTimeMillis();
        // Connection data is initialized before injection and before setUpVehicleCapabilities,
        // which reads its vehicle type and HMI type observables.
        A4AConnectionData.initialize(this);
        LOGGER.debug("Init a4a connection data. Time since create: " + (System.currentTimeMillis() - startCreate) + " ms");
        AppInjector.get().createBCOViewComponent();
        AppInjector.get().createJsAppComponent();
        // Injection must precede every setup call below, since each one dereferences an injected
        // field.
        AppInjector.get().getAppComponent().inject(this);
        LOGGER.debug("Injection done. Time since create: " + (System.currentTimeMillis() - startCreate) + " ms");
        // Health monitoring starts first so that the rest of the setup already runs under the
        // thread monitor when the debug flag enables it.
        setupHealthMonitoring();
        subscribeToForcedUpgrade();
        setupCdsDataHub();
        setUpCdsMetaService();
        setUpCdsFuelService();
        setUpCdsNavigationService();
        setupJsAppCommunicatorService();
        setUpVehicleUserLocationProvider();
        subscribeToRouteHelper();
        subscribeToAccessoryDisconnect();
        // Placed after setupCdsDataHub, so the vehicle listener is told the CDS hub is ready only
        // once the hub has been bound to this application.
        setupVehicleListenerService();
        LOGGER.debug("Services have been setup. Time since create: " + (System.currentTimeMillis() - startCreate) + " ms");
        // Capability evaluation comes after the services are set up because the BCO path binds the
        // sync service and the legacy path uses the meta service and data hub.
        setUpVehicleCapabilities();
        LOGGER.debug("Entry point set. Time since create: " + (System.currentTimeMillis() - startCreate) + " ms");
        subscribeForVehicleUpdates();
        LOGGER.debug("Vehicle update subscription. Time since create: " + (System.currentTimeMillis() - startCreate) + " ms");
        a4ATelemetryManager.startTracking(a4aVehicleListenerService);
        // Reset at the end so this instance reacts to the next disconnect even if it was
        // terminated earlier.
        isTerminated = false;
        LOGGER.debug("CarApplication has handled onCreate. Total duration: " + (System.currentTimeMillis() - startCreate) + " ms");
    }

    @Override
    protected void onTerminate() {
        // Set before any cleanup so a disconnect event raised during teardown is ignored by the
        // disconnect subscriber.
        isTerminated = true;
        cdsDataHub.mopUp();
        cdsMetaService.mopUp();
        cdsFuelService.mopUp();
        cdsNavigationService.mopUp();
        jsAppCommunicatorService.mopUp();
        onboardOffboardSyncService.mopUp();
        vehicleUserLocationProvider.mopUp();
        rendererCollection.stopAll();
        a4ATelemetryManager.stopTracking();
        // Disposed after the services are mopped up, which ends the route, capability, navigation,
        // upgrade and vehicle status streams together.
        disposables.dispose();
        AppInjector.get().releaseBCOViewComponent();
        AppInjector.get().releaseJsAppComponent();
        stopSdkHealthMonitoring();
        sendA4AStoppedAnalytics();
        // The superclass teardown runs last, after component release and the stopped analytics
        // event.
        super.onTerminate();
        LOGGER.debug("A4A HMI connection terminated");
    }

    @Override
    public void onEntryButtonClicked(CarEntryButton button) {
        // Only the button with id 126 is forwarded to the superclass and counted in analytics;
        // clicks on any other entry button are dropped silently.
        if (button.getId() == 126) {
            super.onEntryButtonClicked(button);
            analyticsSender.sendEvent(AnalyticsEvent.BMWONE_APP_CLICKED);
        }
    }

    /**
     * Terminates the A4A connection once the accessory reports a disconnect,
     * unless the connection has already been terminated.
     */
    private void subscribeToAccessoryDisconnect() {
        disposables.add(a4aConnected.subscribe(connected -> {
            // A connected value of true needs no action; only a transition to false matters.
            if (connected) return;
            if (isTerminated) return;
            onTerminate();
        }, throwable -> {
            LOGGER.warn("Issue while cleaning up A4A connection from accessory disconnect.", throwable);
        }));
    }

    private void subscribeToRouteHelper() {
        disposables.add(RxJavaInterop.toV2Observable(bcoRouteHelper.bcoRoute())
                .observeOn(schedulerProvider.io2())
                .subscribe(bcoRouteData -> {
                    // Posted to the car thread because showPopup works on the HMI manager, while
                    // the route data is observed on the io2 scheduler.
                    runOnCarThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only BCOSingleTripPopupCarActivity routes open a popup, using popup
                            // id 1 and the route's bundle; any other route class is logged and
                            // skipped.
                            if (bcoRouteData.getRouteClass().equals(BCOSingleTripPopupCarActivity.class)) {
                                LOGGER.debug("Triggering popup for " + bcoRouteData.getRouteClass().getSimpleName());
                                getHmiManager().showPopup(1, bcoRouteData.getBundle());
                            } else {
                                LOGGER.warn("Unable to trigger popup for " + bcoRouteData.getRouteClass().getSimpleName());
                            }
                        }
                    });
                }, throwable -> LOGGER.error("unexpected error from BCO route stream")));
    }

    /*
        The BCO (ID6) experience is started when vehicle type and HMI type are compatible,
        or when the HMI is available through the car cloud helper. Otherwise the legacy experience is used.
     */
    @CarThread
    private void setUpVehicleCapabilities() {
        LOGGER.debug("Identifying onboard capabilities...");
        // Combines the first vehicle type with the first HMI type; take(1).singleOrError evaluates
        // this once, and if either source ends without a value the error branch runs and the entry
        // buttons keep their previous target. The direct vehicle and HMI check is tried before the
        // car cloud check, and the vehicle info event is sent whichever experience is chosen.
        disposables.add(RxJavaInterop.toV2Observable(rx.Observable.combineLatest(A4AConnectionData.vehicleTypeObservable(),
                A4AConnectionData.hmiTypeObservable(),
                (VehicleType vehicleType, SafeHMIType hmiType) -> {
                    if (vehicleCapabilityUtils.isSupportedByCar(vehicleType, hmiType)) {
                        setID6Experience();
                    } else if (vehicleCapabilityUtils.isCarCloudSupportedByCar(hmiType, carCloudHelper)) {
                        setID6Experience();
                    } else {
                        setLegacyExperience();
                    }
                    sendVehicleInfoA4AStartAnalytic();
                    return MapReadyEvent.INSTANCE;
                })).take(1).singleOrError().subscribe(
                mapReadyEvent -> LOGGER.debug("Vehicle capabilities evaluated. Entry point set."),
                throwable -> LOGGER.error("Unable to determine onboard capabilities. There will be no reaction to entry button clicks.")));

    }

    private void setupHealthMonitoring() {
        // The car thread configuration is only used when the debug flag in
        // startThreadHealthMonitoring is on.
        ThreadMonitorConfiguration configuration = new CarThreadConfiguration();
        startThreadHealthMonitoring(configuration);
    }

    /**
     * The loop runs on the car thread and retargets every entry button, so the last call to run
     * wins; for example a forced upgrade emitted after capability evaluation replaces the BCO or
     * legacy target.
     */
    private void setEntryPointCarActivityAndPreview(final Class<? extends CarActivity> entryPointActivity) {
        runOnCarThread(new Runnable() {
            @Override
            public void run() {
                LOGGER.debug("Setting entry point to " + entryPointActivity.getSimpleName());
                for (CarButton entryButton : getHmiManager().getEntryButtons()) {
                    entryButton.setTarget(entryPointActivity);
                }
            }
        });
    }


    private void setID6Experience() {
        LOGGER.debug("Vehicle is a BCO experience ready");
        setEntryPointCarActivityAndPreview(BCOActiveTripCarActivity.class);
        sendBcoExperienceAnalytics();
        // The onboard and offboard sync service is bound only on this path, yet onTerminate mops
        // it up in both cases.
        setUpOnboardOffboardSyncService();
        // Asks the route helper to work out a popup route; the result arrives through the stream
        // set up in subscribeToRouteHelper.
        bcoRouteHelper.determinePopupRoute(this);
    }

    private void setLegacyExperience() {
        LOGGER.debug("Vehicle has legacy experience");
        setEntryPointCarActivityAndPreview(A4ANextTripCarActivity.class);
        // Sets a static field, so the return target of the email activity is shared by the whole
        // process, not just this instance.
        A4AEmailSendCarActivity.returnToActivity = A4ANextTripCarActivity.class;
        sendLegacyExperienceA4AStartedAnalytics();
        // Automatic navigation to the active trip and next trip detection exist only in the legacy
        // experience.
        enableImmediateNavigationTripListenersIfNavigationSupported();
        subscribeToAutoNavDetector();
    }

    @WorkerThread
    private void sendLegacyExperienceA4AStartedAnalytics() {
        Version hmiVersion = A4AConnectionData.hmiVersion();
        // Only major and minor are reported, for example major 5 and minor 2 become "5.2".
        String versionString = hmiVersion.getMajor() + "." + hmiVersion.getMinor();
        List<Pair<AnalyticsKey2, String>> params = Arrays.asList(
                new Pair<>(AnalyticsKey2.BRAND, Connected.sBrand.name()),
                new Pair<>(AnalyticsKey2.HMI_TYPE, A4AConnectionData.hmiType().name()),
                new Pair<>(AnalyticsKey2.HMI_VERSION, versionString),
                new Pair<>(AnalyticsKey2.COUNTRY, A4AConnectionData.vehicleCountry().name()),
                new Pair<>(AnalyticsKey2.VEHICLE_TYPE, A4AConnectionData.vehicleType().name()));
        analyticsSender.sendEvent(AnalyticsEvent.A4A_CONNECTION_STARTED, params);
    }

    @WorkerThread
    private void sendBcoExperienceAnalytics() {
        // The HMI version is read on the car thread; if reading it throws anything, the event is
        // still sent once with "unknown" as the version.
        runOnCarThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Version hmiVersion = getHmiManager().getVersion();
                    analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_APPLICATION_STARTED, new Pair<>(AnalyticsKey2.HMI_VERSION, hmiVersion.getMajor() + "." + hmiVersion.getMinor()));
                } catch (Throwable throwable) {
                    LOGGER.warn("Unable to determine HMI version", throwable);
                    analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_APPLICATION_STARTED, new Pair<>(AnalyticsKey2.HMI_VERSION, "unknown"));
                }
            }
        });

    }

    @WorkerThread
    private void sendVehicleInfoA4AStartAnalytic() {
        String hmiVersion = A4AConnectionData.hmiVersionDescriptor();
        analyticsSender.sendEvent(AnalyticsEvent.A4A_VEHICLE_CONNECTION_STARTED, new Pair<AnalyticsKey2, String>(AnalyticsKey2.HMI_VERSION, hmiVersion));
    }

    @WorkerThread
    private void sendA4AStoppedAnalytics() {
        // Guards the case where termination runs before injection has set the sender.
        if (analyticsSender == null) {
            return;
        }
        analyticsSender.sendEvent(AnalyticsEvent.A4A_CONNECTION_STOPPED);
    }

    private void setupCdsDataHub() {
        cdsDataHub.highFive(this);
    }

    private void setUpCdsMetaService() {
        cdsMetaService.highFive(this);
    }

    private void setupJsAppCommunicatorService() {
        jsAppCommunicatorService.highFive(this);
    }

    private void setUpCdsFuelService() {
        cdsFuelService.highFive(this);
    }

    private void setUpCdsNavigationService() {
        cdsNavigationService.highFive(this);
    }

    private void setupVehicleListenerService() {
        // Only notifies the listener service; it gets no reference to this application, unlike the
        // services bound with highFive.
        a4aVehicleListenerService.cdsHubInitialized();
    }

    private void setUpOnboardOffboardSyncService() {
        onboardOffboardSyncService.highFive(this);
    }

    private void setUpVehicleUserLocationProvider() {
        vehicleUserLocationProvider.highFive(this);
    }

    @WorkerThread
    private void subscribeForVehicleUpdates() {
        // The subscription is kept only to keep the status stream alive while connected; each
        // update is just traced.
        disposables.add(a4aVehicleListenerService.listenToConnectedVehicleStatus()
                .subscribe(
                        (a4AVehicleStatus) -> LOGGER.trace("Received A4A vehicle status update"),
                        throwable -> LOGGER.warn("Error while trying to get A4A vehicle status", throwable)
                )
        );
    }

    @WorkerThread
    private void subscribeToForcedUpgrade() {
        // The RxJava 1 subject is viewed as an rx.Observable so it can be bridged to RxJava 2; an
        // error leaves the entry buttons as they are.
        disposables.add(RxJavaInterop.toV2Observable((rx.Observable<ForcedUpgradeResponse>) forcedUpgrade)
                .subscribe(
                        (forcedUpgradeResponse) -> setEntryPointCarActivityAndPreview(A4AForcedUpgradeCarActivity.class),
                        throwable -> LOGGER.debug("Unable to determine forced upgrade, keeping old entry points")));
    }

    @WorkerThread
    private void enableImmediateNavigationTripListenersIfNavigationSupported() {
        // switchMap drops the active trip stream whenever navigation becomes impossible and
        // subscribes to it afresh each time it becomes possible again, so for example putting the
        // car in reverse and back to drive starts a new destination stream.
        disposables.add(canStartNavigation()
                .switchMap(new Function<Boolean, Observable<Destination>>() {
                    @Override
                    public Observable<Destination> apply(Boolean canStart) throws Exception {
                        if (canStart) {
                            return getActiveTripsDestination();
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .subscribe(new Consumer<Destination>() {
                    @Override
                    public void accept(final Destination destination) throws Exception {
                        // Each destination is handed to the car thread before the head unit is
                        // asked to navigate.
                        runOnCarThread(new Runnable() {
                            @Override
                            public void run() {
                                startNavigation(destination);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LOGGER.error("unexpected error on A4A start navigation update", throwable);
                    }
                }));
    }

    @WorkerThread
    private void subscribeToAutoNavDetector() {
        // Completion and errors are only logged; nothing else reacts to the detection result.
        disposables.add(autoNavDetector.detectNextTrip().subscribe(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        LOGGER.debug("AutoNav detection completed");
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LOGGER.warn("AutoNav detection error");
                    }

                }));
    }

    @WorkerThread
    private Observable<Boolean> canStartNavigation() {
        // Emits true only when navigation is available and the car is not in reverse; for example
        // available with gear R gives false. distinctUntilChanged passes only changes, so a repeat
        // of the same verdict does not restart the destination stream. Both sources must emit once
        // before anything comes out.
        return Observable.combineLatest(RxJavaInterop.toV2Observable(cdsMetaService.getNavigationAvailable()),
                isVehicleInReverseGear(),
                new BiFunction<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(
                            Boolean navetatorAvailable,
                            Boolean vehicleInReverseGear) throws Exception {

                        if (!navetatorAvailable) return false;
                        if (vehicleInReverseGear) return false;
                        return true;
                    }
                })
                .distinctUntilChanged();
    }

    @WorkerThread
    private Observable<Boolean> isVehicleInReverseGear() {
        // property 37 delivers the current DrivingGear
        return RxJavaInterop.toV2Observable(cdsDataHub.hook(Integer.valueOf(CarData.Driving.GEAR), 5000))
                .map(new Function<CarDataEvent, Boolean>() {
                    @Override
                    public Boolean apply(CarDataEvent gear) throws Exception {
                        // Any gear other than R counts as not reversing; repeated gear events with
                        // the same verdict are collapsed.
                        return gear.value == DrivingGear.R;
                    }
                })
                .distinctUntilChanged();
    }

    @WorkerThread
    private Observable<Destination> getActiveTripsDestination() {
        // The mapper hands back null when the wrapper holds no trip, so the mapNotNull helper
        // receives null in place of a destination.
        return RxJavaExtensionsKt.mapNotNullObservable(journeyRepository.getActiveTrip(), new Function1<ActiveTripWrapper, Destination>() {
            @Override
            public Destination invoke(ActiveTripWrapper activeTrip) {
                Trip journey = activeTrip.getTrip();
                return journey != null ? journey.getFinalDestination() : null;
            }
        });
    }

    @WorkerThread
    private void startNavigation(Destination destination) {
        // Any exception from reading the destination or from the navigation request is caught and
        // logged, so a bad destination does not end the navigation subscription.
        try {
            LatLng coordinates = destination.getCoordinates();
            a4aHelper.navigateToLocation(this, coordinates.latitude, coordinates.longitude, destination.getName());
            // Sent only after navigateToLocation has returned without throwing.
            analyticsSender.sendEvent(AnalyticsEvent.AUTO_NAV_STARTED);
        } catch (Exception exception) {
            LOGGER.error("Error while attempting to navigate to location", exception);
        }
    }

    @CarThread
    private void startThreadHealthMonitoring(ThreadMonitorConfiguration configuration) {
        // Thread and SDK monitoring start only when the onboard debug flag is set; otherwise
        // nothing is monitored.
        if (debugStorage.isOnboardCarThreadMonitoringDebug()) {
            healthMonitor.startThreadMonitoring(configuration, "CarThread");
            healthMonitor.startSdkMonitoring(CarApplicationHealthMonitor.INSTANCE);
        } else {
            LOGGER.info("Thread monitoring is disabled. Will not monitor CarThread.");
        }
    }

    private void stopSdkHealthMonitoring() {
        // Checks the same flag as startThreadHealthMonitoring, so stopMonitoring is only called
        // when monitoring was started with the flag on.
        if (!debugStorage.isOnboardCarThreadMonitoringDebug()) {
            return;
        }
        healthMonitor.stopMonitoring();
    }
}
