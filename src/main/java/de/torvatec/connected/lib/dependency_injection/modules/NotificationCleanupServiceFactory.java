/*
 * Supplies NotificationCleanup objects by taking an EventsSource, a SchedulerSource and a
 * NotificationDispatcher from three injected providers and passing them to
 * NotificationsModule.provideNotifications. The static create method and the constructor only
 * store the providers. Nothing is resolved until get or provideNotificationCleanupService runs.
 * Each such call resolves all three providers again and calls the module method again, so the
 * factory keeps no built object. A null result from the module method becomes a
 * NullPointerException. Every method first fetches the class's coverage probes through
 * $jacocoInit.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.notifications.NotificationCleanup;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import javax.inject.Provider;

public final class NotificationCleanupServiceFactory implements Factory {
    /**
     * Probe array shared by all methods of the class; it stays null until the first $jacocoInit
     * call fills it.
     */
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions were not requested for this class, and then the constructor skips all
     * three null checks.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<EventsSource> settingsProvider;
    private final Provider<SchedulerSource> preferencesProvider;
    private final Provider<NotificationDispatcher> trackerProvider;

    static {
        boolean disabled;
        boolean[] $jacocoInit = NotificationCleanupServiceFactory.$jacocoInit();
        // desiredAssertionStatus is read once during class initialization, so the flag cannot
        // change for the life of the class.
        if (!NotificationCleanupServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[19] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[20] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[21] = true;
    }

    /**
     * Builds a new factory on each call and adds no checks beyond those in the constructor.
     */
    public static Factory<NotificationCleanup> create(Provider<EventsSource> settingsProvider, Provider<SchedulerSource> preferencesProvider, Provider<NotificationDispatcher> trackerProvider) {
        boolean[] $jacocoInit = NotificationCleanupServiceFactory.$jacocoInit();
        NotificationCleanupServiceFactory notificationCleanupServiceFactory = new NotificationCleanupServiceFactory(settingsProvider, preferencesProvider, trackerProvider);
        $jacocoInit[17] = true;
        return notificationCleanupServiceFactory;
    }

    public NotificationCleanupServiceFactory(Provider<EventsSource> settingsProvider, Provider<SchedulerSource> preferencesProvider, Provider<NotificationDispatcher> trackerProvider) {
        boolean[] $jacocoInit = NotificationCleanupServiceFactory.$jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, the first null provider throws an AssertionError without a
        // message before any later field is set. With assertions disabled, a null provider is
        // stored as is and is touched only when the provide method calls get on it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.settingsProvider = settingsProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (preferencesProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.preferencesProvider = preferencesProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (trackerProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.trackerProvider = trackerProvider;
        $jacocoInit[12] = true;
    }

    /**
     * Untyped Factory entry point that delegates to the typed method, so both return the same
     * object and go through the same null check.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = NotificationCleanupServiceFactory.$jacocoInit();
        NotificationCleanup provideNotificationCleanupService = provideNotificationCleanupService();
        $jacocoInit[18] = true;
        return provideNotificationCleanupService;
    }

    public NotificationCleanup provideNotificationCleanupService() {
        boolean[] $jacocoInit = NotificationCleanupServiceFactory.$jacocoInit();
        $jacocoInit[13] = true;
        // The providers are resolved in field order before the module method runs, so an exception
        // from any of them ends the call before NotificationsModule is reached.
        EventsSource eventsSource = this.settingsProvider.get();
        SchedulerSource schedulerSource = this.preferencesProvider.get();
        NotificationDispatcher notificationDispatcher = this.trackerProvider.get();
        $jacocoInit[14] = true;
        NotificationCleanup provideNotifications = NotificationsModule.provideNotifications(eventsSource, schedulerSource, notificationDispatcher);
        $jacocoInit[15] = true;
        // Throws a NullPointerException with this message when the module returns null, so callers
        // of get never receive null.
        NotificationCleanup notificationCleanup = Preconditions.checkNotNull(provideNotifications, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return notificationCleanup;
    }

    // Coverage probes of this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Asks for 22 probes, which covers indices 0 to 21 used in this class; the field then
        // caches the array so later calls return the same one.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-402525299454006469L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesNotificationCleanupServiceFactory", 22);
        $jacocoData = probes;
        return probes;
    }
}
