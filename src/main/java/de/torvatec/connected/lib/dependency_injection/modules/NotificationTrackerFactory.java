/*
 * Supplies NotificationObserver objects by calling NotificationsModule.provideNotificationBuilder,
 * which takes no arguments. The factory holds no state, so create always returns the one shared
 * INSTANCE. Each get or provideNotificationTracker call still runs the module method again and
 * rejects a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.tracker.NotificationObserver;

public final class NotificationTrackerFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Single instance built during class initialization, so it exists before create can run.
     */
    private static final NotificationTrackerFactory INSTANCE;

    static {
        boolean[] $jacocoInit = NotificationTrackerFactory.$jacocoInit();
        INSTANCE = new NotificationTrackerFactory();
        $jacocoInit[5] = true;
    }

    public NotificationTrackerFactory() {
        boolean[] $jacocoInit = NotificationTrackerFactory.$jacocoInit();
        $jacocoInit[0] = true;
    }

    public static Factory<NotificationObserver> create() {
        boolean[] $jacocoInit = NotificationTrackerFactory.$jacocoInit();
        NotificationTrackerFactory notificationTrackerFactory = INSTANCE;
        $jacocoInit[3] = true;
        return notificationTrackerFactory;
    }

    /**
     * Delegates to the typed method so both paths share the same null check.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = NotificationTrackerFactory.$jacocoInit();
        NotificationObserver provideNotificationTracker = provideNotificationTracker();
        $jacocoInit[4] = true;
        return provideNotificationTracker;
    }

    public NotificationObserver provideNotificationTracker() {
        boolean[] $jacocoInit = NotificationTrackerFactory.$jacocoInit();
        // No observer is cached here, and every call reaches the module method.
        NotificationObserver provideNotificationBuilder = NotificationsModule.provideNotificationBuilder();
        $jacocoInit[1] = true;
        // Throws a NullPointerException with this message when the module returns null.
        NotificationObserver notificationObserver = Preconditions.checkNotNull(provideNotificationBuilder, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return notificationObserver;
    }

    // Coverage probes of this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Six probes cover indices 0 to 5; the array is stored so it is fetched only once.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(3227676694132884853L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesNotificationTrackerFactory", 6);
        $jacocoData = probes;
        return probes;
    }
}
