/*
 * Turns a vehicle push message identifier into a local notification. handle skips null
 * identifiers. For the rest, getNotification reads the active vehicle and loads its status on the
 * io2 scheduler. buildNotification then maps the identifier to a string resource and fills in
 * placeholders such as the charge level and remaining minutes from that status before the
 * dispatcher shows it. A missing active vehicle, a failed status load, an unknown identifier or a
 * missing string resource all end as an error, which handle only logs.
 */
package de.torvatec.connected.lib.notifications.push.vehicle;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.startup.views.StartupIntentKt;
import de.torvatec.connected.lib.timeformat.TimeSplitter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Vehicle notification coordinator for push.
 */
public final class VehiclePushNotificationCoordinator implements VehicleNotificationHandler {

  private final Context context;
  private final VehicleStatusProvider vehicleStatusService;
  private final VehicleRepository vehicleListService;
  private final LocationProvider userLocationProvider;
  private final SchedulerSource schedulerProvider;
  private final NotificationDispatcher notificationSender;
  private final TimeSplitter timeUtils;
  private final ApiLevel androidApiLevel;
  /**
   * This logger only receives the warning that handle writes when the notification chain fails.
   */
  private final Logger logger = LoggerFactory.getLogger("app");

  /**
   * Instantiation of the {@link VehiclePushNotificationCoordinator}.
   * @param context The application context.
   * @param vehicleStatusService The vehicle service provider.
   * @param userLocationProvider Provides the current user's location.
   * @param schedulerProvider Responsible for task scheduling.
   * @param timeUtils Conviniced time provider.
   */
  public VehiclePushNotificationCoordinator(final Context context,
                                            final VehicleStatusProvider vehicleStatusService,
                                            final VehicleRepository vehicleListService,
                                            final LocationProvider userLocationProvider,
                                            final SchedulerSource schedulerProvider,
                                            final TimeSplitter timeUtils,
                                            final NotificationDispatcher notificationSender,
                                            final ApiLevel androidApiLevel) {
    this.context = context;
    this.vehicleStatusService = vehicleStatusService;
    this.vehicleListService = vehicleListService;
    this.userLocationProvider = userLocationProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeUtils = timeUtils;
    this.notificationSender = notificationSender;
    this.androidApiLevel = androidApiLevel;
  }

  /**
   * The returned Disposable is discarded, so the chain cannot be cancelled. No observeOn is
   * applied, so send runs on the io2 thread chosen in getNotification.
   */
  @Override public void handle(final String message) {
    if (message != null) {
      final Single<NotificationData> notification = getNotification(message);

      notification.subscribe(notificationData -> notificationSender.send(notificationData),
          throwable -> logger.warn("Unable to show vehicle notification", throwable));
    }
  }

  /**
   * The active vehicle is read at call time, but the status load is lazy and starts only when
   * handle subscribes.
   */
  private Single<NotificationData> getNotification(final String message) {
    final Single<NotificationData> notificationReceivers;
    final ConnectedVehicle2 activeVehicle = vehicleListService.getActiveVehicle();

    if (activeVehicle != null) {
      // The status is requested for the active vehicle's VIN and the last known location.
      notificationReceivers = vehicleStatusService
          .loadStatus(activeVehicle.getVin(), userLocationProvider.getLastLatLng(), true)
          .subscribeOn(schedulerProvider.io2())
          .flatMap(
              vehicleStatus -> buildNotification(message, vehicleStatus));
    } else {
      // With no active vehicle, nothing is loaded and handle logs this error instead of sending a
      // notification.
      notificationReceivers = Single.error(new IllegalStateException("No active vehicle"));
    }

    return notificationReceivers;
  }


