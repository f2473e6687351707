/*
 * Builds a LocalNotificationSender for injection from a Context provider and a
 * NotificationObserver provider. The constructor, reached via create(), stores both and checks
 * them for null only when assertions are on. Each get() resolves the context, then the observer,
 * and passes them to NotificationsModule.provideNotificationFactory, rejecting a null result.
 * Because Factory extends Provider, the factory returned by create() can serve where other
 * factories here take a Provider<LocalNotificationSender>.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.local.sender.LocalNotificationSender;
import de.torvatec.connected.lib.notifications.tracker.NotificationObserver;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class LocalNotificationSenderFactory implements Factory {
    private static transient boolean[] coverageProbes = null;
    /**
     * Decided once when the class loads; true means the constructor skips its null assertions.
     */
    private static final boolean assertionsDisabled;

    static {
        boolean[] probes = LocalNotificationSenderFactory.$jacocoInit();
        boolean disabled;
        // desiredAssertionStatus is false unless assertions are enabled for this class, so
        // disabled is normally true.
        if (!(LocalNotificationSenderFactory.class.desiredAssertionStatus())) {
            probes[15] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[16] = true;
        }
        assertionsDisabled = disabled;
        probes[17] = true;
    }

    private final Provider<Context> contextProvider;
    private final Provider<NotificationObserver> notificationSettingsProvider;

    /**
     * Untyped injector entry point; same result as provideLocalNotificationSender().
     */
    @Override
    public Object get() {
        boolean[] probes = LocalNotificationSenderFactory.$jacocoInit();
        LocalNotificationSender localNotificationSender = this.provideLocalNotificationSender();
        probes[14] = true;
        return localNotificationSender;
    }

    /**
     * With assertions on, a null contextProvider throws before anything is stored. A null observer
     * provider throws after the context provider is stored. With assertions off, nulls pass and
     * fail later in get().
     */
    public LocalNotificationSenderFactory(Provider<Context> contextProvider, Provider<NotificationObserver> notificationSettingsProvider) {
        boolean[] probes = LocalNotificationSenderFactory.$jacocoInit();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.contextProvider = contextProvider;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else if (notificationSettingsProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        this.notificationSettingsProvider = notificationSettingsProvider;
        probes[8] = true;
    }

    /**
     * No sender is cached: each call asks both providers again and builds through the module
     * method anew.
     */
    public LocalNotificationSender provideLocalNotificationSender() {
        boolean[] probes = LocalNotificationSenderFactory.$jacocoInit();
        Provider<Context> contextProvider = this.contextProvider;
        probes[9] = true;
        Context context = contextProvider.get();
        NotificationObserver notificationSettings = this.notificationSettingsProvider.get();
        probes[10] = true;
        // The context comes first and the observer second, matching the module method's
        // parameters.
        LocalNotificationSender localNotificationSender = NotificationsModule.provideNotificationFactory(context, notificationSettings);
        probes[11] = true;
        // A null sender raises NullPointerException with this message instead of being handed out.
        LocalNotificationSender localNotificationSender2 = Preconditions.checkNotNull(localNotificationSender, "Cannot return null from a non-@Nullable @Provides method");
        probes[12] = true;
        return localNotificationSender2;
    }

    public static Factory<LocalNotificationSender> create(Provider<Context> contextProvider, Provider<NotificationObserver> notificationSettingsProvider) {
        boolean[] probes = LocalNotificationSenderFactory.$jacocoInit();
        LocalNotificationSenderFactory localNotificationSenderFactory = new LocalNotificationSenderFactory(contextProvider, notificationSettingsProvider);
        probes[13] = true;
        return localNotificationSenderFactory;
    }

    // Fetches this class's coverage probes from the coverage runtime once and caches them.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // 18 probes: indices 0 to 14 are used by the constructor and methods, and 15 to 17 by
            // the static block.
            probes = Offline.getProbes(7576191650617318384L,
                    "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesLocalNotificationSenderFactory",
                    18);
            coverageProbes = probes;
        }
        return probes;
    }
}
