/*
 * Supplies PushTypeMapper objects by calling
 * NotificationsModule.provideNotificationPushTokenStore, which takes no arguments. The factory has
 * no dependencies and holds no state, so create hands out one shared INSTANCE. Each get or
 * providePushNotificationTypeFactory call still runs the module method again and rejects a null
 * result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.push.messages.PushTypeMapper;

public final class PushNotificationTypeFactoryFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Built in the static initializer, so it exists before create can be called.
     */
    private static final PushNotificationTypeFactoryFactory INSTANCE;

    static {
        boolean[] $jacocoInit = PushNotificationTypeFactoryFactory.$jacocoInit();
        INSTANCE = new PushNotificationTypeFactoryFactory();
        $jacocoInit[5] = true;
    }

    public PushNotificationTypeFactoryFactory() {
        boolean[] $jacocoInit = PushNotificationTypeFactoryFactory.$jacocoInit();
        $jacocoInit[0] = true;
    }

    public static Factory<PushTypeMapper> create() {
        boolean[] $jacocoInit = PushNotificationTypeFactoryFactory.$jacocoInit();
        PushNotificationTypeFactoryFactory pushNotificationTypeFactoryFactory = INSTANCE;
        $jacocoInit[3] = true;
        return pushNotificationTypeFactoryFactory;
    }

    /**
     * Delegates to the typed method so both paths share one null check.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = PushNotificationTypeFactoryFactory.$jacocoInit();
        PushTypeMapper providePushNotificationTypeFactory = providePushNotificationTypeFactory();
        $jacocoInit[4] = true;
        return providePushNotificationTypeFactory;
    }

    public PushTypeMapper providePushNotificationTypeFactory() {
        boolean[] $jacocoInit = PushNotificationTypeFactoryFactory.$jacocoInit();
        // No mapper is cached here, and every call reaches the module method.
        PushTypeMapper provideNotificationPushTokenStore = NotificationsModule.provideNotificationPushTokenStore();
        $jacocoInit[1] = true;
        // Throws a NullPointerException with this message when the module returns null.
        PushTypeMapper pushTypeMapper = Preconditions.checkNotNull(provideNotificationPushTokenStore, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return pushTypeMapper;
    }

    // Coverage probes of this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Six probes cover indices 0 to 5; the array is stored after the first fetch.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(2351691192668851060L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesPushNotificationTypeFactoryFactory", 6);
        $jacocoData = probes;
        return probes;
    }
}