  /**
   * The builder starts with the charging-plugged icon and charging colour, and with the raw
   * identifier as its text. Each recognised identifier replaces that text, and only the climatize
   * case also changes the icon and colour. Placeholders are replaced literally and
   * case-sensitively, not through String.format.
   */
  private Single<NotificationData> buildNotification(String message, RemoteResponse vehicleStatus) {

    NotificationData builder = new NotificationData(context, androidApiLevel, NotificationType.PUSH_VEHICLE.getValue(),
            null, R.drawable.ic_charging_plugged, null, 0, true, true,
            null, message, createPendingIntent(), null, null,
            null, R.color.remoteNotificationChargingFromFg, null,0,
            false,0x00077268,null);

    // This runs before the identifier is matched. An identifier with no string resource therefore
    // throws Resources.NotFoundException here, even when it is unknown. Because this runs inside
    // flatMap, RxJava turns the exception into an error that handle logs.
    String resolvedMessage = resolveStringId(message);

    String text;
    Single singleBuilder;

    if (Intrinsics.areEqual(message,
        "SID_CE_BMWIREMOTE_NOTIFICATION_RS_FAILED_CLIMATIZE")) {
      builder.setSmallIcon(R.drawable.ic_climatize);
      builder.setColorResId(R.color.remoteNotificationClimateFromFg);
      builder.setText(resolvedMessage);
    } else if (Intrinsics.areEqual(message,
        "SID_CE_BMWIREMOTE_NOTIFICATION_FULL_CHARGE_UPDATE_NO_INFO")) {
      builder.setText(resolvedMessage);
    } else if (Intrinsics.areEqual(message,
        "SID_CE_BMWIREMOTE_NOTIFICATION_CHARGE_INTERRUPTED_NO_INFO")) {
      builder.setText(resolvedMessage);
    }
    else if (Intrinsics.areEqual(message,
        "SID_COMMON_SMART_CHARGING_CHARGING_ABORTED")) {
      builder.setText(resolvedMessage);
    }
    else if (Intrinsics.areEqual(message,
        "SID_COMMON_SMART_CHARGING_ERROR_CONNECTION_WALLBOX_BACKEND")) {
      builder.setText(resolvedMessage);
    }
    else if (Intrinsics.areEqual(message,
        "SID_COMMON_SMART_CHARGING_LOADMNGMT_ACTIVATED")) {
      builder.setText(resolvedMessage);
    } else if (Intrinsics.areEqual(message,
    "SID_CE_BMWIREMOTE_NOTIFICATION_CHARGE_INTERRUPTED") ||
        Intrinsics.areEqual(message,
            "SID_CE_BMWIREMOTE_NOTIFICATION_FULL_CHARGE_UPDATE_SOC_ONLY")) {

      // The charge level is formatted with a percent sign. For example, a level of 80 becomes
      // "80%", and a null level becomes the dash string.
      if (vehicleStatus.getChargingLevelHv() == null) {
        text = context.getString(R.string.dash);
      } else {
        text = vehicleStatus.getChargingLevelHv() + "%";
      }
      // If the resolved string has no "%1$s", it is left unchanged.
      text = StringsKt.replace(resolvedMessage, "%1$s", text, false);
      builder.setText(text);
    } else if (Intrinsics.areEqual(message,
        "SID_CE_BMWIREMOTE_NOTIFICATION_FULL_CHARGE_UPDATE_MIN") ||
        Intrinsics.areEqual(message,
            "SID_CE_BMWIREMOTE_NOTIFICATION_FULL_CHARGE_UPDATE_PLURAL1") ||
        Intrinsics.areEqual(message,
            "SID_CE_BMWIREMOTE_NOTIFICATION_FULL_CHARGE_UPDATE_PLURAL2") ||
        Intrinsics.areEqual(message,
            "SID_CE_BMWIREMOTE_NOTIFICATION_FULL_CHARGE_UPDATE_SINGULAR") ||
        Intrinsics.areEqual(message,
            "SID_CE_BMWIREMOTE_NOTIFICATION_FULL_CHARGE_UPDATE_ZERO")) {

      if (vehicleStatus.getChargingLevelHv() == null) {
        text = context.getString(R.string.dash);
      } else {
        text = vehicleStatus.getChargingLevelHv() + "%";
      }
      text = StringsKt.replace(resolvedMessage, "%1$s", text, false);
      String remaining;
      // "%2$s" receives the total remaining minutes as a plain number, or the dash string when the
      // status has none.
      if (vehicleStatus.getRemainingMinutes() == null) {
        remaining = context.getString(R.string.dash);
      } else {
        remaining = String.valueOf(vehicleStatus.getRemainingMinutes());
      }
      text = StringsKt.replace(text, "%2$s", remaining, false);
      builder.setText(text);
    } else if (Intrinsics.areEqual(message,
        "SID_CE_BMWIREMOTE_NOTIFICATION_FULL_CHARGE_UPDATE_HOUR_MIN")) {

      // The value is read once and reused for both placeholders. For 95 remaining minutes, "%2$s"
      // becomes "95" and "%3$s" becomes the result of timeUtils.remainderMinutes(95). Null fills
      // both placeholders with the dash string.
      Integer remainingMinutes = vehicleStatus.getRemainingMinutes();
      if (vehicleStatus.getChargingLevelHv() == null) {
        text = context.getString(R.string.dash);
      } else {
        text = vehicleStatus.getChargingLevelHv() + "%";
      }
      text = StringsKt.replace(resolvedMessage, "%1$s", text, false);
      String remaining;
      if (remainingMinutes == null) {
        remaining = context.getString(R.string.dash);
      } else {
        remaining = String.valueOf(remainingMinutes.intValue());
      }
      text = StringsKt.replace(text, "%2$s", remaining, false);
      String remainder;
      if (remainingMinutes == null) {
        remainder = context.getString(R.string.dash);
      } else {
        remainder = String.valueOf(timeUtils.remainderMinutes(remainingMinutes.intValue()));
      }
      text = StringsKt.replace(text, "%3$s", remainder, false);
      builder.setText(text);
    } else {
      // An identifier that matches no branch yields an error, and the prepared builder is dropped.
      singleBuilder = Single.error(new IllegalArgumentException("Unknown message identifier"));
      return singleBuilder;
    }
    singleBuilder = Single.just(builder);
    return singleBuilder;
  }

  private PendingIntent createPendingIntent() {
    // No trip id is passed here. With request code 0, FLAG_UPDATE_CURRENT updates a matching
    // existing PendingIntent instead of creating a new one.
    return PendingIntent.getActivity(context, 0, StartupIntentKt.createStartupIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private String resolveStringId(String identifier) throws Resources.NotFoundException {
    // getIdentifier looks up the identifier by name among the app package's string resources at
    // runtime. It returns 0 when there is no match, and getString then throws
    // Resources.NotFoundException.
    return context.getString(context.getResources().getIdentifier(identifier, "string", context.getPackageName()));
  }
}
