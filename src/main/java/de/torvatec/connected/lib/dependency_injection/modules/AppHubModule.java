/*
 * Builds the app hub object graph: each provide method constructs one concrete factory, service or
 * view model with new and returns it under an interface type. The methods chain through their
 * parameters: the ready-app and app-service creators feed the section factory, the two mappers
 * feed the model builder, that builder feeds the data source, and the data source plus the section
 * factory feed the hub view model. Resources supply a brand string and a compatibility flag to the
 * service and are handed whole to the details view model. A static boolean array, fetched lazily,
 * records which methods have run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.app_hub.factories.A4APartnerAppFactory;
import de.torvatec.connected.lib.app_hub.factories.A4APartnerAppMapper;
import de.torvatec.connected.lib.app_hub.factories.AppHubModelBuilder;
import de.torvatec.connected.lib.app_hub.factories.AppHubModelFactory;
import de.torvatec.connected.lib.app_hub.factories.AppHubSectionFactory;
import de.torvatec.connected.lib.app_hub.factories.AppHubSectionViewModelFactory;
import de.torvatec.connected.lib.app_hub.factories.AppHubServiceModelFactory;
import de.torvatec.connected.lib.app_hub.factories.AppHubServiceModelMapper;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.factory.A4AReadyAppViewModelCreator;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.factory.A4AReadyAppViewModelFactory;
import de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelCreator;
import de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelFactory;
import de.torvatec.connected.lib.app_hub.services.AppHubDataSource;
import de.torvatec.connected.lib.app_hub.services.AppHubService;
import de.torvatec.connected.lib.app_hub.view_models.A4APartnerAppDetailsViewModel;
import de.torvatec.connected.lib.app_hub.view_models.AppHubContent;
import de.torvatec.connected.lib.app_hub.view_models.AppHubPartnerApi;
import de.torvatec.connected.lib.app_hub.view_models.AppHubViewModel;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import java.util.Locale;

/**
 * Holds no instance state of its own; each provide method builds a new object on every call, so
 * any sharing of instances is up to whoever calls these methods.
 */
public class AppHubModule {
    /**
     * Coverage probe array shared by all instances; null until the first $jacocoInit call stores
     * the fetched array, and indices 0 to 10 are written below.
     */
    private static transient boolean[] probes = null;

