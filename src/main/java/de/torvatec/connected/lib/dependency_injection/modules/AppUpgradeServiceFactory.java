/*
 * Adapts AppUpgradeModule.createAppUpgradeApi to the Dagger Factory contract so the component can
 * obtain an AppUpgradeService2 on demand. The constructor stores the module and four providers.
 * get() delegates to provideAppUpgradeService, which pulls a fresh value from every provider,
 * hands them to the module and rejects a null result. Every method first fetches the shared JaCoCo
 * probe array and sets the flag for the path it takes; those flags only record coverage and never
 * change a returned value.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.app_upgrade.service.AppUpgradeService2;
import de.torvatec.connected.lib.common.brand.AppBrand;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Creates a new AppUpgradeService instance
 */
public final class AppUpgradeServiceFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    /**
     * Set once in the static block. When true, every constructor null check is skipped, so a null
     * argument is stored and fails only later, when that provider is called.
     */
    private static final boolean assertionsDisabled;
    private final AppUpgradeModule appUpgradeModule;
    private final Provider<IPublicGatewayApi> apiProvider;
    private final Provider<AppBrand> brandProvider;
    private final Provider<String> versionProvider;
    private final Provider<String> gatewayApiKeyProvider;

    static {
        boolean disabled;
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus follows the -ea setting for this class; on a default JVM or
        // Android runtime it is false, which makes assertionsDisabled true.
        if (!AppUpgradeServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[30] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[31] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[32] = true;
    }

    public AppUpgradeServiceFactory(AppUpgradeModule module, Provider<IPublicGatewayApi> apiProvider, Provider<AppBrand> brandProvider, Provider<String> appVersionProvider, Provider<String> gatewayApiKeyProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, a null module throws AssertionError here before any field is
        // assigned. The same pattern repeats for each provider below in parameter order, so the
        // first null argument is the one reported.
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        }
        this.appUpgradeModule = module;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (apiProvider != null) {
            $jacocoInit[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        }
        this.apiProvider = apiProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (brandProvider != null) {
            $jacocoInit[10] = true;
        } else {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        }
        this.brandProvider = brandProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (appVersionProvider != null) {
            $jacocoInit[14] = true;
        } else {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        }
        this.versionProvider = appVersionProvider;
        $jacocoInit[16] = true;
        if (assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (gatewayApiKeyProvider != null) {
            $jacocoInit[18] = true;
        } else {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        }
        this.gatewayApiKeyProvider = gatewayApiKeyProvider;
        $jacocoInit[20] = true;
    }

    /**
     * The providers are read in the order api, brand, version, key, which is the parameter order
     * of createAppUpgradeApi. Both String providers have the same type, so swapping
     * versionProvider and gatewayApiKeyProvider would still compile but would pass the key as the
     * version.
     */
    public AppUpgradeService2 provideAppUpgradeService() {
        boolean[] $jacocoInit = $jacocoInit();
        AppUpgradeModule appUpgradeModule2 = this.appUpgradeModule;
        Provider<IPublicGatewayApi> apiProvider = this.apiProvider;
        $jacocoInit[21] = true;
        // Nothing is cached here. Every call queries each provider again and builds a new service
        // through the module.
        IPublicGatewayApi iPublicGatewayApi = apiProvider.get();
        Provider<AppBrand> brandProvider = this.brandProvider;
        $jacocoInit[22] = true;
        AppBrand appBrand = brandProvider.get();
        Provider<String> versionProvider = this.versionProvider;
        $jacocoInit[23] = true;
        String versionProvider2 = versionProvider.get();
        Provider<String> gatewayApiKeyProvider = this.gatewayApiKeyProvider;
        $jacocoInit[24] = true;
        String gatewayApiKey = gatewayApiKeyProvider.get();
        $jacocoInit[25] = true;
        AppUpgradeService2 createAppUpgradeApi = appUpgradeModule2.createAppUpgradeApi(iPublicGatewayApi, appBrand, versionProvider2, gatewayApiKey);
        $jacocoInit[26] = true;
        // checkNotNull throws a NullPointerException carrying this message if the module returned
        // null, so callers never receive null.
        AppUpgradeService2 checkedService = Preconditions.checkNotNull(createAppUpgradeApi, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[27] = true;
        return checkedService;
    }

    /**
     * Builds a new factory on each call, unlike the relay factories, which hand out one shared
     * instance. The constructor's assertion checks apply to these arguments.
     */
    public static Factory<AppUpgradeService2> create(AppUpgradeModule module, Provider<IPublicGatewayApi> apiProvider, Provider<AppBrand> brandProvider, Provider<String> appVersionProvider, Provider<String> apiKeyProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        AppUpgradeServiceFactory appUpgradeServiceFactory = new AppUpgradeServiceFactory(module, apiProvider, brandProvider, appVersionProvider, apiKeyProvider);
        $jacocoInit[28] = true;
        return appUpgradeServiceFactory;
    }

    /**
     * Lazily creates the probe array through the JaCoCo offline runtime on first use and caches it
     * in $jacocoData. The static block is the first caller, so every later call returns the cached
     * array. Its 33 slots cover indices 0 to 32 used in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AppUpgradeServiceFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] newProbes = Offline.getProbes(8282769662711976110L, "de/torvatec/connected/lib/dependency_injection/modules/AppUpgradeModule_ProvidesAppUpgradeServiceFactory", 33);
        AppUpgradeServiceFactory.$jacocoData = newProbes;
        return newProbes;
    }

    /**
     * Factory is implemented raw, so get() returns Object; callers of the typed create() see this
     * object as a Factory<AppUpgradeService2>.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        AppUpgradeService2 provideAppUpgradeService = provideAppUpgradeService();
        $jacocoInit[29] = true;
        return provideAppUpgradeService;
    }
}
