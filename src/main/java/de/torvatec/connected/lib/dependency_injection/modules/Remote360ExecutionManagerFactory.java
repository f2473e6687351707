/*
 * Builds a RemoteServiceClient for Dagger from nine dependencies, among them a RemoteServiceApi,
 * an event bus, schedulers, a locale source, a FileCache and an AddressSource, by passing them to
 * Remote360Module.createRemoteServicesManager. AddressSource is the type that
 * Remote360AddressServiceFactory produces, and FileCache is also an input to
 * Remote360EgoModelServiceFactory. The constructor stores the nine providers, and it checks them
 * for null only when assertions are on. Every get call resolves all nine providers again before
 * building a new client, so any sharing of instances depends on the providers' own scopes. JaCoCo
 * coverage probes are written into a single static array that is loaded on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.egomodel.AddressSource;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.remote_services.services.RemoteServiceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.slf4j.Logger;

/**
 * Dagger factory delegating to {@link Remote360Module#createRemoteServicesManager}.
 */
public final class Remote360ExecutionManagerFactory implements Factory<RemoteServiceClient> {
    private static transient boolean[] $jacocoData;
    /**
     * Fixed at class initialization from desiredAssertionStatus; when true, the nine null checks
     * in the constructor reject nothing.
     */
    private static final boolean $assertionsDisabled;
    /**
     * The field names do not all match the types they hold; the types are what decide which
     * argument each provider supplies to createRemoteServicesManager.
     */
    private final Provider<RemoteServiceApi> servicesProvider;

    private final Provider<EventsSource> configProvider;

    /**
     * Declared with the exact type EventBus<Object>, so Dagger must have a binding for that
     * parameterized type; an EventBus with a different type argument will not satisfy it.
     */
    private final Provider<EventBus<Object>> resultFactoryProvider;

    private final Provider<SchedulerSource> taskRunnerProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<LocaleProvider> networkProvider;

    private final Provider<FileCache> addressServiceProvider;

    private final Provider<AddressSource> egoModelServiceProvider;

