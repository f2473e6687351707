/*
 * Yields an RsuMessageListener built by NotificationsModule.provideNotificationPushService from a
 * Context, a NotificationDispatcher and an ApiLevel, each taken from an injected provider. The
 * static create method and the constructor only store the three providers. Every call to get or
 * provideRsuNotificationCoordinator resolves them again, calls the module method and rejects a
 * null result. Nothing is cached in the factory.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.notifications.push.rsu.RsuMessageListener;
import javax.inject.Provider;

public final class RsuNotificationCoordinatorFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Decided once from desiredAssertionStatus; when true, the constructor's three null checks are
     * skipped.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<Context> contextProvider;
    /**
     * Read only in provideRsuNotificationCoordinator, where its value becomes the module method's
     * second argument.
     */
    private final Provider<NotificationDispatcher> notificationConfigProvider;
    private final Provider<ApiLevel> strategyProvider;

    static {
        boolean disabled;
        boolean[] $jacocoInit = RsuNotificationCoordinatorFactory.$jacocoInit();
        if (!RsuNotificationCoordinatorFactory.class.desiredAssertionStatus()) {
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
     * Creates a new factory on each call. The three Provider types differ, so passing them in the
     * wrong order does not compile.
     */
    public static Factory<RsuMessageListener> create(Provider<Context> contextProvider, Provider<NotificationDispatcher> notificationConfigProvider, Provider<ApiLevel> strategyProvider) {
        boolean[] $jacocoInit = RsuNotificationCoordinatorFactory.$jacocoInit();
        RsuNotificationCoordinatorFactory rsuNotificationCoordinatorFactory = new RsuNotificationCoordinatorFactory(contextProvider, notificationConfigProvider, strategyProvider);
        $jacocoInit[17] = true;
        return rsuNotificationCoordinatorFactory;
    }

    public RsuNotificationCoordinatorFactory(Provider<Context> contextProvider, Provider<NotificationDispatcher> notificationConfigProvider, Provider<ApiLevel> strategyProvider) {
        boolean[] $jacocoInit = RsuNotificationCoordinatorFactory.$jacocoInit();
        $jacocoInit[0] = true;
        // The checks run in parameter order. With assertions on, a null notificationConfigProvider
        // fails after contextProvider has been stored but before strategyProvider is.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (notificationConfigProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.notificationConfigProvider = notificationConfigProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (strategyProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.strategyProvider = strategyProvider;
        $jacocoInit[12] = true;
    }

    /**
     * Delegates to the typed method so both paths share the same resolution and null check.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = RsuNotificationCoordinatorFactory.$jacocoInit();
        RsuMessageListener provideRsuNotificationCoordinator = provideRsuNotificationCoordinator();
        $jacocoInit[18] = true;
        return provideRsuNotificationCoordinator;
    }

    public RsuMessageListener provideRsuNotificationCoordinator() {
        boolean[] $jacocoInit = RsuNotificationCoordinatorFactory.$jacocoInit();
        $jacocoInit[13] = true;
        // All three providers are resolved before the module call, and an exception from any of
        // them ends the call early.
        Context context = this.contextProvider.get();
        NotificationDispatcher notificationDispatcher = this.notificationConfigProvider.get();
        ApiLevel apiLevel = this.strategyProvider.get();
        $jacocoInit[14] = true;
        // The arguments go by position: context first, then the dispatcher, then the ApiLevel.
        RsuMessageListener provideNotificationPushService = NotificationsModule.provideNotificationPushService(context, notificationDispatcher, apiLevel);
        $jacocoInit[15] = true;
        // Throws a NullPointerException with this message when the module returns null.
        RsuMessageListener rsuMessageListener = Preconditions.checkNotNull(provideNotificationPushService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return rsuMessageListener;
    }

    // Coverage probes of this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Asks for 22 probes, which covers indices 0 to 21 used above, and caches the array for
        // later calls.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-314338924131845613L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesRsuNotificationCoordinatorFactory", 22);
        $jacocoData = probes;
        return probes;
    }
}
