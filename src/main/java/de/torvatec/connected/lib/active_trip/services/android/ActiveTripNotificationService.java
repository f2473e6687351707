/*
 * Keeps a foreground notification up to date for a trip that is under way. A start intent carries
 * the trip, wrapped with Parceler. onStartCommand builds a trip-scoped component from it, injects
 * the fields, starts the LastMileCoordinator and subscribes to the provider's notifications for
 * the trip state. Each emitted notification is shown through startForeground. A later start with a
 * new trip first tears down the previous subscriptions and coordinator, and onDestroy does the
 * same teardown.
 */
package de.torvatec.connected.lib.active_trip.services.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.active_trip.view_models.ActiveTripNotificationSource;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.notifications.local.types.current_trip.provider.ActiveTripNotificationProvider;
import de.torvatec.connected.lib.notifications.local.types.last_mile.coordinator.LastMileCoordinator;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.parceler.Parcels;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActiveTripNotificationService extends Service {

    private static final Logger logger;

    // Injected only once a trip is available, so these may still be null in onDestroy.
    CompositeDisposable subscriptions;

    LastMileCoordinator notificationStream;

    ActiveTripNotificationSource activeTripState;

    ActiveTripNotificationProvider notificationRepository;

    /**
     * The trip goes under the key "extraTrip", the same key onStartCommand reads back.
     */
    public static Intent createStartIntent(Context context, Trip trip) {
        Intent intent = new Intent(context, ActiveTripNotificationService.class);
        intent.putExtra("extraTrip", Parcels.wrap(trip));
        return intent;
    }

    /**
     * Unlike createStartIntent, this adds no trip extra, so the service finds no trip and stops
     * itself.
     */
    public static Intent createStopIntent(Context context) {
        return new Intent(context, ActiveTripNotificationService.class);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logger.debug("Starting current trip...");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Trip trip = intent == null ? null : (Trip) Parcels.unwrap(intent.getParcelableExtra("extraTrip"));
        if (trip != null) {
            // Injection below replaces every field with what the new component provides, so the
            // old subscriptions and coordinator are released first. Otherwise they would keep
            // running with no reference left to stop them.
            if (subscriptions != null) {
                subscriptions.dispose();
            }
            if (notificationStream != null) {
                notificationStream.stop();
            }
            AppInjector.get().createTripViewComponent(trip).inject(this);
            notificationStream.start();
            observeNotifications();
        } else {
            stopSelf();
        }
        // Keeps the default start mode of Service. If the system restarts the service, the intent
        // can arrive null, and the check above turns that into a stop.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        logger.debug("Cancelling current trip service...");
        if (subscriptions != null) {
            subscriptions.dispose();
        }
        if (notificationStream != null) {
            notificationStream.stop();
        }
        super.onDestroy();
    }

    private void observeNotifications() {
        subscriptions.add(notificationRepository.notifications(activeTripState).subscribe(new Consumer<NotificationData>() {

            @Override
            public void accept(NotificationData notification) throws Exception {
                // Every emission uses the same notification id, so each new NotificationData
                // replaces the shown notification instead of adding another.
                startForeground(NotificationType.SERVICE_ACTIVE_TRIP.getValue(), notification.build());
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable error) {
                // An error is only logged. The stream then ends, so the last notification stays
                // with no further updates.
                logger.error("error from notification stream", error);
            }
        }));
    }

    static {
        logger = LoggerFactory.getLogger("console");
    }
}
