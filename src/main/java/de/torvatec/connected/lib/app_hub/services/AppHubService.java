/*
 * Fetches the Hub content from the public gateway and turns it into an AppHubModel.
 * getAppHubModels reads the region and language from the LocaleProvider and chooses the China or
 * the default gateway call by the flag given at construction. It subscribes that request on the
 * io2 scheduler and maps the response's application services and A4A-ready apps through the
 * AppHubModelBuilder. The locale values are read when getAppHubModels is called, not when the
 * returned Single is subscribed.
 */
package de.torvatec.connected.lib.app_hub.services;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.AppHubResponse;
import de.torvatec.connected.lib.app_hub.factories.AppHubModelBuilder;
import de.torvatec.connected.lib.app_hub.models.AppHubModel;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Locale;

public class AppHubService implements AppHubDataSource {
    private IPublicGatewayApi gatewayApi;
    private LocaleProvider regionSettings;
    private SchedulerSource schedulers;
    private AppHubModelBuilder modelMapper;
    private String brand;
    /**
     * Fixed at construction. When true, every call goes to getAppHubCN instead of getAppHub, with
     * the same brand, country and language arguments.
     */
    private boolean chinaEndpoint;

    public AppHubService(IPublicGatewayApi gatewayApi,
                         LocaleProvider regionSettings,
                         SchedulerSource schedulers,
                         AppHubModelBuilder modelMapper,
                         String brand,
                         boolean chinaEndpoint) {
        this.gatewayApi = gatewayApi;
        this.regionSettings = regionSettings;
        this.schedulers = schedulers;
        this.modelMapper = modelMapper;
        this.brand = brand;
        this.chinaEndpoint = chinaEndpoint;
    }

    @NonNull
    @Override
    public Single<AppHubModel> getAppHubModels() {
        // Both codes are lowercased with the root locale before they go into the
        // request, so the gateway always gets lowercase values.
        final String countryCode = regionSettings.getDefaultRegion().toLowerCase(Locale.ROOT);
        final String languageCode = regionSettings.getSupportedLocaleTag().toLowerCase(Locale.ROOT);
        Single<AppHubResponse> appHubResponseSingle;

        if (chinaEndpoint) {
            appHubResponseSingle = gatewayApi
                    .getAppHubCN(brand, countryCode, languageCode)
                    .subscribeOn(schedulers.io2());
        } else {
            appHubResponseSingle = gatewayApi
                    .getAppHub(brand, countryCode, languageCode)
                    .subscribeOn(schedulers.io2());
        }

        // No observeOn is applied here, so the mapping runs and the model reaches subscribers on
        // the thread the gateway Single emits on; callers switch threads themselves.
        return appHubResponseSingle
                .map(new Function<AppHubResponse, AppHubModel>() {
                    @Override
                    public AppHubModel apply(AppHubResponse appHubResponse) throws Exception {
                        // An exception thrown by the builder becomes an error of the returned
                        // Single, because map forwards anything thrown from apply.
                        return modelMapper.build
                                (appHubResponse.getApplicationServices(),
                                        appHubResponse.getA4aReadyApps());
                    }
                });
    }
}
