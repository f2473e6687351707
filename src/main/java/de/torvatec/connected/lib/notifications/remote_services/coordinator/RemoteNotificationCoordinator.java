/*
 * Turns the status and service type of a remote request into a notification and hands it to a
 * NotificationDispatcher, or cancels one by id. showNotification picks body text and color from
 * the status, and picks title, icon, target screen and whether a retry is offered from the service
 * type. It then sends only when all four display values are present. The mutable climateActive
 * flag is shared across calls and switches the title for the climate services, so it must be set
 * before the matching showNotification. The package-private accessors expose context, resources,
 * dispatcher, API level and PendingIntent creation to NotificationIntentionHandler and
 * RetryActionCreator.
 */
package de.torvatec.connected.lib.notifications.remote_services.coordinator;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.BooleanExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.GenericExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.notifications.local.types.remote_services.model.RemoteNotificationData;
import de.torvatec.connected.lib.remote_services.charging_timers.view.ChargingTimersActivity;

import kotlin.jvm.internal.Ref;

public final class RemoteNotificationCoordinator implements NotificationCoordinator {

    private final Context context;
    private final Resources resources;
    private final NotificationDispatcher notificationSender;
    private final ApiLevel apiLevelInfo;

    /**
     * Defaults to true, so climate services are titled as climate control until
     * setClimateActive(false) asks for ventilation wording.
     */
    private boolean climateActive = true;

    public RemoteNotificationCoordinator(
            final Context context,
            final Resources resources,
            final NotificationDispatcher notificationSender,
            final ApiLevel apiLevelInfo) {
        this.context = context;
        this.resources = resources;
        this.notificationSender = notificationSender;
        this.apiLevelInfo = apiLevelInfo;
    }

    @Override
    public void setClimateActive(final boolean climateActive) {
        this.climateActive = climateActive;
    }

