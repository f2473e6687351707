/*
 * Builds a status stream for one VIN and reports its lifecycle as FakeVehicleState values. setVin
 * trims the VIN and, if it is not blank, creates a FakeCdsDataHub and a VehicleStatusFacade, then
 * the status, vehicle and listener services on top of them. It subscribes to the listener's status
 * stream and hands the listener to the telemetry manager. stop() ends tracking and clears the
 * injected CompositeDisposable. States go through a BehaviorRelay, so a new observer first
 * receives the latest state.
 */
package de.torvatec.connected.lib.fakevehicle.viewmodel;

import android.content.Context;

import com.jakewharton.rxrelay2.BehaviorRelay;

import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.a4a.common.vehicle.A4AVehicleListenerService;
import de.torvatec.connected.lib.a4a.common.vehicle.ConnectedVehicleService;
import de.torvatec.connected.lib.a4a.common.vehicle.ConnectedVehicleStatusService;
import de.torvatec.connected.lib.a4a.common.vehicle.IA4AVehicleListenerService;
import de.torvatec.connected.lib.a4a.common.vehicle.IConnectedVehicleService;
import de.torvatec.connected.lib.a4a.common.vehicle.IConnectedVehicleStatusService;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.cararea.facade.VehicleStatusFacade;
import de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.fakevehicle.FakeCdsDataHub;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ViewModel managing the Fake Live CDS data.
 *
 */

public final class FakeVehicleViewModel implements FakeVehicleViewModelContract {

    private final Logger LOG = LoggerFactory.getLogger("console");

    private final Context context;
    private final EventBus<Object> eventBus;
    private final RemoteService remoteProxy;
    private final VehicleStorage vehicleStorage;
    private final ConnectedVehicleFactory2 vehicleFactory;
    private final VehicleRepository vehicleListService;
    private final TelemetryManager telemetryManager;
    private final EventSender analyticsSender;
    private final CompositeDisposable disposables;

    /**
     * Created empty, so observers who subscribe before the first setVin or stop call receive
     * nothing until a state is pushed.
     */
    private final BehaviorRelay<FakeVehicleState> stateRelay;

    /**
     * These three services are rebuilt on every accepted setVin call and replace those of the
     * previous stream.
     */
    private IConnectedVehicleService connectedVehicleService;
    private IConnectedVehicleStatusService connectedVehicleStatusService;
    private IA4AVehicleListenerService fakeVehicleListenerService;
    private Disposable statusSubscription;

    public FakeVehicleViewModel(Context context, EventBus<Object> eventBus, RemoteService remoteProxy, VehicleStorage vehicleStorage, ConnectedVehicleFactory2 vehicleFactory, VehicleRepository vehicleListService, EventSender analyticsSender, TelemetryManager telemetryManager, CompositeDisposable disposables) {
        this.context = context;
        this.eventBus = eventBus;
        this.remoteProxy = remoteProxy;
        this.vehicleStorage = vehicleStorage;
        this.vehicleFactory = vehicleFactory;
        this.vehicleListService = vehicleListService;
        this.analyticsSender = analyticsSender;
        this.telemetryManager = telemetryManager;
        this.disposables = disposables;

        this.stateRelay = BehaviorRelay.create();
    }

    @Override
    public void setVin(String vin) {
        // For example, "  ABC123 " becomes "ABC123" and starts a stream, while "   " trims to an
        // empty string, which is blank.
        String trimmedVin = StringsKt.trim((CharSequence) vin).toString();
        if (!StringsKt.isBlank(trimmedVin)) {
            setupFakeStream(trimmedVin);
        } else {
            // A blank VIN only reports ERROR, and any stream started by an earlier call keeps
            // running and stays tracked.
            stateRelay.accept(FakeVehicleState.ERROR);
        }
    }

    private void setupFakeStream(String vin) {

        // CompositeDisposable.remove also disposes the subscription. Tracking is stopped first, so
        // the old listener is no longer tracked before the new one is registered.
        if (statusSubscription != null && !statusSubscription.isDisposed()) {
            telemetryManager.stopTracking();
            disposables.remove(statusSubscription);
        }

        stateRelay.accept(FakeVehicleState.STARTED);

        /**create and set-up all required objects*/
        ICdsDataHub cdsDataHub = new FakeCdsDataHub(context, vin);
        VehicleStatusStreams vehicleStatusFacade = new VehicleStatusFacade(cdsDataHub);

        // Both services share the same facade, and the listener service needs both, so it is built
        // last.
        this.connectedVehicleStatusService = new ConnectedVehicleStatusService(vehicleStatusFacade, vehicleStorage, eventBus);
        this.connectedVehicleService = new ConnectedVehicleService(vehicleStatusFacade, remoteProxy, vehicleStorage, vehicleFactory);
        this.fakeVehicleListenerService = new A4AVehicleListenerService(connectedVehicleService, connectedVehicleStatusService, vehicleListService, analyticsSender);

        /**listen to receive Status events sent by fake CDS Hub and relayed by service*/
        Disposable subscribe = fakeVehicleListenerService.listenToConnectedVehicleStatus().subscribe(
                new Consumer<A4AVehicleStatus>() {
                    @Override
                    public void accept(A4AVehicleStatus a4AVehicleStatus) {
                        // Status values are only logged, and the published state stays STARTED.
                        LOG.debug("FAKE LISTENER GOT STATUS EVENT");
                    }
                },
                new Consumer<Throwable>() {
                    // Passing an error consumer keeps RxJava from sending stream failures to its
                    // global error handler; here they are logged and reported as ERROR.
                    @Override
                    public void accept(Throwable throwable) {
                        LOG.error("Error streaming vehicle status", throwable);
                        stateRelay.accept(FakeVehicleState.ERROR);
                    }
                });
        // Adding it to the composite lets stop() dispose it, and keeping it in the field lets the
        // next setVin find and remove it.
        disposables.add(subscribe);
        statusSubscription = subscribe;

        /**init the fake cds hub, then register the listener service with the telemetry manager*/
        fakeVehicleListenerService.cdsHubInitialized();
        telemetryManager.startTracking(fakeVehicleListenerService);

    }

    @Override
    public void stop() {
        // clear() disposes every subscription in the shared composite, including any its owner
        // added, but leaves it usable, so setVin can start a new stream afterwards.
        stateRelay.accept(FakeVehicleState.STOPPED);
        telemetryManager.stopTracking();
        disposables.clear();
    }

    @Override
    public Observable<FakeVehicleState> getState() {
        // Relays never emit error or completion, so this stream only delivers states.
        return RxJavaExtensionsKt.observeObservableOnMainThread(stateRelay);
    }

}
