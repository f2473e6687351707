package de.torvatec.connected.lib.notifications.local.types.last_mile.coordinator;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusProvider;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LastMileNotificationCoordinator implements LastMileCoordinator {

    private final Context context;
    private final IJsAppCommunicatorService jsAppCommunicatorService;
    private final Trip trip;
    private final ExternalRouterApi externalRouter;
    private final CompositeDisposable disposables;
    private final CarCloudStatusProvider lastMileHelper;
    private final NotificationDispatcher notificationSender;
    private final ApiLevel androidApiLevel;
    private final IDateFormatter dateFormatter;
    private final Logger logger = LoggerFactory.getLogger("app");

    /**
     * @param context Application context used for creating notifications, accessing strings and
     * resolving resource ids
     * @param jsAppCommunicatorService Service used to observe walking direction updates from the JS app
     * @param trip Trip object, whose final destination is used for the notification
     * @param externalRouter API to create last mile navigation routes for the mobile router. Used
     * for the pending intent, which will be used when the user taps the notification
     * @param disposables CompositeDisposable the subscriptions are added to
     * @param lastMileHelper Helper to determine last mile availability
     * @param notificationSender Notification Sender to send and cancel notifications
     * @param androidApiLevel Android API Level, passed on to the notification data
     * @param dateFormatter Used to convert the estimated time to car for the notification message
     */
    public LastMileNotificationCoordinator(Context context,
            IJsAppCommunicatorService jsAppCommunicatorService, Trip trip,
            ExternalRouterApi externalRouter, CompositeDisposable disposables,
            CarCloudStatusProvider lastMileHelper,
            NotificationDispatcher notificationSender, ApiLevel androidApiLevel,
            IDateFormatter dateFormatter) {
        this.context = context;
        this.jsAppCommunicatorService = jsAppCommunicatorService;
        this.trip = trip;
        this.externalRouter = externalRouter;
        this.disposables = disposables;
        this.lastMileHelper = lastMileHelper;
        this.notificationSender = notificationSender;
        this.androidApiLevel = androidApiLevel;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public void start() {
        subscribeToWalkingHintAndLastLastMileAvailable();
    }

    @Override
    public void stop() {
        disposables.clear();
    }

    /**
     * Combines the car-cloud connection state with the JS walking-direction updates. combineLatest
     * emits nothing until both sources have emitted once, then re-evaluates on every later
     * emission of either source.
     */
    private void subscribeToWalkingHintAndLastLastMileAvailable() {
        //observe the walking hint from the JS app together with the last mile availability
        disposables.add(
                RxJavaExtensionsKt.observeObservableOnMainThread(RxJavaExtensionsKt.subscribeObservableOnIo(
                        Observable.combineLatest(
                                lastMileHelper.observeIsConnected(),
                                RxJavaInterop.toV2Observable(jsAppCommunicatorService.observeWalkingDirectionUpdates()),
                                (isLastMileAvailable, jsWalkingDirections) -> {
                                    //received start point walking hint
                                    logger.debug("Received walking directions trigger from JS App");

                                    boolean shouldShowLastMileNotification = false;
                                    Boolean useWalkingDirections = jsWalkingDirections.getCarcloud()
                                            .getUseWalkingDirections()
                                            .getUseWalkingDirections();
                                    // A missing flag counts as false, so a null value never shows
                                    // the notification.
                                    boolean walkingDirectionDeterminedUsingCarCloud =
                                            useWalkingDirections != null ? useWalkingDirections : false;
                                    if (!walkingDirectionDeterminedUsingCarCloud) {
                                        //if walking direction is not determined using car-cloud
                                        shouldShowLastMileNotification = false;
                                    } else {
                                        if (isLastMileAvailable) {
                                            shouldShowLastMileNotification = true;
                                        }
                                    }
                                    // True only when car-cloud walking directions are on and last
                                    // mile is available; every other combination yields false.
                                    return shouldShowLastMileNotification;
                                })))
                        .subscribe(shouldShowLastMileNotification -> {
                            // Each true emission adds another one-shot subscription, so repeated
                            // true emissions can send the notification again.
                            if (shouldShowLastMileNotification) {
                                logger.debug(
                                        "Subscribing to the last mile data updates to get the walking segment.");
                                subscribeToLastMileData();
                            } else {
                                // Reached both when walking directions are not determined by
                                // car-cloud and when last mile is unavailable.
                                logger.debug(
                                        "Don't show last mile notification because walking direction "
                                                + "type does not equal to CAR_CLOUD_LAST_MILE");
                                cancelLastMileNotification();
                            }
                        }, error -> {
                            // After an error the stream ends, so later walking-direction or
                            // availability changes are no longer observed until start is called
                            // again.
                            logger.warn(
                                    "Error from Walking Hint/Last Mile Available stream", error);
                            cancelLastMileNotification();
                        }));
    }

    private void subscribeToLastMileData() {
        // take(1) uses only the first car status after a true emission; that subscription then
        // completes on its own.
        disposables.add(lastMileHelper.observeCarStatus()
                .take(1)
                .subscribe((CommuteData.Segment commuteData) -> {
                            logger.debug("Show last mile notification for current trip");
                            sendLastMileNotification(commuteData.getDuration());
                        },
                        // if loading the last mile data fails, no last mile notification is sent
                        (Throwable throwable) -> logger.error(
                                "Error while loading the last mile walking segment for ast mile notification.")));
    }

    /**
     * This will be called after we have resolved the estimated total walking time for the last-mile
     * route
     */
    private void sendLastMileNotification(int estimatedTimeToCar) {
        try {
            // The converted value is inserted into the message after the destination name, so the
            // message resource must take its arguments in that order.
            int timeToCar =
                    dateFormatter.roundUpMinutes(
                            estimatedTimeToCar);
            logger.debug("Sending out LastMileNotification now");
            // The notification type value is the id passed to send and to cancel, so a cancel
            // removes this notification.
            notificationSender.send(new NotificationData(
                    context,
                    androidApiLevel,
                    NotificationType.CAR_CLOUD_LAST_MILE.getValue(),
                    null,
                    R.drawable.ic_car,
                    null,
                    0,
                    false,
                    false,
                    context.getString(
                            R.string.car_cloud_d2dnavigation_lastmile_notification_title),
                    String.format(context.getString(
                            R.string.car_cloud_d2dnavigation_lastmile_notification_message),
                            trip.getFinalDestination()
                                    .getName(), timeToCar),
                    createPendingIntent(externalRouter.walkingRouteIntent(
                            trip.getFinalDestination()
                                    .getCoordinates())),
                    null,
                    null,
                    null,
                    R.color.transparent,
                    new ArrayList<>(),
                    0,
                    false));
        } catch (UnableToHandleIntentException e) {
            // if externalRouter sends out an UnableToHandleIntentException we won't send
            // a last mile notification
            logger.warn(
                    "Unable to create last mile navigation intent for tripDestination"
                            + trip.getFinalDestination()
                            .getName() + " (" + trip.getFinalDestination()
                            .getId() + ")");
        }
    }

    /**
     * Called both when the conditions become false and on stream errors, so a stale last mile
     * notification does not remain visible.
     */
    private void cancelLastMileNotification() {
        notificationSender.cancel(NotificationType.CAR_CLOUD_LAST_MILE.getValue());
    }

    /**
     * Creates the correct PendingIntent-Object, that e.g. triggers the Navigation
     *
     * @param intent for navigation, optimized for walking
     * @return PendingIntent-Object that triggers the navigation when opening the notification
     */
    private PendingIntent createPendingIntent(Intent intent) {
        // The request code is the notification type value. With FLAG_UPDATE_CURRENT, a later call
        // replaces the extras of the existing PendingIntent, so tapping an already shown
        // notification opens the most recent walking route.
        return PendingIntent.getActivity(context,
                NotificationType.CAR_CLOUD_LAST_MILE.getValue(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
