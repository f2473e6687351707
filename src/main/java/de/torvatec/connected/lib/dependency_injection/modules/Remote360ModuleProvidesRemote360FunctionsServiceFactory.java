/*
 * Builds the RemoteServiceApi for the remote 360 feature on behalf of Dagger. The class holds ten
 * javax.inject Providers, and each call to get() goes through createRemote360FunctionsService.
 * That method pulls one value from every provider and hands all ten to
 * Remote360Module.createRemote360Service. Instances come from the constructor or from the static
 * create(), which only forwards to it. With Java assertions enabled, a null provider makes the
 * constructor throw AssertionError; with them disabled, the null is stored. A jacoco probe array,
 * fetched once and shared by all instances, records which branches ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import de.torvatec.connected.lib.remote_services.services.RemoteServiceApi;
import javax.inject.Provider;

import org.slf4j.Logger;

/**
 * Implements the raw Factory type, so get() is declared to return Object; create() hands callers
 * the same object typed as Factory<RemoteServiceApi>.
 */
public final class Remote360ModuleProvidesRemote360FunctionsServiceFactory implements Factory {
    /**
     * Probe array shared by every instance of the class. It stays null until $jacocoInit() first
     * runs, and the static block below triggers that as soon as the class loads.
     */
    private static transient boolean[] $jacocoData = null;

    /**
     * True when assertions are off for this class, in which case the constructor skips all ten
     * null checks and stores whatever it is given.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Supplies the RemoteService, the first argument passed to
     * Remote360Module.createRemote360Service; each of the following fields fills the next position
     * in that same call.
     */
    private final Provider<RemoteService> configProvider;

    private final Provider<StatusConditionFactory> remoteServicesProvider;

    private final Provider<EventSender> vehicleDataProvider;

    private final Provider<SchedulerSource> commonProvider;

    private final Provider<RemoteServiceRegistry> remoteClientProvider;

    private final Provider<FileCache> remote360ServiceProvider;

    private final Provider<EventBus<Object>> resultCallbackProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Boxed value unboxed with intValue() on every build, so a provider that yields null makes
     * createRemote360FunctionsService throw NullPointerException before the module is called.
     */
    private final Provider<Integer> retryCountProvider;

    /**
     * Supplies the last argument of the module call, also unboxed on every build.
     */
    private final Provider<Integer> timeoutProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // desiredAssertionStatus() is true when assertions were requested for this class (for
        // example with -ea). In that case the flag ends up false and every constructor check is
        // live; otherwise the flag is true and the checks are skipped.
        if (!Remote360ModuleProvidesRemote360FunctionsServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[56] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[57] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[58] = true;
    }

