/*
 * Produces a NotificationCoordinator from a Context, a Resources object, a NotificationDispatcher
 * and an ApiLevel. Each comes from its own injected provider and all four go to
 * NotificationsModule.provideNotificationView. Construction only stores the four providers,
 * checking each for null when assertions are enabled. Resolution happens later, on every get or
 * provideRemoteNotificationCoordinator call, and this class caches nothing. The module's result
 * passes a not-null check before it is returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import javax.inject.Provider;

public final class RemoteNotificationCoordinatorFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Fixed during class initialization; when true, the constructor accepts null providers without
     * complaint.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Final provider fields set once in the constructor and read only by
     * provideRemoteNotificationCoordinator.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<NotificationDispatcher> notificationProvider;
    private final Provider<ApiLevel> strategyProvider;

    static {
        boolean disabled;
        boolean[] $jacocoInit = RemoteNotificationCoordinatorFactory.$jacocoInit();
        // Read once during class initialization, so the flag does not change afterwards.
        if (!RemoteNotificationCoordinatorFactory.class.desiredAssertionStatus()) {
            $jacocoInit[26] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[27] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[28] = true;
    }

    /**
     * Creates a new factory on each call and adds nothing beyond the constructor's checks.
     */
    public static Factory<NotificationCoordinator> create(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<NotificationDispatcher> notificationProvider, Provider<ApiLevel> strategyProvider) {
        boolean[] $jacocoInit = RemoteNotificationCoordinatorFactory.$jacocoInit();
        RemoteNotificationCoordinatorFactory remoteNotificationCoordinatorFactory = new RemoteNotificationCoordinatorFactory(contextProvider, resourcesProvider, notificationProvider, strategyProvider);
        $jacocoInit[24] = true;
        return remoteNotificationCoordinatorFactory;
    }

    public RemoteNotificationCoordinatorFactory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<NotificationDispatcher> notificationProvider, Provider<ApiLevel> strategyProvider) {
        boolean[] $jacocoInit = RemoteNotificationCoordinatorFactory.$jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, the first null provider raises an AssertionError before later
        // fields are set. With assertions disabled, this branch only records a probe and a null
        // provider is kept.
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
        } else if (resourcesProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (notificationProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.notificationProvider = notificationProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (strategyProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.strategyProvider = strategyProvider;
        $jacocoInit[16] = true;
    }

    /**
     * Delegates to the typed method so both paths resolve the providers and check the result the
     * same way.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = RemoteNotificationCoordinatorFactory.$jacocoInit();
        NotificationCoordinator provideRemoteNotificationCoordinator = provideRemoteNotificationCoordinator();
        $jacocoInit[25] = true;
        return provideRemoteNotificationCoordinator;
    }

    public NotificationCoordinator provideRemoteNotificationCoordinator() {
        boolean[] $jacocoInit = RemoteNotificationCoordinatorFactory.$jacocoInit();
        $jacocoInit[17] = true;
        // The Context, Resources, dispatcher and ApiLevel are obtained from their providers again
        // on every call, in field order. If any provider throws, the module method is not reached.
        Context context = this.contextProvider.get();
        $jacocoInit[18] = true;
        Resources resources = this.resourcesProvider.get();
        $jacocoInit[19] = true;
        NotificationDispatcher notificationDispatcher = this.notificationProvider.get();
        $jacocoInit[20] = true;
        ApiLevel apiLevel = this.strategyProvider.get();
        $jacocoInit[21] = true;
        // The four values are passed by position, so this order must match the module method's
        // parameter order.
        NotificationCoordinator provideNotificationView = NotificationsModule.provideNotificationView(context, resources, notificationDispatcher, apiLevel);
        $jacocoInit[22] = true;
        // A null result from the module becomes a NullPointerException with this message.
        NotificationCoordinator notificationCoordinator = Preconditions.checkNotNull(provideNotificationView, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[23] = true;
        return notificationCoordinator;
    }

    // Coverage probes of this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Asks for 29 probes, which covers indices 0 to 28; the array is fetched once and kept in
        // $jacocoData.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-7273247443372288714L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesRemoteNotificationCoordinatorFactory", 29);
        $jacocoData = probes;
        return probes;
    }
}
