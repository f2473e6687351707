/*
 * Supplies a ConfigurationLoader to the injector by pulling seven values from Providers and
 * passing them to the static ConfigurationModule.provideConfigurationPresenter. Because that call
 * is static, no module instance is stored, unlike the neighbouring factories. The constructor
 * stores the seven providers, null-checking them only under assertions.
 * provideConfigurationService reads them, calls the module and rejects a null result, while create
 * and get forward to the constructor and to provideConfigurationService. JaCoCo probes are set
 * throughout.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.configuration_manager.factories.AppConfigurationsFactoryType;
import de.torvatec.connected.lib.configuration_manager.factories.TermsAndConditionsItemFactoryType;
import de.torvatec.connected.lib.configuration_manager.services.ConfigurationLoader;
import javax.inject.Provider;

public final class ProvidesConfigurationServiceFactory implements Factory {
    private static transient boolean[] $jacocoData;

    /**
     * Decided once at class initialization; true means the constructor's null checks are skipped
     * entirely.
     */
    private static final boolean assertionsDisabled;

    private final Provider<BaseApplication> appProvider;

    /**
     * Despite its name, this field supplies the AppConfigurationsFactoryType, the second argument.
     */
    private final Provider<AppConfigurationsFactoryType> storageProvider;

    private final Provider<TermsAndConditionsItemFactoryType> connectionProvider;

    private final Provider<IPublicGatewayApi> gatewayApiProvider;

    /**
     * Despite its name, this field supplies the SchedulerSource, the fifth argument.
     */
    private final Provider<SchedulerSource> identityProvider;

    /**
     * Despite its name, this field supplies the AppBrand, the sixth argument.
     */
    private final Provider<AppBrand> localeProvider;

    /**
     * A plain String provider whose value is passed last, as the base URL argument.
     */
    private final Provider<String> baseUrlProvider;

    static {
        // The assertion status is read once here and governs every later constructor call.
        if (!ProvidesConfigurationServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit()[41] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit()[42] = true;
        }
        $jacocoInit()[43] = true;
    }

    public ProvidesConfigurationServiceFactory(Provider<BaseApplication> appProvider, Provider<AppConfigurationsFactoryType> storageProvider, Provider<TermsAndConditionsItemFactoryType> connectionProvider, Provider<IPublicGatewayApi> gatewayApiProvider, Provider<SchedulerSource> identityProvider, Provider<AppBrand> localeProvider, Provider<String> baseUrlProvider) {
        $jacocoInit()[0] = true;
        // The first parameter gets no module-null check because this factory takes no module. The
        // probe triples run 1/2/3 for appProvider through 25/26/27 for baseUrlProvider, with index
        // 3 set only on the throwing path.
        if (assertionsDisabled) {
            $jacocoInit()[1] = true;
        } else if (appProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit()[3] = true;
            throw assertionError;
        } else {
            $jacocoInit()[2] = true;
        }
        // If assertions are off, a null provider is kept and fails later with a
        // NullPointerException in provideConfigurationService.
        this.appProvider = appProvider;
        $jacocoInit()[4] = true;
        if (assertionsDisabled) {
            $jacocoInit()[5] = true;
        } else if (storageProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit()[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit()[6] = true;
        }
        this.storageProvider = storageProvider;
        $jacocoInit()[8] = true;
        if (assertionsDisabled) {
            $jacocoInit()[9] = true;
        } else if (connectionProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit()[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit()[10] = true;
        }
        this.connectionProvider = connectionProvider;
        $jacocoInit()[12] = true;
        if (assertionsDisabled) {
            $jacocoInit()[13] = true;
        } else if (gatewayApiProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit()[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit()[14] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        $jacocoInit()[16] = true;
        if (assertionsDisabled) {
            $jacocoInit()[17] = true;
        } else if (identityProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit()[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit()[18] = true;
        }
        this.identityProvider = identityProvider;
        $jacocoInit()[20] = true;
        if (assertionsDisabled) {
            $jacocoInit()[21] = true;
        } else if (localeProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit()[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit()[22] = true;
        }
        this.localeProvider = localeProvider;
        $jacocoInit()[24] = true;
        if (assertionsDisabled) {
            $jacocoInit()[25] = true;
        } else if (baseUrlProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit()[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit()[26] = true;
        }
        this.baseUrlProvider = baseUrlProvider;
        $jacocoInit()[28] = true;
    }

    public ConfigurationLoader provideConfigurationService() {
        Provider<BaseApplication> applicationProvider = this.appProvider;
        $jacocoInit()[29] = true;
        // The providers are read in field order, and an exception from any one of them stops the
        // later reads.
        BaseApplication application = applicationProvider.get();
        Provider<AppConfigurationsFactoryType> configurationsFactoryProvider = this.storageProvider;
        $jacocoInit()[30] = true;
        AppConfigurationsFactoryType configurationsFactory = configurationsFactoryProvider.get();
        Provider<TermsAndConditionsItemFactoryType> itemFactoryProvider = this.connectionProvider;
        $jacocoInit()[31] = true;
        TermsAndConditionsItemFactoryType itemFactory = itemFactoryProvider.get();
        Provider<IPublicGatewayApi> apiProvider = this.gatewayApiProvider;
        $jacocoInit()[32] = true;
        IPublicGatewayApi api = apiProvider.get();
        Provider<SchedulerSource> schedulerProvider = this.identityProvider;
        $jacocoInit()[33] = true;
        SchedulerSource scheduler = schedulerProvider.get();
        Provider<AppBrand> brandProvider = this.localeProvider;
        $jacocoInit()[34] = true;
        AppBrand brand = brandProvider.get();
        Provider<String> urlProvider = this.baseUrlProvider;
        $jacocoInit()[35] = true;
        // The base URL is fetched on each call and not cached, so a provider that returns a
        // changing value would yield loaders with different URLs.
        String baseUrl = urlProvider.get();
        $jacocoInit()[36] = true;
        // The seven arguments follow the parameter order of provideConfigurationPresenter, and
        // each one has a distinct type, so a swap would not compile.
        ConfigurationLoader provideConfigurationPresenter = ConfigurationModule.provideConfigurationPresenter(application, configurationsFactory, itemFactory, api, scheduler, brand, baseUrl);
        $jacocoInit()[37] = true;
        // A null from the module becomes a NullPointerException carrying this message, so get
        // never returns null.
        ConfigurationLoader configurationLoader = Preconditions.checkNotNull(provideConfigurationPresenter, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit()[38] = true;
        return configurationLoader;
    }

    /**
     * Static entry point that mirrors the constructor's seven parameters, in the same order.
     */
    public static Factory<ConfigurationLoader> create(Provider<BaseApplication> appProvider, Provider<AppConfigurationsFactoryType> storageProvider, Provider<TermsAndConditionsItemFactoryType> connectionProvider, Provider<IPublicGatewayApi> gatewayApiProvider, Provider<SchedulerSource> identityProvider, Provider<AppBrand> localeProvider, Provider<String> baseUrlProvider) {
        ProvidesConfigurationServiceFactory providesConfigurationServiceFactory = new ProvidesConfigurationServiceFactory(appProvider, storageProvider, connectionProvider, gatewayApiProvider, identityProvider, localeProvider, baseUrlProvider);
        $jacocoInit()[39] = true;
        return providesConfigurationServiceFactory;
    }

    @Override
    public Object get() {
        ConfigurationLoader provideConfigurationService = provideConfigurationService();
        $jacocoInit()[40] = true;
        return provideConfigurationService;
    }

    // Coverage probes of this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 44 must be larger than the highest index set in this class, which is 43 at
            // the end of the static block.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(8359927398565300566L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ConfigurationModule_ProvidesConfigurationServiceFactory",
                    44);
            $jacocoData = probes;
        }
        return probes;
    }
}
