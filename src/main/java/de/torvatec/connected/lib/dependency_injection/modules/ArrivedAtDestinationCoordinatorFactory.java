/*
 * Builds an ArrivedAtDestinationCoordinator for injection from four upstream providers: Context,
 * ExternalRouterApi, LocalNotificationSender and ApiLevel. create() wraps them in a new factory,
 * and the constructor checks them for null when assertions are on. Each get() resolves all four in
 * order and hands them to NotificationsModule.provideNotificationCenter, rejecting a null result.
 * The factory keeps only the providers, never a coordinator, so repeated calls run the module
 * method again each time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.local.types.arrived_at_destination.coordinator.ArrivedAtDestinationCoordinator;
import de.torvatec.connected.lib.notifications.local.sender.LocalNotificationSender;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class ArrivedAtDestinationCoordinatorFactory implements Factory {
    private static transient boolean[] coverageProbes = null;
    /**
     * Fixed once at class load; when true, the constructor stores its arguments without checking
     * them.
     */
    private static final boolean assertionsDisabled;

    static {
        boolean[] probes = ArrivedAtDestinationCoordinatorFactory.$jacocoInit();
        boolean disabled;
        // With assertions not enabled for this class, desiredAssertionStatus returns false and
        // disabled becomes true.
        if (!(ArrivedAtDestinationCoordinatorFactory.class.desiredAssertionStatus())) {
            probes[26] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[27] = true;
        }
        assertionsDisabled = disabled;
        probes[28] = true;
    }

    private final Provider<Context> contextProvider;
    private final Provider<ExternalRouterApi> tripDataProvider;
    /**
     * Supplies the LocalNotificationSender that the coordinator receives as its third argument.
     */
    private final Provider<LocalNotificationSender> notificationConfigProvider;
    private final Provider<ApiLevel> settingsProvider;

    /**
     * Injector entry point; it returns the same value as provideArrivedAtDestinationCoordinator().
     */
    @Override
    public Object get() {
        boolean[] probes = ArrivedAtDestinationCoordinatorFactory.$jacocoInit();
        ArrivedAtDestinationCoordinator arrivedAtDestinationCoordinator = this.provideArrivedAtDestinationCoordinator();
        probes[25] = true;
        return arrivedAtDestinationCoordinator;
    }

    /**
     * The checks run in parameter order, and the first null throws. For example, with assertions
     * on and only notificationConfigProvider null, the two earlier fields are assigned, the
     * AssertionError escapes create(), and no factory is returned. With assertions off, nulls are
     * kept and fail only at get().
     */
    public ArrivedAtDestinationCoordinatorFactory(Provider<Context> contextProvider, Provider<ExternalRouterApi> tripDataProvider, Provider<LocalNotificationSender> notificationConfigProvider, Provider<ApiLevel> settingsProvider) {
        boolean[] probes = ArrivedAtDestinationCoordinatorFactory.$jacocoInit();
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
        } else if (tripDataProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        this.tripDataProvider = tripDataProvider;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else if (notificationConfigProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[11] = true;
            throw assertionError;
        } else {
            probes[10] = true;
        }
        this.notificationConfigProvider = notificationConfigProvider;
        probes[12] = true;
        if (assertionsDisabled) {
            probes[13] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[15] = true;
            throw assertionError;
        } else {
            probes[14] = true;
        }
        this.settingsProvider = settingsProvider;
        probes[16] = true;
    }

    /**
     * Resolves the providers one by one in a fixed order. If any get() throws, the later providers
     * are never asked and the module method is not reached.
     */
    public ArrivedAtDestinationCoordinator provideArrivedAtDestinationCoordinator() {
        boolean[] probes = ArrivedAtDestinationCoordinatorFactory.$jacocoInit();
        Provider<Context> contextProvider = this.contextProvider;
        probes[17] = true;
        Context context = contextProvider.get();
        Provider<ExternalRouterApi> tripDataProvider = this.tripDataProvider;
        probes[18] = true;
        ExternalRouterApi externalRouterApi = tripDataProvider.get();
        Provider<LocalNotificationSender> notificationConfigProvider = this.notificationConfigProvider;
        probes[19] = true;
        LocalNotificationSender localNotificationSender = notificationConfigProvider.get();
        Provider<ApiLevel> settingsProvider = this.settingsProvider;
        probes[20] = true;
        ApiLevel apiLevel = settingsProvider.get();
        probes[21] = true;
        // The argument order must match NotificationsModule.provideNotificationCenter: context,
        // router API, notification sender, API level.
        ArrivedAtDestinationCoordinator arrivedAtDestinationCoordinator = NotificationsModule.provideNotificationCenter(context, externalRouterApi, localNotificationSender, apiLevel);
        probes[22] = true;
        // A null coordinator raises NullPointerException with this message instead of being
        // returned.
        ArrivedAtDestinationCoordinator arrivedAtDestinationCoordinator2 = Preconditions.checkNotNull(arrivedAtDestinationCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        probes[23] = true;
        return arrivedAtDestinationCoordinator2;
    }

    /**
     * Builds a fresh factory on each call; nothing is shared between factories made this way.
     */
    public static Factory<ArrivedAtDestinationCoordinator> create(Provider<Context> contextProvider, Provider<ExternalRouterApi> tripDataProvider, Provider<LocalNotificationSender> notificationConfigProvider, Provider<ApiLevel> settingsProvider) {
        boolean[] probes = ArrivedAtDestinationCoordinatorFactory.$jacocoInit();
        ArrivedAtDestinationCoordinatorFactory arrivedAtDestinationCoordinatorFactory = new ArrivedAtDestinationCoordinatorFactory(contextProvider, tripDataProvider, notificationConfigProvider, settingsProvider);
        probes[24] = true;
        return arrivedAtDestinationCoordinatorFactory;
    }

    // Fetches this class's coverage probes from the coverage runtime once and caches them.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // 29 probes: indices 0 to 25 cover the constructor and methods, and 26 to 28 the
            // static block.
            probes = Offline.getProbes(5571395087574198360L,
                    "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesArrivedAtDestinationCoordinatorFactory",
                    29);
            coverageProbes = probes;
        }
        return probes;
    }
}
