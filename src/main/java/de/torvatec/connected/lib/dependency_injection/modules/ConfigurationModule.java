/*
 * Holds the construction recipes for the configuration, EULA and GDPR objects. Each method takes
 * its collaborators as parameters and returns a concrete implementation behind an interface type,
 * such as ConfigurationService as ConfigurationLoader or ConfigurationManager as
 * ConfigurationManagerContract. Static methods need no module instance and are called directly by
 * singleton factories such as AppConfigurationsFactoryFactory. Instance methods are reached
 * through a ConfigurationModule held by factories like ApplicationBrandFactory. Nothing is cached:
 * each call builds a new object, except provideApplicationBrand, which delegates to
 * ResourcesExtensionsKt.getAppBrand.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.common.kotlin_extensions.ResourcesExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.configuration_manager.ConfigurationManager;
import de.torvatec.connected.lib.configuration_manager.ConfigurationManagerContract;
import de.torvatec.connected.lib.configuration_manager.services.ConfigurationLoader;
import de.torvatec.connected.lib.configuration_manager.services.ConfigurationService;
import de.torvatec.connected.lib.configuration_manager.view_models.ConfigurationLoadingViewModel;
import de.torvatec.connected.lib.configuration_manager.view_models.ShouldNextRouteEulaSource;
import de.torvatec.connected.lib.configuration_manager.factories.AppConfigurationsFactory;
import de.torvatec.connected.lib.configuration_manager.factories.AppConfigurationsFactoryType;
import de.torvatec.connected.lib.configuration_manager.factories.TermsAndConditionsItemFactory;
import de.torvatec.connected.lib.configuration_manager.factories.TermsAndConditionsItemFactoryType;
import de.torvatec.connected.lib.configuration_manager.persistence.AppConfigurationsStorageContract;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.eula.services.EulaContentProvider;
import de.torvatec.connected.lib.eula.services.EulaContentService;
import de.torvatec.connected.lib.gdpr.service.GdprService;
import de.torvatec.connected.lib.gdpr.service.GdprSyncService;
import de.torvatec.connected.lib.gdpr.persistence.GdprStorage;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

/**
 * Keeps no fields besides the probe array, so instances are interchangeable.
 */
public class ConfigurationModule {
    private static transient boolean[] $jacocoData = null;

    public ConfigurationModule() {
        $jacocoInit()[0] = true;
    }

    /**
     * The brand is derived entirely from the given Resources; the mapping lives in getAppBrand.
     */
    public AppBrand provideApplicationBrand(Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        AppBrand appBrand = ResourcesExtensionsKt.getAppBrand(resources);
        $jacocoInit[1] = true;
        return appBrand;
    }

    /**
     * Returns a ConfigurationLoadingViewModel typed as ShouldNextRouteEulaSource, so consumers see
     * only that interface. A new view model is created on each call.
     */
    public ShouldNextRouteEulaSource provideConfigurationStore(ConfigurationManagerContract configurationManager) {
        boolean[] $jacocoInit = $jacocoInit();
        ShouldNextRouteEulaSource configurationLoadingViewModel = new ConfigurationLoadingViewModel(configurationManager);
        $jacocoInit[2] = true;
        return configurationLoadingViewModel;
    }

    /**
     * Static and argument-free, so its factory can be a single shared instance.
     */
    public static AppConfigurationsFactoryType provideAppConfigurationsFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        AppConfigurationsFactoryType appConfigurationsFactory = new AppConfigurationsFactory();
        $jacocoInit[3] = true;
        return appConfigurationsFactory;
    }

    public static TermsAndConditionsItemFactoryType provideTermsAndConditionsItemFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        TermsAndConditionsItemFactoryType termsAndConditionsFactory = new TermsAndConditionsItemFactory();
        $jacocoInit[4] = true;
        return termsAndConditionsFactory;
    }

    /**
     * Passes all seven inputs straight to ConfigurationService. The checksum string and appBrand
     * are supplied by the caller, not computed here.
     */
    public static ConfigurationLoader provideConfigurationPresenter(BaseApplication application, AppConfigurationsFactoryType appConfigurationsFactory, TermsAndConditionsItemFactoryType termsAndConditionsItemFactory, IPublicGatewayApi publicGatewayApi, SchedulerSource schedulerSource, AppBrand appBrand, String checksum) {
        boolean[] $jacocoInit = $jacocoInit();
        ConfigurationService configurationService = new ConfigurationService(application, appConfigurationsFactory, termsAndConditionsItemFactory, publicGatewayApi, schedulerSource, appBrand, checksum);
        $jacocoInit[5] = true;
        return configurationService;
    }

    /**
     * This is an instance method, so it needs a module object. brandParam and checksumParam are
     * forwarded unchanged to EulaContentService.
     */
    public EulaContentProvider provideEulaRepository(IPublicGatewayApi publicGatewayApi, SchedulerSource schedulerSource, String brandParam, String checksumParam) {
        boolean[] $jacocoInit = $jacocoInit();
        EulaContentService eulaContentService = new EulaContentService(publicGatewayApi, schedulerSource, brandParam, checksumParam);
        $jacocoInit[6] = true;
        return eulaContentService;
    }

    public ConfigurationManagerContract provideConfigurationManager(ConfigurationLoader configurationLoader, AppConfigurationsStorageContract appConfigurationsStorageContract, EulaStorage eulaStorage, EulaContentProvider eulaContentProvider, TermsAndConditionsItemFactoryType termsAndConditionsItemFactoryType, LocaleProvider localeProvider, Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[7] = true;
        // The flag is read from a boolean resource when this method runs and passed by value. It
        // therefore reflects the resource configuration active at that moment and stays fixed for
        // the manager's lifetime.
        boolean shouldHideConnectedDriveTerms = resources.getBoolean(R.bool.SHOULD_HIDE_CONNECTED_DRIVE_TERMS);
        // The argument order differs from this method's parameters: localeProvider precedes the
        // resource flag, and Resources itself is not passed on.
        ConfigurationManager configurationManager = new ConfigurationManager(configurationLoader, appConfigurationsStorageContract, eulaStorage, eulaContentProvider, termsAndConditionsItemFactoryType, localeProvider, shouldHideConnectedDriveTerms);
        $jacocoInit[8] = true;
        return configurationManager;
    }

    /**
     * Package-private and static, so only code in this package can call it. appBrand is passed to
     * GdprService in addition to brandParam and checksumParam.
     */
    static GdprSyncService provideGatewayRepository(IGatewayApi gatewayApi, UserProfile userProfile, LocaleProvider localeProvider, GdprStorage gdprStorage, String brandParam, String checksumParam, AppBrand appBrand) {
        boolean[] $jacocoInit = $jacocoInit();
        GdprService gdprService = new GdprService(gatewayApi, userProfile, localeProvider, gdprStorage, brandParam, checksumParam, appBrand);
        $jacocoInit[9] = true;
        return gdprService;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(2808701798220056582L, "de/torvatec/connected/lib/dependency_injection/modules/ConfigurationModule", 10);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
