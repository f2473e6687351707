/*
 * Builds the RoadsideAssistanceService for the graph. The constructor keeps the module and four
 * providers. Each get asks the providers for their values in a fixed order (map gateway, gateway,
 * user profile, schedulers), passes those values to the module, which constructs a
 * RoadsideAssistanceServiceImpl, and then rejects a null result. Nothing is cached, so every get
 * resolves all four providers again and, with the module shown, yields a new service. create just
 * forwards its arguments to the constructor.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;

public final class RoadsideAssistanceServiceFactory implements Factory<RoadsideAssistanceService> {

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) return data;
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-203866317394370607L, "de/torvatec/connected/lib/dependency_injection/modules/RoadsideAssistanceModule_ProvidesRoadsideAssistanceServiceFactory", 33);
        $jacocoData = probes;
        return probes;
    }

    /**
     * The provider fields are resolved only inside provideRoadsideAssistanceService, so their
     * values need not exist when the factory is constructed.
     */
    private final Provider<IMapGatewayApi> mapGatewayApiProvider;
    private final Provider<IGatewayApi> gatewayApiProvider;
    /**
     * The names do not match the types. vehicleDataProvider yields a UserProfile and
     * settingsProvider yields a SchedulerSource.
     */
    private final Provider<UserProfile> vehicleDataProvider;
    private final Provider<SchedulerSource> settingsProvider;
    /**
     * This is the only place that knows how to assemble the service. The factory merely gathers
     * its inputs.
     */
    private final RoadsideAssistanceModule module;
    /**
     * Fixed at class initialization. When it is true, all five constructor null checks are
     * skipped.
     */
    private static final boolean $assertionsDisabled;
    private transient static boolean[] $jacocoData;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        if (!RoadsideAssistanceServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[30] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[31] = true;
        }
        $jacocoInit[32] = true;
    }

    public RoadsideAssistanceServiceFactory(final RoadsideAssistanceModule module,
                                            final Provider<IMapGatewayApi> mapGatewayApiProvider,
                                            final Provider<IGatewayApi> gatewayApiProvider,
                                            final Provider<UserProfile> vehicleDataProvider,
                                            final Provider<SchedulerSource> settingsProvider) {
        $jacocoInit()[0] = true;
        // Each of the five arguments gets the same null check, in parameter order, and only when
        // assertions are on. The first null argument stops construction with an AssertionError
        // before any later field is assigned. Because the constructor throws, no half-built object
        // escapes.
        if ($assertionsDisabled) {
            $jacocoInit()[1] = true;
        } else {
            if (module == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit()[3] = true;
                throw assertionError;
            }
            $jacocoInit()[2] = true;
        }
        this.module = module;
        $jacocoInit()[4] = true;
        // Same pattern for the map gateway provider: with assertions off, a null here surfaces
        // only as a NullPointerException inside get.
        if ($assertionsDisabled) {
            $jacocoInit()[5] = true;
        } else {
            if (mapGatewayApiProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit()[7] = true;
                throw assertionError;
            }
            $jacocoInit()[6] = true;
        }
        this.mapGatewayApiProvider = mapGatewayApiProvider;
        $jacocoInit()[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit()[9] = true;
        } else {
            if (gatewayApiProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit()[11] = true;
                throw assertionError;
            }
            $jacocoInit()[10] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        $jacocoInit()[12] = true;
        // Same check for the UserProfile provider. Its value is later passed to the module's
        // userProfileProvider parameter.
        if ($assertionsDisabled) {
            $jacocoInit()[13] = true;
        } else {
            if (vehicleDataProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit()[15] = true;
                throw assertionError;
            }
            $jacocoInit()[14] = true;
        }
        this.vehicleDataProvider = vehicleDataProvider;
        $jacocoInit()[16] = true;
        // Same check for the SchedulerSource provider, which is the last argument the module
        // receives.
        if ($assertionsDisabled) {
            $jacocoInit()[17] = true;
        } else {
            if (settingsProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit()[19] = true;
                throw assertionError;
            }
            $jacocoInit()[18] = true;
        }
        this.settingsProvider = settingsProvider;
        $jacocoInit()[20] = true;
    }

    @Override
    public RoadsideAssistanceService get() {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceService roadsideAssistanceService = provideRoadsideAssistanceService();
        // Every get goes through provideRoadsideAssistanceService, so callers that share the
        // service must share one returned instance rather than call get again.
        $jacocoInit[29] = true;
        return roadsideAssistanceService;
    }

    public RoadsideAssistanceService provideRoadsideAssistanceService() {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceModule roadsideAssistanceModule = this.module;
        $jacocoInit[21] = true;
        // The providers are consulted in this order. If one throws, the later ones are not called
        // and no service is built.
        IMapGatewayApi iMapGatewayApi = this.mapGatewayApiProvider.get();
        $jacocoInit[22] = true;
        IGatewayApi iGatewayApi = this.gatewayApiProvider.get();
        $jacocoInit[23] = true;
        UserProfile userProfileProvider = this.vehicleDataProvider.get();
        $jacocoInit[24] = true;
        SchedulerSource schedulerProvider = this.settingsProvider.get();
        $jacocoInit[25] = true;
        // The values are passed in the module's parameter order, matching the positions in which
        // RoadsideAssistanceServiceImpl receives them.
        RoadsideAssistanceService roadsideAssistanceService = roadsideAssistanceModule.provideRoadsideAssistanceService(iMapGatewayApi, iGatewayApi, userProfileProvider, schedulerProvider);
        $jacocoInit[26] = true;
        // A null from the module becomes a NullPointerException with this message, so no null
        // service reaches the view models that depend on it.
        RoadsideAssistanceService checkNotNull = Preconditions.checkNotNull(roadsideAssistanceService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[27] = true;
        return checkNotNull;
    }

    /**
     * Each call builds a new factory around the given module and providers and shares nothing with
     * earlier factories.
     */
    public static Factory<RoadsideAssistanceService> create(final RoadsideAssistanceModule module,
                                                               final Provider<IMapGatewayApi> mapGatewayApiProvider,
                                                               final Provider<IGatewayApi> gatewayApiProvider,
                                                               final Provider<UserProfile> vehicleDataProvider,
                                                               final Provider<SchedulerSource> settingsProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RoadsideAssistanceServiceFactory roadsideAssistanceServiceFactory = new RoadsideAssistanceServiceFactory(module, mapGatewayApiProvider, gatewayApiProvider, vehicleDataProvider, settingsProvider);
        $jacocoInit[28] = true;
        return roadsideAssistanceServiceFactory;
    }
}
