package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.app_upgrade.service.AppUpgradeService;
import de.torvatec.connected.lib.app_upgrade.service.AppUpgradeService2;
import de.torvatec.connected.lib.app_upgrade.view_models.AppUpgradeViewModel;
import de.torvatec.connected.lib.app_upgrade.view_models.AppUpgradeViewModelImpl;
import de.torvatec.connected.lib.common.brand.AppBrand;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Create classes relevant for the App Upgrade mechanism.
 */
public final class AppUpgradeModule {

    /**
     * Declared without a static block, so its null initializer simply runs at class load.
     */
    private static transient boolean[] $jacocoData = null;

    public AppUpgradeModule() {
        boolean[] probes = $jacocoInit();
        probes[4] = true;
    }

    /**
     * Creates an {@link AppUpgradeService2} instance.
     *
     * @param publicGatewayApi A reference to an {@link IPublicGatewayApi} instance.
     * @param appBrand The current application brand.
     * @param appVersion The version String of the running application.
     * @param gatewayApiKey The key used for the gateway API.
     * @return The {@link AppUpgradeService2} instance.
     */
    public final AppUpgradeService2 createAppUpgradeApi(IPublicGatewayApi publicGatewayApi, AppBrand appBrand,
            final String appVersion, final String gatewayApiKey) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // Builds a new AppUpgradeService on every call and returns it as AppUpgradeService2, so
        // that class must keep implementing it. Arguments are passed through unchecked.
        AppUpgradeService appUpgradeService = new AppUpgradeService(publicGatewayApi, appBrand, appVersion,
                gatewayApiKey);
        probes[1] = true;
        return appUpgradeService;
    }

    /**
     * Wraps the given service in a new AppUpgradeViewModelImpl on every call. Nothing is cached
     * here.
     */
    public final AppUpgradeViewModel createAppUpgradeService(AppUpgradeService2 appUpgradeService) {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
        AppUpgradeViewModelImpl appUpgradeViewModelImpl = new AppUpgradeViewModelImpl(appUpgradeService);
        probes[3] = true;
        return appUpgradeViewModelImpl;
    }

    /**
     * Caches the probe array on first use. Indices 0 to 4 are written here.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(5696260493974467869L, "de/torvatec/connected/lib/dependency_injection/modules/AppUpgradeModule", 5);
        $jacocoData = newProbes;
        return newProbes;
    }
}
