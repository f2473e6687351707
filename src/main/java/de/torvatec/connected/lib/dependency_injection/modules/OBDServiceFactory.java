/*
 * Adapts OBDModule.provideOBDService to Dagger's Factory interface so an ObdService can be built
 * on demand. The constructor stores the module and three providers. Each get() pulls one value
 * from every provider, hands them to the module and rejects a null result. Dagger's Factory
 * extends Provider, so an instance from create() fits any Provider<ObdService> parameter, such as
 * obdServiceProvider in the view-model factories of this package. The constructor's null checks
 * run only when the JVM enables assertions for this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.obd.service.ObdService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class OBDServiceFactory implements Factory<ObdService> {
    private static transient boolean[] \u0024jacocoData;
    /**
     * Set once in the static initializer to the inverse of desiredAssertionStatus. When true,
     * every constructor check is skipped, and a null provider is stored and only fails later as a
     * NullPointerException inside provideOBDService.
     */
    private static final boolean assertionsDisabled;
    private final OBDModule module;
    private final Provider<UserProfile> userProfileProvider;
    private final Provider<IGatewayApi> gatewayApiProvider;
    private final Provider<VehicleRepository> vehicleListServiceProvider;

    /**
     * Each call yields a new service, because the module method constructs one with new every
     * time. A caller that needs one shared instance must keep it itself.
     */
    @Override
    public ObdService get() {
        boolean[] $jacocoInit = \u0024jacocoInit();
        ObdService provideOBDService = provideOBDService();
        $jacocoInit[22] = true;
        return provideOBDService;
    }

    /**
     * Checks and stores the arguments in parameter order. With assertions enabled, for example a
     * JVM started with -ea, a null userProfileProvider lets the first three fields be assigned and
     * then throws AssertionError from the last check, so no usable object is returned.
     */
    public OBDServiceFactory(OBDModule module, Provider<IGatewayApi> gatewayApiProvider, Provider<VehicleRepository> vehicleListServiceProvider, Provider<UserProfile> userProfileProvider) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        $jacocoInit[0] = true;
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (gatewayApiProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (vehicleListServiceProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.vehicleListServiceProvider = vehicleListServiceProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (userProfileProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.userProfileProvider = userProfileProvider;
        $jacocoInit[16] = true;
    }

    /**
     * Resolves gateway, repository and profile through their providers at call time, not at
     * construction. Lazy or scoped providers are therefore consulted on every request.
     */
    public ObdService provideOBDService() {
        boolean[] $jacocoInit = \u0024jacocoInit();
        OBDModule obdModule = this.module;
        Provider<IGatewayApi> provider = this.gatewayApiProvider;
        $jacocoInit[17] = true;
        IGatewayApi gatewayApi = provider.get();
        VehicleRepository vehicleRepository = this.vehicleListServiceProvider.get();
        UserProfile userProfile = this.userProfileProvider.get();
        $jacocoInit[18] = true;
        ObdService provideOBDService = obdModule.provideOBDService(gatewayApi, vehicleRepository, userProfile);
        $jacocoInit[19] = true;
        // Dagger's check throws NullPointerException with this message if the module returned
        // null. The module method shown never does, since it returns a freshly constructed object.
        ObdService obdService = Preconditions.checkNotNull(provideOBDService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[20] = true;
        return obdService;
    }

    /**
     * Static entry point equal to calling the constructor, returning the instance typed as
     * Factory<ObdService>.
     */
    public static Factory<ObdService> create(OBDModule module, Provider<IGatewayApi> gatewayApiProvider, Provider<VehicleRepository> vehicleListServiceProvider, Provider<UserProfile> userProfileProvider) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        Factory<ObdService> obdServiceFactory = new OBDServiceFactory(module, gatewayApiProvider, vehicleListServiceProvider, userProfileProvider);
        $jacocoInit[21] = true;
        return obdServiceFactory;
    }

    /**
     * Caches the agent's probe array on first use. The key string passed here is the one the agent
     * records for this class.
     */
    private static boolean[] \u0024jacocoInit() {
        boolean[] zArr = \u0024jacocoData;
        if (zArr == null) {
            boolean[] $jacocoInit = Offline.getProbes(2403253604808956120L, "de/torvatec/connected/lib/dependency_injection/modules/OBDModule_ProvidesOBDServiceFactory", 26);
            \u0024jacocoData = $jacocoInit;
            return $jacocoInit;
        }
        return zArr;
    }

    static {
        // Runs once when the class loads, before any constructor, so assertionsDisabled stays
        // fixed for the life of the class.
        boolean[] $jacocoInit = \u0024jacocoInit();
        boolean disabled;
        if (!OBDServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[23] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[24] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[25] = true;
    }
}