    private final Provider<EventSender> sessionProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!Remote360ExecutionManagerFactory.class.desiredAssertionStatus()) {
            probes[51] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[52] = true;
        }
        $assertionsDisabled = disabled;
        probes[53] = true;
    }

    /**
     * Parameter k (counting from 0) uses probes 4k+1 when assertions are off, 4k+2 when the check
     * passes, 4k+3 before throwing and 4k+4 after assignment. For the ninth parameter (k = 8)
     * these are 33, 34, 35 and 36, which ends the constructor's range.
     */
    public Remote360ExecutionManagerFactory(final Provider<RemoteServiceApi> aServicesProvider, final Provider<EventsSource> aConfigProvider, final Provider<EventBus<Object>> anEventBusProvider, final Provider<SchedulerSource> aSchedulerSourceProvider, final Provider<Logger> aLoggerProvider, final Provider<LocaleProvider> aLocaleProvider, final Provider<FileCache> anAddressStorageProvider, final Provider<AddressSource> anEgoModelServiceBaseProvider, final Provider<EventSender> anEventSenderProvider) {
        boolean[] result = $jacocoInit();
        result[0] = true;
        // Under -ea a null provider stops construction with an AssertionError that has no message;
        // otherwise the null is kept and later fails as a NullPointerException in
        // provideExecutionManager.
        if (!$assertionsDisabled) {
            if (aServicesProvider != null) {
                result[2] = true;
            } else {
                AssertionError error = new AssertionError();
                result[3] = true;
                throw error;
            }
        } else {
            result[1] = true;
        }
        this.servicesProvider = aServicesProvider;
        result[4] = true;
        if (!$assertionsDisabled) {
            if (aConfigProvider != null) {
                result[6] = true;
            } else {
                AssertionError error = new AssertionError();
                result[7] = true;
                throw error;
            }
        } else {
            result[5] = true;
        }
        this.configProvider = aConfigProvider;
        result[8] = true;
        if (!$assertionsDisabled) {
            if (anEventBusProvider != null) {
                result[10] = true;
            } else {
                AssertionError error = new AssertionError();
                result[11] = true;
                throw error;
            }
        } else {
            result[9] = true;
        }
        this.resultFactoryProvider = anEventBusProvider;
        result[12] = true;
        if (!$assertionsDisabled) {
            if (aSchedulerSourceProvider != null) {
                result[14] = true;
            } else {
                AssertionError error = new AssertionError();
                result[15] = true;
                throw error;
            }
        } else {
            result[13] = true;
        }
        this.taskRunnerProvider = aSchedulerSourceProvider;
        result[16] = true;
        if (!$assertionsDisabled) {
            if (aLoggerProvider != null) {
                result[18] = true;
            } else {
                AssertionError error = new AssertionError();
                result[19] = true;
                throw error;
            }
        } else {
            result[17] = true;
        }
        this.loggerProvider = aLoggerProvider;
        result[20] = true;
        if (!$assertionsDisabled) {
            if (aLocaleProvider != null) {
                result[22] = true;
            } else {
                AssertionError error = new AssertionError();
                result[23] = true;
                throw error;
            }
        } else {
            result[21] = true;
        }
        this.networkProvider = aLocaleProvider;
        result[24] = true;
        if (!$assertionsDisabled) {
            if (anAddressStorageProvider != null) {
                result[26] = true;
            } else {
                AssertionError error = new AssertionError();
                result[27] = true;
                throw error;
            }
        } else {
            result[25] = true;
        }
        this.addressServiceProvider = anAddressStorageProvider;
        result[28] = true;
        if (!$assertionsDisabled) {
            if (anEgoModelServiceBaseProvider != null) {
                result[30] = true;
            } else {
                AssertionError error = new AssertionError();
                result[31] = true;
                throw error;
            }
        } else {
            result[29] = true;
        }
        this.egoModelServiceProvider = anEgoModelServiceBaseProvider;
        result[32] = true;
        if (!$assertionsDisabled) {
            if (anEventSenderProvider != null) {
                result[34] = true;
            } else {
                AssertionError error = new AssertionError();
                result[35] = true;
                throw error;
            }
        } else {
            result[33] = true;
        }
        this.sessionProvider = anEventSenderProvider;
        result[36] = true;
    }

    @Override
    public RemoteServiceClient get() {
        // Dagger's entry point; it records probe 50 only after provideExecutionManager returns, so
        // the probe stays unset if construction throws.
        RemoteServiceClient remoteServiceClient = provideExecutionManager();
        $jacocoInit()[50] = true;
        return remoteServiceClient;
    }

    public RemoteServiceClient provideExecutionManager() {
        $jacocoInit()[37] = true;
        // The nine dependencies are resolved one after another in the exact parameter order of
        // createRemoteServicesManager; if one provider throws, the providers listed after it are
        // never called.
        RemoteServiceApi api = this.servicesProvider.get();
        $jacocoInit()[38] = true;
        EventsSource events = this.configProvider.get();
        $jacocoInit()[39] = true;
        EventBus<Object> eventBus = this.resultFactoryProvider.get();
        $jacocoInit()[40] = true;
        SchedulerSource schedulers = this.taskRunnerProvider.get();
        $jacocoInit()[41] = true;
        Logger logger = this.loggerProvider.get();
        $jacocoInit()[42] = true;
        LocaleProvider locale = this.networkProvider.get();
        $jacocoInit()[43] = true;
        FileCache cache = this.addressServiceProvider.get();
        $jacocoInit()[44] = true;
        AddressSource addressSource = this.egoModelServiceProvider.get();
        $jacocoInit()[45] = true;
        EventSender eventSender = this.sessionProvider.get();
        $jacocoInit()[46] = true;
        // Each call creates a new client from the freshly resolved values; this factory keeps no
        // cached instance.
        RemoteServiceClient created = Remote360Module.createRemoteServicesManager(api, events, eventBus, schedulers, logger, locale, cache, addressSource, eventSender);
        $jacocoInit()[47] = true;
        // A null from the module method becomes an immediate failure carrying this message,
        // instead of a null client being injected.
        RemoteServiceClient client = Preconditions.checkNotNull(created, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit()[48] = true;
        return client;
    }

    /**
     * Static entry point for component code; it performs the same checks as the constructor and
     * nothing more.
     */
    public static Factory<RemoteServiceClient> create(final Provider<RemoteServiceApi> aServicesProvider, final Provider<EventsSource> aConfigProvider, final Provider<EventBus<Object>> anEventBusProvider, final Provider<SchedulerSource> aSchedulerSourceProvider, final Provider<Logger> aLoggerProvider, final Provider<LocaleProvider> aLocaleProvider, final Provider<FileCache> anAddressStorageProvider, final Provider<AddressSource> anEgoModelServiceBaseProvider, final Provider<EventSender> anEventSenderProvider) {
        boolean[] probes = $jacocoInit();
        Remote360ExecutionManagerFactory factory = new Remote360ExecutionManagerFactory(aServicesProvider, aConfigProvider, anEventBusProvider, aSchedulerSourceProvider, aLoggerProvider, aLocaleProvider, anAddressStorageProvider, anEgoModelServiceBaseProvider, anEventSenderProvider);
        probes[49] = true;
        return factory;
    }

    /**
     * Loads the probe array once and caches it. The size of 54 covers indices 0 through 53: 0 to
     * 36 in the constructor, 37 to 48 in provideExecutionManager, 49 in create, 50 in get and 51
     * to 53 in the static block.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(-41558432042316547L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360Module_ProvidesRemote360ExecutionManagerFactory", 54);
        $jacocoData = created;
        return created;
    }
}
