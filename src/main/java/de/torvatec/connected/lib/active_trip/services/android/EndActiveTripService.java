/*
 * Decides, after a trip is ended, whether to keep it or delete it, based on the live follow-me
 * state. Each start intent with a trip triggers one follow-me request. A result naming this trip
 * opens the active trip screen with its back stack. Any other result, or an error, deletes the
 * trip through the JourneyCoordinator. pendingRequests counts outstanding requests across start
 * commands, and the service stops itself only once that count returns to zero.
 */
package de.torvatec.connected.lib.active_trip.services.android;

import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.active_trip.views.ActiveTripActivity;
import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

import org.parceler.Parcels;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EndActiveTripService extends Service {

    private static final Logger logger;

    JourneyCoordinator tripRepository;
    FollowMeService2 shareLiveTripManager;
    CompositeDisposable subscriptions;
    /**
     * For example, two quick starts raise this to 2. The first result brings it to 1 and nothing
     * stops; the second brings it to 0 and the service stops.
     */
    private final AtomicInteger pendingRequests = new AtomicInteger();

    public static Intent createStartIntent(Context context, Trip trip) {
        Intent intent = new Intent(context, EndActiveTripService.class);
        intent.putExtra("extraTrip", Parcels.wrap(trip));
        return intent;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        logger.debug("onCreate");
        super.onCreate();
        // Injection happens once per service instance, before any start command, so onDestroy can
        // dispose the subscriptions without a null check.
        AppInjector.get().getAppComponent().inject(this);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        logger.debug("onStartCommand");
        if (intent != null) {
            final Trip trip = (Trip) Parcels.unwrap(intent.getParcelableExtra("extraTrip"));
            // Counted before subscribing, so a result delivered immediately still finds the count
            // above zero.
            pendingRequests.incrementAndGet();
            subscriptions.add(shareLiveTripManager
                    .requestFollowMeState()
                    .subscribe(new Consumer<FollowMeStatus>() {

                        @Override
                        public void accept(FollowMeStatus followMeStatus) throws Exception {
                            handleFollowMeState(followMeStatus.getFollowMeResult(), trip);
                            // The service stops only after every pending result is handled, so it
                            // lives as long as its requests.
                            stopWhenIdle();
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // When the follow-me state cannot be obtained, the trip is treated as
                            // not shared and is deleted.
                            deleteTrip(trip);
                            stopWhenIdle();
                        }
                    }));
        } else {
            logger.debug("intent is null: stop service");
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        logger.debug("onDestroy");
        subscriptions.dispose();
        super.onDestroy();
    }

    private void handleFollowMeState(@Nullable CarCloudFollowMeResult followMeResult, Trip trip) {
        // The trip is kept only when a follow-me result exists and carries this trip's id. A
        // missing result or a different trip id leads to deletion.
        if (followMeResult != null && followMeResult.getTripId().equals(trip.getId())) {
            logger.debug("user is ending a FollowMe trip: go to ActiveTrip screen");
            openActiveTripScreen(trip);
        } else {
            logger.debug("user is NOT ending a FollowMe trip: delete trip");
            tripRepository.deleteTrip(trip);
        }
    }

    private void stopWhenIdle() {
        if (pendingRequests.decrementAndGet() == 0) {
            stopSelf();
        }
    }

    private void deleteTrip(Trip trip) {
        logger.debug("FollowMe state not available: delete trip");
        tripRepository.deleteTrip(trip);
    }

    private void openActiveTripScreen(Trip trip) {
        // Starts the activity together with its declared parent stack, so back navigation returns
        // through the parent screens.
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(ActiveTripActivity.createIntent(this, trip, true))
                .startActivities();
    }

    static {
        logger = LoggerFactory.getLogger("app");
    }
}