    @Override
    public void showNotification(final RemoteNotificationData data) {
        // All stay null unless a case below sets them. The validity check later fails when any of
        // title, text, icon or color is missing, for example for a status or service type with no
        // case here.
        String title = null;
        String text = null;
        Integer iconId = null;
        Integer colorId = null;
        boolean retryAvailable = false;
        // Default screen opened by tapping the notification; only the charging types replace it.
        Class<?> targetActivity = NavigationDrawerActivity.class;
        switch (data.getStatus()) {
            case INITIATED:
                text = resources.getString(R.string.remote_service_generic_initiated);
                colorId = R.color.remoteNotificationInitiatedColor;
                break;
            case DELIVERED:
                text = resources.getString(R.string.remote_service_generic_delivered);
                colorId = R.color.remoteNotificationDeliveredColor;
                break;
            case EXECUTED:
                text = resources.getString(R.string.remote_service_generic_executed);
                colorId = R.color.remoteNotificationExecutedColor;
                break;
            case NOT_EXECUTED:
                text = resources.getString(R.string.remote_service_generic_not_executed);
                colorId = R.color.remoteNotificationNotExecutedColor;
                // Retry is offered only for a failed request, and the service switch below clears
                // it again for unlock, charging, climate, ventilation timer and vehicle finder.
                // Only lock, headlight flash and horn keep it.
                retryAvailable = true;
                break;
        }
        switch (data.getServiceType()) {
            case DOOR_LOCK:
                title = resources.getString(R.string.remote_service_lock);
                iconId = R.drawable.ic_lock;
                break;
            case DOOR_UNLOCK:
                title = resources.getString(R.string.car_area_unlock);
                iconId = R.drawable.ic_unlock;
                retryAvailable = false;
                break;
            case CHARGE_NOW:
            case CHARGING_CONTROL:
            case START_CHARGING:
            case STOP_CHARGING:
                title = resources.getString(R.string.remote_service_charging_control);
                iconId = R.drawable.ic_charging_plugged;
                retryAvailable = false;
                targetActivity = ChargingTimersActivity.class;
                break;
            case CLIMATE_NOW:
            case START_PRECONDITIONING:
                // Reads the flag stored by the last setClimateActive call, so the same service
                // type gives climate or ventilation wording depending on earlier state.
                if (climateActive) {
                    title =
                            resources.getString(R.string.remote_service_climate_control);
                } else {
                    title =
                            resources.getString(R.string.remote_service_ventilation_control);
                }
                iconId = R.drawable.ic_climatize;
                retryAvailable = false;
                break;
            case CLIMATE_CONTROL:
                title = resources.getString(R.string.remote_service_ventilation_timer);
                iconId = R.drawable.ic_climatize;
                retryAvailable = false;
                break;
            case LIGHT_FLASH:
                title = resources.getString(R.string.remote_service_headlight);
                iconId = R.drawable.ic_headlight;
                break;
            case HORN_BLOW:
                title = resources.getString(R.string.remote_service_horn);
                iconId = R.drawable.ic_horn;
                break;
            case VEHICLE_FINDER:
                title = resources.getString(R.string.vehicle_finder);
                iconId = R.drawable.ic_center_vehicle_white;
                retryAvailable = false;
                break;
        }
        // The chosen values are boxed in Kotlin Ref objects, which NotificationIntentionHandler
        // holds and reads when it builds the notification.
        final Ref.ObjectRef<String> titleRef = new Ref.ObjectRef<>();
        titleRef.element = title;
        final Ref.ObjectRef<String> textRef = new Ref.ObjectRef<>();
        textRef.element = text;
        final Ref.ObjectRef<Integer> iconRef = new Ref.ObjectRef<>();
        iconRef.element = iconId;
        final Ref.ObjectRef<Class<?>> targetActivityRef = new Ref.ObjectRef<>();
        targetActivityRef.element = targetActivity;
        final Ref.ObjectRef<Integer> colorRef = new Ref.ObjectRef<>();
        colorRef.element = colorId;
        Ref.BooleanRef retryAvailableRef = new Ref.BooleanRef();
        retryAvailableRef.element = retryAvailable;
        NotificationIntentionHandler determineNotificationIntention =
                new NotificationIntentionHandler(this, retryAvailableRef, data, titleRef, textRef,
                        iconRef, targetActivityRef, colorRef);
        // Title and text must be non-blank and icon and color non-null. Target activity and retry
        // flag always hold a value, so they need no check.
        boolean isValidData =
                StringExtensionsKt.isNotBlank((String) titleRef.element) &&
                        StringExtensionsKt.isNotBlank((String) textRef.element) && GenericExtensionsKt.isNotNull(
                        (Integer) iconRef.element)
                        && GenericExtensionsKt.isNotNull((Integer) colorRef.element);
        // The handler is passed with the flag to invokeIfTrue, so building and sending depend on
        // the check above.
        BooleanExtensionsKt.invokeIfTrue(
                isValidData, determineNotificationIntention);
    }

    @Override
    public void dismissNotification(int notificationId) {
        // Delegates to the dispatcher; the id must match the one the notification was sent with.
        notificationSender.cancel(notificationId);
    }

    /**
     * Both known screens get their intent from their own factory methods, and any other class gets
     * an explicit Intent. Request code 0 is shared, and with FLAG_UPDATE_CURRENT an existing
     * matching PendingIntent keeps its identity but has its extras replaced by the new intent's.
     */
    private PendingIntent buildPendingIntent(Class<?> activityClass) {
        return PendingIntent.getActivity(context, 0,
                activityClass.equals(NavigationDrawerActivity.class) ?
                        NavigationDrawerActivity.createDefaultIntent(context) :
                        activityClass.equals(ChargingTimersActivity.class) ?
                                ChargingTimersActivity.createIntent(context) :
                                new Intent(context, activityClass),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Accessors used by the notification building lambdas.
    Context getContext() {
        return context;
    }

    Resources getResources() {
        return resources;
    }

    NotificationDispatcher getNotificationSender() {
        return notificationSender;
    }

    ApiLevel getApiLevelInfo() {
        return apiLevelInfo;
    }

    /**
     * Only entry to buildPendingIntent, used by NotificationIntentionHandler for the tap target.
     */
    PendingIntent getPendingIntentFor(Class<?> activityClass) {
        return buildPendingIntent(activityClass);
    }
}
