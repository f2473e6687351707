/*
 * Cancels local notifications when a logout event arrives. The start method subscribes to the
 * logged-out event stream and moves handling onto the io2 scheduler. Each event then calls
 * cancelAll, which hands every notification type to the dispatcher in one call. Errors from the
 * event stream are only logged.
 */
package de.torvatec.connected.lib.notifications;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p/>
 * About: Notification clean up service cancels all the notifications currently displayed when a active user logs out from the application.
 * <p/>
 */
public final class NotificationCleanupService implements NotificationCleanup {

    private final EventsSource eventsProvider;

    private final SchedulerSource schedulerProvider;

    private final NotificationDispatcher localNotificationSender;

    private final Logger logger;

    @SuppressWarnings("WeakerAccess")
    public NotificationCleanupService(EventsSource eventsProvider,
                                      SchedulerSource schedulerProvider,
                                      NotificationDispatcher localNotificationSender) {
        this.eventsProvider = eventsProvider;
        this.schedulerProvider = schedulerProvider;
        this.localNotificationSender = localNotificationSender;
        // The logger is looked up by the fixed name "console" rather than by this class, so its
        // output follows that logger's configuration.
        this.logger = LoggerFactory.getLogger("console");
    }

    @Override
    public void start() {
        // Each call to start adds another subscription, so calling it twice would cancel
        // notifications twice per logout.
        registerToLogoutEvents();
    }

    private void registerToLogoutEvents() {
        eventsProvider.loggedOutEvents()
                .observeOn(schedulerProvider.io2())
                .subscribe(
                        this::onLogoutEvent,
                        (throwable) -> logger.error("Unable to register log out events", throwable)
                );
    }

    /**
     * The event's content is ignored, so any emission triggers a full cancel.
     */
    private void onLogoutEvent(Object logoutEvent) {
        cancelAll();
    }

    /**
     * This method is public, so it can clear notifications without a logout event.
     */
    public void cancelAll() {
        // Every NotificationType goes to one cancelAll call, so newly added types are included
        // automatically.
        List<NotificationType> notificationList = Arrays.asList(NotificationType.values());
        // The dispatcher gets a fixed-size list backed by a fresh values() array.
        localNotificationSender.cancelAll(notificationList);
    }

}
