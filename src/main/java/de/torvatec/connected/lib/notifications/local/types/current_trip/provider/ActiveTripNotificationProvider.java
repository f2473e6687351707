package de.torvatec.connected.lib.notifications.local.types.current_trip.provider;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.active_trip.view_models.ActiveTripNotificationSource;
import de.torvatec.connected.lib.notifications.builder.NotificationData;

import io.reactivex.Observable;

/**
 * Abstraction to create notifications that inform the user about a current trip.
 */
public interface ActiveTripNotificationProvider {

    /**
     * Creates notification data from a view-model.
     */
    Observable<NotificationData> notifications(@NonNull ActiveTripNotificationSource viewModel);
}
