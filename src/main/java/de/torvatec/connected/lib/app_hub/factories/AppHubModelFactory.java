/*
 * Builds an AppHubModel from the raw gateway service and partner app lists, together with the two
 * mappers injected at construction. No conversion is done here: the lists are passed on unchanged,
 * along with the mappers.
 */
package de.torvatec.connected.lib.app_hub.factories;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.app_hub.GatewayAppService;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.GatewayPartnerApp;
import de.torvatec.connected.lib.app_hub.models.AppHubDataSource;
import de.torvatec.connected.lib.app_hub.models.AppHubModel;

import java.util.List;

/**
 * App Hub data source factory, which creates the model for the app hub based on various AppHub components
 */
public class AppHubModelFactory implements AppHubModelBuilder {

    private A4APartnerAppMapper partnerAppMapper;

    private AppHubServiceModelMapper serviceModelMapper;

    public AppHubModelFactory(A4APartnerAppMapper partnerAppMapper, AppHubServiceModelMapper serviceModelMapper) {
        this.partnerAppMapper = partnerAppMapper;
        this.serviceModelMapper = serviceModelMapper;
    }

    @Override
    @NonNull
    public AppHubModel build(@NonNull List<GatewayAppService> gatewayAppServices,
                                  @NonNull List<GatewayPartnerApp> gatewayPartnerApps) {
        // Each call creates a new model, and every model this factory builds shares the same two
        // mapper instances.
        return new AppHubModel(gatewayAppServices, gatewayPartnerApps, partnerAppMapper, serviceModelMapper);
    }

}
