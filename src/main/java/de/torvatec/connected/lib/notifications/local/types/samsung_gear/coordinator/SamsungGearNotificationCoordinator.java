/*
 * Turns the outcome of a GearAction into a local notification. sendNotification chooses a title
 * and icon for each action, plus a success or failure message and color. showNotification then
 * packs them into a NotificationData and hands it to the injected NotificationSender. Every
 * notification it sends uses the GEAR notification type, the default notification sound and the
 * same vibration pattern array. Actions without a case below only log a warning and send nothing.
 */
package de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator;

import android.content.Context;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.gear_watch.models.GearAction;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.notifications.local.sender.NotificationSender;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SamsungGearNotificationCoordinator implements GearNotificationSender {
    private final Context context;
    private final Resources resources;
    private final NotificationSender notificationSender;
    private final ApiLevel androidApiLevel;
    private final Logger logger;

    /**
     * Built once and the same array object is passed to every notification this instance sends, so
     * changing its contents would affect all later notifications.
     */
    private final long[] vibrationPattern;

    public SamsungGearNotificationCoordinator(@NonNull Context context, @NonNull Resources resources, @NonNull NotificationSender notificationSender, @NonNull ApiLevel androidApiLevel) {
        this.context = context;
        this.resources = resources;
        this.notificationSender = notificationSender;
        this.androidApiLevel = androidApiLevel;

        // Uses the logger named "console" rather than one named after this class.
        logger = LoggerFactory.getLogger("console");
        vibrationPattern = new long[] {500, 1000};
    }

    @Override
    public void sendNotification(@NonNull GearAction action, boolean actionWasSuccessful) {
        // Color and message are worked out before the switch. The default branch does not use
        // them, and SEND_TO_VEHICLE replaces the message with its own.
        @ColorRes int notificationColor = getNotificationColor(actionWasSuccessful);
        String executionMessage = getExecutionMessage(actionWasSuccessful);

        switch (action) {
            case REMOTE_LOCK:
                String title = resources.getString(R.string.remote_service_lock);
                showNotification(title, executionMessage, R.drawable.ic_lock, notificationColor);
                break;
            case REMOTE_UNLOCK:
                String unlockTitle = resources.getString(R.string.car_area_unlock);
                showNotification(unlockTitle, executionMessage, R.drawable.ic_unlock, notificationColor);
                break;
            case REMOTE_HORN:
                String hornTitle = resources.getString(R.string.remote_service_horn);
                showNotification(hornTitle, executionMessage, R.drawable.ic_horn, notificationColor);
                break;
            case REMOTE_HEADLIGHTS:
                String headLightsTitle = resources.getString(R.string.remote_service_headlight);
                showNotification(headLightsTitle, executionMessage, R.drawable.ic_headlight, notificationColor);
                break;
            case REMOTE_CLIMATE_CONTROL:
                String climateTitle = resources.getString(R.string.remote_service_climate_control);
                showNotification(climateTitle, executionMessage, R.drawable.ic_climatize, notificationColor);
                break;
            // Trips sent to the vehicle use the trip-specific success or failure text instead of
            // the generic execution message. The success flag still picks the color.
            case SEND_TO_VEHICLE:
                String currentTripTitle = resources.getString(R.string.current_trip_send_to_car_inbox);
                String sendToVehicleMessage = getTripMessage(actionWasSuccessful);
                showNotification(currentTripTitle, sendToVehicleMessage, R.drawable.ic_send_to_car, notificationColor);
                break;
            case VEHICLE_FINDER_REFRESH:
                String vehicleFinderTitle = resources.getString(R.string.vehicle_finder);
                showNotification(vehicleFinderTitle, executionMessage, R.drawable.ic_car, notificationColor);
                break;
            case FUEL_STATUS_REFRESH:
                String fuelStatusTitle = resources.getString(R.string.car_area_fuel_level_title);
                showNotification(fuelStatusTitle, executionMessage, R.drawable.ic_fuel_level, notificationColor);
                break;
            // Unhandled actions are not an error. They are only logged, and the method returns
            // without calling notificationSender.
            default:
                logger.warn("Action " + action.name() + " does not send notifications");
                break;
        }
    }

    /**
     * Every notification gets NotificationType.GEAR's value as its type, the system default
     * notification sound URI from RingtoneManager and the shared vibration pattern. The color
     * passed along is a resource id and is not resolved to a color value here. The caller picks
     * the title, text, icon and color.
     */
    private void showNotification(String contentTitle, String contentText, @DrawableRes int icon, @ColorRes int notificationColor) {
        notificationSender.send(
                new NotificationData(
                        context,
                        androidApiLevel,
                        NotificationType.GEAR.getValue(),
                        null,
                        icon,
                        null,
                        0,
                        true,
                        true,
                        contentTitle,
                        contentText,
                        null,
                        null,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        vibrationPattern,
                        notificationColor,
                        null,
                        0,
                        false));
    }

    /**
     * Picks the generic remote execution success or failure string. It is used for every handled
     * action except SEND_TO_VEHICLE.
     */
    private String getExecutionMessage(boolean actionWasSuccessful) {
        String message;

        if (actionWasSuccessful) {
            message = resources.getString(R.string.remote_service_remote_execution_success);
        } else {
            message = resources.getString(R.string.remote_service_remote_execution_fail);
        }

        return message;
    }

    /**
     * Picks the text for whether sending the trip to the car inbox succeeded or failed. It is used
     * only by SEND_TO_VEHICLE.
     */
    private String getTripMessage(boolean actionWasSuccessful) {
        String message;

        if (actionWasSuccessful) {
            message = resources.getString(R.string.current_trip_connected_drive_message_sent_to_inbox);
        } else {
            message = resources.getString(R.string.current_trip_connected_drive_message_sending_to_car_inbox_failed);
        }

        return message;
    }

    /**
     * Returns a color resource id, not a resolved color. A true flag selects the success color and
     * a false flag selects the failure color.
     */
    private @ColorRes int getNotificationColor(boolean actionWasSuccessful) {
        @ColorRes int notificationColor;

        if (actionWasSuccessful) {
            notificationColor = R.color.remoteCommandSuccessNotificationColorGear;
        } else {
            notificationColor = R.color.remoteCommandFailedNotificationColorGear;
        }

        return notificationColor;
    }
}
