/*
 * Fields are injected in onCreate, which then ties stopSelf() to a background state and to logout.
 * Each start command runs one refresh chain whose success or failure also ends in stopSelf(). The
 * RxJava 2 subscriptions, both the logout one and each refresh, share the disposables container,
 * so the clear() in onDestroy cancels whatever is still running.
 */
package de.torvatec.connected.lib.vehicle.refresh;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.background_tracker.AppBgState;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.Subject;

/**
 * Reloads the vehicle list and the active vehicle's status (with the phone's last position) while
 * the app is in the foreground, then posts a {@link VehicleDataRefreshedEmptyEvent}. Stops itself
 * when the refresh is done, when the app goes to the background or when the user logs out.
 */
public class VehicleDataRefreshService extends Service {
    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * These fields are filled by the injector in onCreate and are null before it runs.
     */
    VehicleRepository vehicleProvider;
    VehicleStatusProvider vehicleStatusService;
    LocationProvider locationProvider;
    CompositeDisposable disposables;
    EventsSource userEvents;
    Subject<AppBgState, AppBgState> appStateSubject;
    EventBus<Object> eventBus;

    /**
     * Kept apart from disposables because appStateSubject is an RxJava 1 subject, whose
     * subscription a CompositeDisposable cannot hold.
     */
    private rx.Subscription appStateSubscription;

    public static Intent createIntent(Context context) {
        return new Intent(context, VehicleDataRefreshService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: appStateSubject, userEvents and disposables are only set by this call.
        AppInjector.get().getAppComponent().inject(this);
        appStateSubscription = appStateSubject.subscribe(new rx.functions.Action1<AppBgState>() {
            @Override
            public void call(AppBgState state) {
                if (state == AppBgState.APP_BACKGROUND) {
                    stopSelf();
                }
            }
        });
        disposables.add(userEvents.loggedOutEvents().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                stopSelf();
            }
        }));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command begins a new refresh. The first one to finish calls stopSelf(),
        // which stops the service whatever the start id, and onDestroy then cancels any refresh
        // still running.
        refresh();
        // The system will not recreate the service after killing it, so an interrupted refresh is
        // simply dropped.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public void onDestroy() {
        if (appStateSubscription != null) {
            appStateSubscription.unsubscribe();
        }
        disposables.clear();
        super.onDestroy();
    }

    private void refresh() {
        // firstOrError takes only the first emitted list and fails if the stream completes without
        // one. The list itself is unused and only orders the status load after it.
        disposables.add(vehicleProvider.observeVehicles(false)
                .firstOrError()
                .flatMapCompletable(new Function<List<ConnectedVehicle2>, Completable>() {
                    @Override
                    public Completable apply(List<ConnectedVehicle2> vehicles) {
                        return refreshActiveVehicleStatus();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        // The event is posted before stopping, so it is sent only when both steps
                        // succeeded.
                        eventBus.post(new VehicleDataRefreshedEmptyEvent());
                        stopSelf();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failure is logged and still stops the service, and no refreshed event
                        // is posted.
                        logger.warn("Vehicle data could not be refreshed", throwable);
                        stopSelf();
                    }
                }));
    }

    private Completable refreshActiveVehicleStatus() {
        ConnectedVehicle2 activeVehicle = vehicleProvider.getActiveVehicle();
        if (activeVehicle == null) {
            // Without an active vehicle, the chain completes at once and the refreshed event is
            // still posted.
            return Completable.complete();
        }
        LatLng location = locationProvider.getLastLatLng();
        Single<RemoteResponse> status = vehicleStatusService.loadStatus(activeVehicle.getIdentifier(), location, true);
        // The response is dropped, and only completion or error reaches the subscriber in
        // refresh().
        return status.ignoreElement();
    }
}
