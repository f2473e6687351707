/*
 * Posts the notification shown when the user arrives at a destination. showNotification first
 * cancels the last-mile notification through the dispatcher, then sends one notification named
 * after the destination. Tapping it opens the navigation drawer activity, and it may carry a
 * walking-directions action. The walking action's intent comes from the external router for the
 * destination coordinates; when that intent cannot be built, the notification is still sent
 * without actions.
 */
package de.torvatec.connected.lib.notifications.local.types.arrived_at_destination.coordinator;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ArrivedAtDestinationNotificationCoordinator implements ArrivedAtDestinationCoordinator {
    private final Context context;
    private final ExternalRouterApi externalRouter;
    /**
     * Used both to cancel the last-mile notification and to send the arrival notification.
     */
    private final NotificationDispatcher notificationSender;
    private final ApiLevel apiLevel;

    public ArrivedAtDestinationNotificationCoordinator(@NonNull Context context, @NonNull ExternalRouterApi externalRouter, @NonNull NotificationDispatcher notificationSender, @NonNull ApiLevel androidApiLevel) {
        this.context = context;
        this.externalRouter = externalRouter;
        this.notificationSender = notificationSender;
        this.apiLevel = androidApiLevel;
    }

    @Override
    public void showNotification(@NonNull final Destination destination) {
        // Cancel runs before send, so the notification posted under the last-mile type's ID is
        // removed rather than left beside the arrival notification.
        notificationSender.cancel(NotificationType.CAR_CLOUD_LAST_MILE.getValue());
        notificationSender.send(new NotificationData(
                context,
                apiLevel,
                NotificationType.SERVICE_ARRIVED_AT_DESTINATION.getValue(),
                null,
                R.drawable.ic_car,
                null,
                0,
                false,
                true,
                destination.getName(),
                context.getString(R.string.current_trip_arrived_at_destination_notification_text),
                buildContentIntent(),
                null,
                null,
                null,
                R.color.currentTripNotificationIconBackground,
                buildWalkingActions(context, destination),
                0,
                true,
                159976,
                null
        ));
    }

    /**
     * Returns a one-element list holding a walking-directions action. It returns an empty list
     * instead when buildWalkingIntent throws UnableToHandleIntentException or anything in the
     * block throws IllegalStateException, so those failures do not stop showNotification from
     * sending.
     */
    private ArrayList<Notification.Action> buildWalkingActions(Context context, Destination destination) {
        try {
            int showDirectionsIcon = R.drawable.ic_walk;
            CharSequence label = context.getString(R.string.show_walking_directions);
            PendingIntent showDirectionsIntent = buildWalkingIntent(destination.getCoordinates());
            Notification.Action action = new Notification.Action
                    .Builder(showDirectionsIcon, label, showDirectionsIntent)
                    .build();
            return CollectionsKt.arrayListOf(action);
        } catch (UnableToHandleIntentException | IllegalStateException e) {
            return new ArrayList<Notification.Action>();
        }
    }

    private PendingIntent buildContentIntent() {
        Context context = this.context;
        Intent intent = NavigationDrawerActivity.createDefaultIntent(context);
        // Uses request code 0 with FLAG_UPDATE_CURRENT, so if a matching PendingIntent already
        // exists, its extras are replaced by this intent's.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent buildWalkingIntent(LatLng destinationCoordinates) throws UnableToHandleIntentException {
        Context context = this.context;
        // May throw UnableToHandleIntentException, which buildWalkingActions turns into an empty
        // action list.
        Intent intent = externalRouter.walkingRouteIntent(destinationCoordinates);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
