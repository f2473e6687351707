/*
 * Builds a RemoteCommandService for Dagger from eight injected providers. The constructor, or
 * create(), stores the providers and null-checks them only when assertions are enabled. get()
 * delegates to provideRemoteFunctionsService, which pulls one value from each provider in a fixed
 * order, passes them all to RemoteModule.createRemoteServices and refuses a null result. Nothing
 * is cached, so every get() asks each provider again and builds through the module anew. Coverage
 * probes in a static array record which branches ran; the static block loads that array and
 * decides whether the null checks run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import javax.inject.Provider;

public final class RemoteFunctionsServiceFactory implements Factory<RemoteCommandService> {

    /**
     * Each provider is stored in the field of the same name, though the names do not match the
     * types they supply: configProvider yields RemoteService and vehicleInfoProvider yields
     * ChargingProfileService. With assertions enabled, a null provider throws AssertionError at
     * once. With assertionsOff true, the null is stored and fails only later, as a
     * NullPointerException, when provideRemoteFunctionsService calls get() on it.
     */
    public RemoteFunctionsServiceFactory(Provider<RemoteService> configProvider, 
                                         Provider<StatusConditionFactory> remoteServicesProvider, 
                                         Provider<EventSender> connectionProvider, 
                                         Provider<SchedulerSource> utilsProvider, 
                                         Provider<NotificationCoordinator> notificationsProvider, 
                                         Provider<EventBus<Object>> callbackProvider, 
                                         Provider<RemoteServiceRegistry> remoteApiProvider, 
                                         Provider<ChargingProfileService> vehicleInfoProvider) {
        coverageFlags[0] = true;
        // Each parameter uses a group of four probes: disabled branch, check passed, check failed,
        // then field stored. For configProvider these are indices 1, 2, 3 and 4, and the next
        // parameter starts at 5.
        if (assertionsOff) {
            coverageFlags[1] = true;
        } else {
            if (configProvider == null) {
                coverageFlags[3] = true;
                // This is thrown before the field is assigned, so construction stops at the first
                // null provider in parameter order and the later checks never run.
                throw new AssertionError();
            }
            coverageFlags[2] = true;
        }
        this.configProvider = configProvider;
        coverageFlags[4] = true;
        if (assertionsOff) {
            coverageFlags[5] = true;
        } else {
            if (remoteServicesProvider == null) {
                coverageFlags[7] = true;
                throw new AssertionError();
            }
            coverageFlags[6] = true;
        }
        this.remoteServicesProvider = remoteServicesProvider;
        coverageFlags[8] = true;
        if (assertionsOff) {
            coverageFlags[9] = true;
        } else {
            if (connectionProvider == null) {
                coverageFlags[11] = true;
                throw new AssertionError();
            }
            coverageFlags[10] = true;
        }
        this.connectionProvider = connectionProvider;
        coverageFlags[12] = true;
        if (assertionsOff) {
            coverageFlags[13] = true;
        } else {
            if (utilsProvider == null) {
                coverageFlags[15] = true;
                throw new AssertionError();
            }
            coverageFlags[14] = true;
        }
        this.utilsProvider = utilsProvider;
        coverageFlags[16] = true;
        if (assertionsOff) {
            coverageFlags[17] = true;
        } else {
            if (notificationsProvider == null) {
                coverageFlags[19] = true;
                throw new AssertionError();
            }
            coverageFlags[18] = true;
        }
        this.notificationsProvider = notificationsProvider;
        coverageFlags[20] = true;
        if (assertionsOff) {
            coverageFlags[21] = true;
        } else {
            if (callbackProvider == null) {
                coverageFlags[23] = true;
                throw new AssertionError();
            }
            coverageFlags[22] = true;
        }
        this.callbackProvider = callbackProvider;
        coverageFlags[24] = true;
        if (assertionsOff) {
            coverageFlags[25] = true;
        } else {
            if (remoteApiProvider == null) {
                coverageFlags[27] = true;
                throw new AssertionError();
            }
            coverageFlags[26] = true;
        }
        this.remoteApiProvider = remoteApiProvider;
        coverageFlags[28] = true;
        if (assertionsOff) {
            coverageFlags[29] = true;
        } else {
            if (vehicleInfoProvider == null) {
                coverageFlags[31] = true;
                throw new AssertionError();
            }
            coverageFlags[30] = true;
        }
        this.vehicleInfoProvider = vehicleInfoProvider;
        coverageFlags[32] = true;
    }

    @Override
    public RemoteCommandService get() {
        // Probe 45 is set only after provideRemoteFunctionsService returns, so it stays unset if
        // any provider or the module throws.
        RemoteCommandService remoteCommandService = provideRemoteFunctionsService();
        coverageFlags[45] = true;
        return remoteCommandService;
    }

    /**
     * Each call builds a new factory, unlike the parameterless factories in this package that
     * share one INSTANCE; the constructor's null checks apply here as well.
     */
    public static Factory<RemoteCommandService> create(Provider<RemoteService> configProvider, 
                                                       Provider<StatusConditionFactory> remoteServicesProvider, 
                                                       Provider<EventSender> connectionProvider, 
                                                       Provider<SchedulerSource> utilsProvider, 
                                                       Provider<NotificationCoordinator> notificationsProvider, 
                                                       Provider<EventBus<Object>> callbackProvider, 
                                                       Provider<RemoteServiceRegistry> remoteApiProvider, 
                                                       Provider<ChargingProfileService> vehicleInfoProvider) {
        RemoteFunctionsServiceFactory factory = new RemoteFunctionsServiceFactory(configProvider, 
                                                 remoteServicesProvider, 
                                                 connectionProvider, 
                                                 utilsProvider, 
                                                 notificationsProvider, 
                                                 callbackProvider, 
                                                 remoteApiProvider, 
                                                 vehicleInfoProvider);
        coverageFlags[44] = true;
        return factory;
    }

    /**
     * The providers are read strictly in parameter order, one get() each, with a probe after each
     * read. If, say, the fourth provider (utilsProvider) throws, probes 33 to 36 are set and the
     * later providers are never asked.
     */
    public RemoteCommandService provideRemoteFunctionsService() {
        coverageFlags[33] = true;
        RemoteService remoteService = configProvider.get();
        coverageFlags[34] = true;
        StatusConditionFactory statusConditionFactory = remoteServicesProvider.get();
        coverageFlags[35] = true;
        EventSender eventSender = connectionProvider.get();
        coverageFlags[36] = true;
        SchedulerSource schedulerSource = utilsProvider.get();
        coverageFlags[37] = true;
        NotificationCoordinator notificationCoordinator = notificationsProvider.get();
        coverageFlags[38] = true;
        EventBus<Object> eventBus = callbackProvider.get();
        coverageFlags[39] = true;
        RemoteServiceRegistry remoteServiceRegistry = remoteApiProvider.get();
        coverageFlags[40] = true;
        ChargingProfileService chargingProfileService = vehicleInfoProvider.get();
        coverageFlags[41] = true;

        // Arguments reach RemoteModule.createRemoteServices in the same order as the constructor
        // parameters.
        RemoteCommandService result = RemoteModule.createRemoteServices(
                                                                        remoteService, 
                                                                        statusConditionFactory, 
                                                                        eventSender, 
                                                                        schedulerSource, 
                                                                        notificationCoordinator, 
                                                                        eventBus, 
                                                                        remoteServiceRegistry, 
                                                                        chargingProfileService);
        coverageFlags[42] = true;

        // A null from the module becomes a NullPointerException with this message, so no null
        // service reaches the caller.
        RemoteCommandService remoteCommandService = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        coverageFlags[43] = true;
        return remoteCommandService;
    }

    /**
     * Each provider field is set once in the constructor and read only in
     * provideRemoteFunctionsService.
     */
    private final Provider<RemoteService> configProvider;

    private final Provider<StatusConditionFactory> remoteServicesProvider;

    private final Provider<EventSender> connectionProvider;

    private final Provider<SchedulerSource> utilsProvider;

    private final Provider<NotificationCoordinator> notificationsProvider;

    private final Provider<EventBus<Object>> callbackProvider;

    private final Provider<RemoteServiceRegistry> remoteApiProvider;

    private final Provider<ChargingProfileService> vehicleInfoProvider;

    /**
     * Null until the static block loads it; declared ahead of that block so this initializer
     * cannot overwrite the loaded array.
     */
    private static transient boolean[] coverageFlags = null;

    // Probe array of the offline coverage instrumentation, fetched once per class.
    private static boolean[] getCoverageFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(7118573765585269552L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesRemoteFunctionsServiceFactory", 49);
            coverageFlags = flags;
        }
        return flags;
    }

    /**
     * True when the class was loaded without assertions enabled; the constructor then skips its
     * null checks.
     */
    private static final boolean assertionsOff;

    static {
        // Loaded first because every later probe write, including those in the constructor,
        // indexes this array. Indices 0 to 45 belong to the constructor and methods, 46 or 47
        // record the assertion setting found, and 48 marks the end of setup: 49 slots in all.
        coverageFlags = getCoverageFlags();
        // desiredAssertionStatus reports whether assertions would be enabled for this class, which
        // is settled by the JVM options or the class loader.
        if (!RemoteFunctionsServiceFactory.class.desiredAssertionStatus()) {
            coverageFlags[46] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            coverageFlags[47] = true;
        }
        coverageFlags[48] = true;
    }
}
