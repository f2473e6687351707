/*
 * Supplies a NotificationSender by calling NotificationsModule.provideNotificationStyle, which
 * takes no inputs. The factory therefore needs no providers, and the one instance built in the
 * static block serves every create() call. Each get() still runs the module method again rather
 * than reusing an earlier sender.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.local.sender.NotificationSender;
import org.jacoco.agent.rt.internal.Offline;

public final class GearNotificationSenderFactory implements Factory {
    /**
     * Must stay above the static block: its null initializer runs first, and the block then caches
     * the probes through $jacocoInit.
     */
    private static transient boolean[] coverageProbes = null;

    static {
        boolean[] probes = GearNotificationSenderFactory.$jacocoInit();
        instance = new GearNotificationSenderFactory();
        probes[5] = true;
    }

    private static final GearNotificationSenderFactory instance;

    /**
     * Untyped injector entry point; it delegates to provideGearNotificationSender().
     */
    @Override
    public Object get() {
        boolean[] probes = GearNotificationSenderFactory.$jacocoInit();
        NotificationSender notificationSender = this.provideGearNotificationSender();
        probes[4] = true;
        return notificationSender;
    }

    public GearNotificationSenderFactory() {
        boolean[] probes = GearNotificationSenderFactory.$jacocoInit();
        probes[0] = true;
    }

    public NotificationSender provideGearNotificationSender() {
        boolean[] probes = GearNotificationSenderFactory.$jacocoInit();
        NotificationSender notificationSender = NotificationsModule.provideNotificationStyle();
        probes[1] = true;
        // A null from NotificationsModule.provideNotificationStyle throws
        // NullPointerException with this message. Each get() calls the module method again.
        NotificationSender notificationSender2 = Preconditions.checkNotNull(notificationSender, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return notificationSender2;
    }

    /**
     * Hands back the instance built at class load rather than a new factory, so repeated calls
     * return the same object.
     */
    public static Factory<NotificationSender> create() {
        boolean[] probes = GearNotificationSenderFactory.$jacocoInit();
        GearNotificationSenderFactory gearNotificationSenderFactory = instance;
        probes[3] = true;
        return gearNotificationSenderFactory;
    }

    // Fetches this class's coverage probes from the coverage runtime once and caches them.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // Six probes, covering indices 0 to 5.
            probes = Offline.getProbes(3440817595848668401L,
                    "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesGearNotificationSenderFactory",
                    6);
            coverageProbes = probes;
        }
        return probes;
    }
}
