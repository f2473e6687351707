/*
 * Builds an ActiveTripNotificationProvider for injection from three upstream providers: a Context,
 * an ExternalRouterApi and an ApiLevel. The constructor, reached through create(), stores the
 * providers. Each get() then resolves all three in that order and passes them to
 * NotificationsModule.provideNotificationChannelManager, whose result must be non-null. Nothing is
 * cached, so every call returns whatever the module method yields for the values the providers
 * hand out at that moment.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.local.types.current_trip.provider.ActiveTripNotificationProvider;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class ActiveTripForegroundServiceNotificationFactory implements Factory {
    private static transient boolean[] coverageProbes = null;
    /**
     * True when assertions are off for this class; in that case the constructor skips its null
     * checks entirely.
     */
    private static final boolean assertionsDisabled;

    static {
        boolean[] probes = ActiveTripForegroundServiceNotificationFactory.$jacocoInit();
        boolean disabled;
        // desiredAssertionStatus is false unless assertions were enabled for this class, so an
        // ordinary run sets assertionsDisabled to true.
        if (!(ActiveTripForegroundServiceNotificationFactory.class.desiredAssertionStatus())) {
            probes[19] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[20] = true;
        }
        assertionsDisabled = disabled;
        probes[21] = true;
    }

    private final Provider<Context> contextProvider;
    private final Provider<ExternalRouterApi> tripDataProvider;
    private final Provider<ApiLevel> settingsProvider;

    /**
     * Untyped injector entry point; it delegates to
     * provideActiveTripForegroundServiceNotification().
     */
    @Override
    public Object get() {
        boolean[] probes = ActiveTripForegroundServiceNotificationFactory.$jacocoInit();
        ActiveTripNotificationProvider activeTripNotificationProvider = this.provideActiveTripForegroundServiceNotification();
        probes[18] = true;
        return activeTripNotificationProvider;
    }

    /**
     * Null providers are rejected with AssertionError only when assertions are enabled. Otherwise
     * a null is stored, and the failure appears later as a NullPointerException on the first
     * get().
     */
    public ActiveTripForegroundServiceNotificationFactory(Provider<Context> contextProvider, Provider<ExternalRouterApi> tripDataProvider, Provider<ApiLevel> settingsProvider) {
        boolean[] probes = ActiveTripForegroundServiceNotificationFactory.$jacocoInit();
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
        } else if (settingsProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[11] = true;
            throw assertionError;
        } else {
            probes[10] = true;
        }
        this.settingsProvider = settingsProvider;
        probes[12] = true;
    }

    /**
     * Every provider is asked again on each call, so whether the inputs are shared instances
     * depends on those providers, not on this factory.
     */
    public ActiveTripNotificationProvider provideActiveTripForegroundServiceNotification() {
        boolean[] probes = ActiveTripForegroundServiceNotificationFactory.$jacocoInit();
        Provider<Context> contextProvider = this.contextProvider;
        probes[13] = true;
        Context context = contextProvider.get();
        ExternalRouterApi externalRouterApi = this.tripDataProvider.get();
        ApiLevel apiLevel = this.settingsProvider.get();
        probes[14] = true;
        // The arguments follow the module method's parameter order: context, router API, API
        // level. The earlier get() calls must all succeed before this line runs.
        ActiveTripNotificationProvider activeTripNotificationProvider = NotificationsModule.provideNotificationChannelManager(context, externalRouterApi, apiLevel);
        probes[15] = true;
        // A null from the module method turns into a NullPointerException with this message.
        ActiveTripNotificationProvider activeTripNotificationProvider2 = Preconditions.checkNotNull(activeTripNotificationProvider, "Cannot return null from a non-@Nullable @Provides method");
        probes[16] = true;
        return activeTripNotificationProvider2;
    }

    /**
     * Returns a new factory on every call, and the constructor's assertion checks run here.
     */
    public static Factory<ActiveTripNotificationProvider> create(Provider<Context> contextProvider, Provider<ExternalRouterApi> tripDataProvider, Provider<ApiLevel> settingsProvider) {
        boolean[] probes = ActiveTripForegroundServiceNotificationFactory.$jacocoInit();
        ActiveTripForegroundServiceNotificationFactory activeTripForegroundServiceNotificationFactory = new ActiveTripForegroundServiceNotificationFactory(contextProvider, tripDataProvider, settingsProvider);
        probes[17] = true;
        return activeTripForegroundServiceNotificationFactory;
    }

    // Fetches this class's coverage probes from the coverage runtime once and caches them.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // 22 probes: indices 0 to 18 are used by the constructor and methods, and 19 to 21 by
            // the static block.
            probes = Offline.getProbes(5459177953614640222L,
                    "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesActiveTripForegroundServiceNotificationProviderFactory",
                    22);
            coverageProbes = probes;
        }
        return probes;
    }
}