    /**
     * Marks probe 0 only; taking no arguments lets the module be created directly and passed to
     * each factory's create method.
     */
    public AppHubModule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Returns a new A4AReadyAppViewModelFactory typed as its creator interface; it needs no
     * dependencies and matches the second parameter type of provideAppHubSectionViewModel.
     */
    public A4AReadyAppViewModelCreator provideA4AReadyAppViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        A4AReadyAppViewModelFactory a4AReadyAppViewModelFactory = new A4AReadyAppViewModelFactory();
        $jacocoInit[1] = true;
        return a4AReadyAppViewModelFactory;
    }

    /**
     * Package-private, so only code in this package can call it; returns a new
     * AppServiceViewModelFactory, matching the third parameter type of
     * provideAppHubSectionViewModel.
     */
    AppServiceViewModelCreator provideAppServicesViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        AppServiceViewModelFactory appServiceViewModelFactory = new AppServiceViewModelFactory();
        $jacocoInit[2] = true;
        return appServiceViewModelFactory;
    }

    /**
     * Passes its four arguments unchanged and in the same order to a new
     * AppHubSectionViewModelFactory.
     */
    public AppHubSectionFactory provideAppHubSectionViewModel(EventSender eventSender,
                                                              A4AReadyAppViewModelCreator a4AReadyAppViewModelFactory,
                                                              AppServiceViewModelCreator appServiceViewModelCreator,
                                                              SchedulerSource schedulerSource) {
        boolean[] $jacocoInit = $jacocoInit();
        AppHubSectionViewModelFactory appHubSectionViewModelFactory = new AppHubSectionViewModelFactory(eventSender,
                a4AReadyAppViewModelFactory,
                appServiceViewModelCreator,
                schedulerSource);
        $jacocoInit[3] = true;
        return appHubSectionViewModelFactory;
    }

    /**
     * Builds a new A4APartnerAppFactory from the given Context and returns it as the
     * A4APartnerAppMapper that provideAppHubModel takes first.
     */
    public A4APartnerAppMapper provideAppHubStorage(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        A4APartnerAppFactory a4APartnerAppFactory = new A4APartnerAppFactory(context);
        $jacocoInit[4] = true;
        return a4APartnerAppFactory;
    }

    /**
     * Builds a new AppHubServiceModelFactory from the Context and returns it as the
     * AppHubServiceModelMapper that provideAppHubModel takes second.
     */
    public AppHubServiceModelMapper provideAppHubPreferences(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        AppHubServiceModelFactory appHubServiceModelFactory = new AppHubServiceModelFactory(context);
        $jacocoInit[5] = true;
        return appHubServiceModelFactory;
    }

    /**
     * Wraps both mappers, in the same order, in a new AppHubModelFactory; the resulting builder is
     * the type provideAppHubListViewModel passes on to AppHubService.
     */
    public AppHubModelBuilder provideAppHubModel(A4APartnerAppMapper a4APartnerAppMapper,
                                                 AppHubServiceModelMapper appHubServiceModelMapper) {
        boolean[] $jacocoInit = $jacocoInit();
        AppHubModelFactory appHubModelFactory = new AppHubModelFactory(a4APartnerAppMapper,
                appHubServiceModelMapper);
        $jacocoInit[6] = true;
        return appHubModelFactory;
    }

    /**
     * Probe 7 is set before the two resource reads, so it is recorded even when a lookup throws;
     * the six values then reach AppHubService in the order listed.
     */
    public AppHubDataSource provideAppHubListViewModel(IPublicGatewayApi iPublicGatewayApi,
                                                       LocaleProvider localeProvider,
                                                       SchedulerSource schedulerSource,
                                                       AppHubModelBuilder appHubModelBuilder,
                                                       Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[7] = true;
        // Lowercases with the device's default locale, so the result follows that locale's case
        // rules; for example "Brand" becomes "brand".
        String appBrand = resources.getString(R.string.APPLICATION_BRAND).toLowerCase(Locale.getDefault());
        // Read from the resource set active for the current device configuration and passed to
        // AppHubService as its last argument.
        boolean useA4AAppsCompatible = resources.getBoolean(R.bool.APP_HUB_COMPATIBLE_APPS_FOR_CN_VERSION);

        AppHubService appHubService = new AppHubService(iPublicGatewayApi,
                localeProvider,
                schedulerSource,
                appHubModelBuilder,
                appBrand,
                useA4AAppsCompatible);
        $jacocoInit[8] = true;
        return appHubService;
    }

    /**
     * Combines the data source and section factory with permissions, event sending, scheduling and
     * the disclaimer flag, all passed in declaration order.
     */
    public AppHubContent provideAppHubCompositeViewModel(AppHubDataSource appHubDataSource,
                                                         AppHubSectionFactory appHubSectionFactory,
                                                         PermissionsApi permissionsApi,
                                                         EventSender eventSender,
                                                         SchedulerSource schedulerSource,
                                                         boolean disclaimerActive) {
        boolean[] $jacocoInit = $jacocoInit();
        AppHubViewModel appHubViewModel = new AppHubViewModel(appHubDataSource,
                appHubSectionFactory,
                permissionsApi,
                eventSender,
                schedulerSource,
                disclaimerActive);
        $jacocoInit[9] = true;
        return appHubViewModel;
    }

    /**
     * Unlike provideAppHubListViewModel, hands the Resources object itself on rather than reading
     * values from it.
     */
    public AppHubPartnerApi provideAppHubViewModel(EventSender eventSender,
                                                   ExternalRouterApi externalRouterApi,
                                                   Resources resources,
                                                   boolean disclaimerActive) {
        boolean[] $jacocoInit = $jacocoInit();
        A4APartnerAppDetailsViewModel a4APartnerAppDetailsViewModel = new A4APartnerAppDetailsViewModel(eventSender,
                externalRouterApi,
                resources,
                disclaimerActive);
        $jacocoInit[10] = true;
        return a4APartnerAppDetailsViewModel;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        // Reads the static field once into a local so the null check and the return use the same
        // reference.
        boolean[] probes = AppHubModule.probes;
        if (probes == null) {
            // Requests 11 entries; each index written in this class must stay below 11, or the
            // write throws ArrayIndexOutOfBoundsException.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-7226371088879054664L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppHubModule", 11);
            AppHubModule.probes = probes;
        }
        return probes;
    }

}
