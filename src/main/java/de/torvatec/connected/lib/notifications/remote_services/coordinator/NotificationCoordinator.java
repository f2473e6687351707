package de.torvatec.connected.lib.notifications.remote_services.coordinator;

import de.torvatec.connected.lib.notifications.local.types.remote_services.model.RemoteNotificationData;

/**
 * Defines the notification coordinator api. Coordinators are classes which are responsible for testing the data for validity, and for finally sending out the notifications.
 */
public interface NotificationCoordinator {

    /**
     * This method shows a new notification with the provided resources/data.
     *
     * @param data The {@link RemoteNotificationData} object which holds the data for the
     *             notification.
     */
    void showNotification(RemoteNotificationData data);

    /**
     * Dismisses a notification that was already shown by the {@link RemoteNotificationCoordinator#showNotification(RemoteNotificationData)} method before.
     *
     * @param notificationId The id of the notification.
     */
    void dismissNotification(int notificationId);

    /**
     * Sets the information if ServiceType.CLIMATE_NOW and ServiceType.START_PRECONDITIONING are a climatize or just ventilate.
     *
     * @param climateActive The information - set to false if it is ventilate.
     */
    void setClimateActive(boolean climateActive);
}
