/*
 * Turns an active-trip view model into a stream of notification data for the trip's foreground
 * service. notifications zips the view model's content-text and share-ETA streams. For each pair
 * it builds one NotificationData titled with the trip name, with a tap intent that opens the
 * active trip screen over its parent stack and two actions: sharing the arrival time and ending
 * the trip. The helper methods wrap each intent in a PendingIntent with request code 0 and
 * FLAG_UPDATE_CURRENT. A share intent that cannot be made falls back to an empty Intent.
 */
package de.torvatec.connected.lib.notifications.local.types.current_trip.provider;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.TaskStackBuilder;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.active_trip.services.android.EndActiveTripService;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripNotificationSource;
import de.torvatec.connected.lib.active_trip.views.ActiveTripActivity;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.notifications.builder.NotificationAbstraction;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Creates a notification that belongs to a foreground service on an Android device. Tapping it opens the {@link ActiveTripActivity}.
 * Also, an end trip action is added, as well as the ability to share the arrival time.
 */
public final class ActiveTripForegroundServiceNotificationProvider extends NotificationAbstraction implements ActiveTripNotificationProvider {
    private final Context context;
    private final ExternalRouterApi externalRouter;
    private final ApiLevel apiLevel;

    public ActiveTripForegroundServiceNotificationProvider(@NonNull Context context, @NonNull ExternalRouterApi externalRouter, @NonNull ApiLevel androidApiLevel) {
        this.context = context;
        this.externalRouter = externalRouter;
        this.apiLevel = androidApiLevel;
    }

    @Override
    public Observable<NotificationData> notifications(@NonNull final ActiveTripNotificationSource viewModel) {
        // zip pairs items by position and emits only once both sources have a new item. For
        // example, if the content text emits A then B while the share message emits only X, just
        // (A, X) is produced until a second share message arrives. The result completes when
        // either source completes.
        return Observable.zip(viewModel.getContentText(), viewModel.getShareEtaMessage(), new BiFunction<String, String, NotificationData>() {
            @Override
            public NotificationData apply(String contentText, String shareEtaMessage) {
                // The trip name and trip are read from the view model on each emission rather than
                // captured once, so each notification uses their values at that moment.
                return new NotificationData(
                        context,
                        apiLevel,
                        NotificationType.SERVICE_ACTIVE_TRIP.getValue(),
                        null,
                        R.drawable.ic_car,
                        null,
                        0,
                        false,
                        true,
                        viewModel.getTripName(),
                        contentText,
                        createBackStackIntent(viewModel.getTrip()),
                        null,
                        null,
                        null,
                        R.color.currentTripNotificationIconBackground,
                        createActions(viewModel.getTrip(), shareEtaMessage),
                        0,
                        true,
                        159976,
                        null
                );
            }
        });
    }

    @NonNull
    private ArrayList<Notification.Action> createActions(@NonNull Trip trip, @NonNull String shareEtaMessage) {
        try {
            // Nothing in this block declares the exception; this keeps the catch clause below legal.
            if (false) {
                throw (UnableToHandleIntentException) null;
            }
            Notification.Action action1 = new Notification.Action.Builder(
                    R.drawable.ic_share,
                    context.getString(R.string.current_trip_arrival_time),
                    createShareIntent(shareEtaMessage))
                    .build();
            Notification.Action action2 = new Notification.Action.Builder(
                    R.drawable.ic_close_round,
                    context.getString(R.string.current_trip_end_trip),
                    createEndTripIntent(trip))
                    .build();
            return CollectionsKt.arrayListOf(action1, action2);
        } catch (UnableToHandleIntentException e) {
            return new ArrayList<>();
        }
    }

    private PendingIntent createBackStackIntent(Trip trip) {
        // addNextIntentWithParentStack also adds the parent activities declared for
        // ActiveTripActivity, so pressing back from it goes to its parent instead of leaving the
        // app.
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntentWithParentStack(
                ActiveTripActivity
                        .createIntent(context, trip));
        return builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent createShareIntent(String shareEta) {
        return PendingIntent.getActivity(
                context,
                0,
                createShareEtaIntent(context, externalRouter, shareEta),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Uses getService rather than getActivity, so triggering the end-trip action starts
     * EndActiveTripService without opening a screen.
     */
    private PendingIntent createEndTripIntent(Trip trip) {
        return PendingIntent.getService(
                context,
                0,
                EndActiveTripService.createStartIntent(context, trip),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Falls back to an empty Intent when the router throws UnableToHandleIntentException.
     * createShareIntent therefore always gets an intent and the share action is still added,
     * though that intent has no action or component set.
     */
    private Intent createShareEtaIntent(@NonNull Context context,
                                        @NonNull ExternalRouterApi externalRouterApi,
                                        @NonNull String shareEtaMessage) {
        try {
            return externalRouterApi.shareTextIntent(
                    context.getString(R.string.location_details_share_arrival_time), shareEtaMessage);
        } catch (UnableToHandleIntentException e) {
            return new Intent();
        }
    }
}