    /**
     * Nothing is cached here, so every call to get() builds again through
     * createRemote360FunctionsService and asks each provider again.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteServiceApi remote360FunctionsService = createRemote360FunctionsService();
        $jacocoInit[55] = true;
        return remote360FunctionsService;
    }

    /**
     * Stores the ten providers in parameter order, checking each one just before it is stored.
     * With assertions on, the first null argument stops construction at that point. Probe slots
     * come in groups of four per parameter: checks skipped, check passed, AssertionError thrown,
     * value stored. configProvider uses slots 1 to 4, remoteServicesProvider 5 to 8, and so on up
     * to 37 to 40 for timeoutProvider.
     */
    public Remote360ModuleProvidesRemote360FunctionsServiceFactory(Provider<RemoteService> configProvider, Provider<StatusConditionFactory> remoteServicesProvider, Provider<EventSender> vehicleDataProvider, Provider<SchedulerSource> commonProvider, Provider<RemoteServiceRegistry> remoteClientProvider, Provider<FileCache> remote360ServiceProvider, Provider<EventBus<Object>> resultCallbackProvider, Provider<Logger> loggerProvider, Provider<Integer> retryCountProvider, Provider<Integer> timeoutProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (!$assertionsDisabled) {
            if (configProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[1] = true;
        }
        this.configProvider = configProvider;
        $jacocoInit[4] = true;
        if (!$assertionsDisabled) {
            if (remoteServicesProvider == null) {
                AssertionError assertionError2 = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError2;
            }
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[5] = true;
        }
        this.remoteServicesProvider = remoteServicesProvider;
        $jacocoInit[8] = true;
        if (!$assertionsDisabled) {
            if (vehicleDataProvider == null) {
                AssertionError assertionError3 = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError3;
            }
            $jacocoInit[10] = true;
        } else {
            $jacocoInit[9] = true;
        }
        this.vehicleDataProvider = vehicleDataProvider;
        $jacocoInit[12] = true;
        if (!$assertionsDisabled) {
            if (commonProvider == null) {
                AssertionError assertionError4 = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError4;
            }
            $jacocoInit[14] = true;
        } else {
            $jacocoInit[13] = true;
        }
        this.commonProvider = commonProvider;
        $jacocoInit[16] = true;
        if (!$assertionsDisabled) {
            if (remoteClientProvider == null) {
                AssertionError assertionError5 = new AssertionError();
                $jacocoInit[19] = true;
                throw assertionError5;
            }
            $jacocoInit[18] = true;
        } else {
            $jacocoInit[17] = true;
        }
        this.remoteClientProvider = remoteClientProvider;
        $jacocoInit[20] = true;
        if (!$assertionsDisabled) {
            if (remote360ServiceProvider == null) {
                AssertionError assertionError6 = new AssertionError();
                $jacocoInit[23] = true;
                throw assertionError6;
            }
            $jacocoInit[22] = true;
        } else {
            $jacocoInit[21] = true;
        }
        this.remote360ServiceProvider = remote360ServiceProvider;
        $jacocoInit[24] = true;
        if (!$assertionsDisabled) {
            if (resultCallbackProvider == null) {
                AssertionError assertionError7 = new AssertionError();
                $jacocoInit[27] = true;
                throw assertionError7;
            }
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[25] = true;
        }
        this.resultCallbackProvider = resultCallbackProvider;
        $jacocoInit[28] = true;
        if (!$assertionsDisabled) {
            if (loggerProvider == null) {
                AssertionError assertionError8 = new AssertionError();
                $jacocoInit[31] = true;
                throw assertionError8;
            }
            $jacocoInit[30] = true;
        } else {
            $jacocoInit[29] = true;
        }
        this.loggerProvider = loggerProvider;
        $jacocoInit[32] = true;
        if (!$assertionsDisabled) {
            if (retryCountProvider == null) {
                AssertionError assertionError9 = new AssertionError();
                $jacocoInit[35] = true;
                throw assertionError9;
            }
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[33] = true;
        }
        this.retryCountProvider = retryCountProvider;
        $jacocoInit[36] = true;
        if (!$assertionsDisabled) {
            if (timeoutProvider == null) {
                AssertionError assertionError10 = new AssertionError();
                $jacocoInit[39] = true;
                throw assertionError10;
            }
            $jacocoInit[38] = true;
        } else {
            $jacocoInit[37] = true;
        }
        this.timeoutProvider = timeoutProvider;
        $jacocoInit[40] = true;
    }

    /**
     * Queries the providers in a fixed order, from configProvider first to timeoutProvider last,
     * then passes the values positionally to Remote360Module.createRemote360Service. Any change to
     * that method's parameter order has to be mirrored in the call below.
     */
    public RemoteServiceApi createRemote360FunctionsService() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[41] = true;
        RemoteService remoteService = this.configProvider.get();
        $jacocoInit[42] = true;
        StatusConditionFactory statusConditionFactory = this.remoteServicesProvider.get();
        $jacocoInit[43] = true;
        EventSender eventSender = this.vehicleDataProvider.get();
        $jacocoInit[44] = true;
        SchedulerSource schedulerSource = this.commonProvider.get();
        $jacocoInit[45] = true;
        RemoteServiceRegistry remoteServiceRegistry = this.remoteClientProvider.get();
        $jacocoInit[46] = true;
        FileCache fileCache = this.remote360ServiceProvider.get();
        $jacocoInit[47] = true;
        EventBus<Object> eventBus = this.resultCallbackProvider.get();
        $jacocoInit[48] = true;
        Logger logger = this.loggerProvider.get();
        $jacocoInit[49] = true;
        // A null Integer from this provider throws NullPointerException here, because intValue()
        // is called on it directly.
        int intValue = this.retryCountProvider.get().intValue();
        $jacocoInit[50] = true;
        int intValue2 = this.timeoutProvider.get().intValue();
        $jacocoInit[51] = true;
        // The last two positions receive the retry count and the timeout as plain ints.
        RemoteServiceApi provideInstance = Remote360Module.createRemote360Service(remoteService, statusConditionFactory, eventSender, schedulerSource, remoteServiceRegistry, fileCache, eventBus, logger, intValue, intValue2);
        $jacocoInit[52] = true;
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
        // module method returned null, so get() never hands out null.
        RemoteServiceApi checkNotNull = Preconditions.checkNotNull(provideInstance, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[53] = true;
        return checkNotNull;
    }

    /**
     * Only wraps the constructor, so the same assertion-based null checks apply. Each call builds
     * a new factory object.
     */
    public static Factory<RemoteServiceApi> create(Provider<RemoteService> configProvider, Provider<StatusConditionFactory> remoteServicesProvider, Provider<EventSender> vehicleDataProvider, Provider<SchedulerSource> commonProvider, Provider<RemoteServiceRegistry> remoteClientProvider, Provider<FileCache> remote360ServiceProvider, Provider<EventBus<Object>> resultCallbackProvider, Provider<Logger> loggerProvider, Provider<Integer> retryCountProvider, Provider<Integer> timeoutProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        Remote360ModuleProvidesRemote360FunctionsServiceFactory remote360ModuleProvidesRemote360FunctionsServiceFactory = new Remote360ModuleProvidesRemote360FunctionsServiceFactory(configProvider, remoteServicesProvider, vehicleDataProvider, commonProvider, remoteClientProvider, remote360ServiceProvider, resultCallbackProvider, loggerProvider, retryCountProvider, timeoutProvider);
        $jacocoInit[54] = true;
        return remote360ModuleProvidesRemote360FunctionsServiceFactory;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] $jacocoData = Remote360ModuleProvidesRemote360FunctionsServiceFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // The last argument, 59, sizes the array for indices 0 through 58; the highest of these,
        // 58, is set at the end of the static block.
        zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-3793088195085066252L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360Module_ProvidesRemote360FunctionsServiceFactory", 59);
        Remote360ModuleProvidesRemote360FunctionsServiceFactory.$jacocoData = zArr;
        return zArr;
    }
}
