package de.torvatec.connected.lib.app_hub.factories;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.app_hub.GatewayAppService;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.GatewayPartnerApp;
import de.torvatec.connected.lib.app_hub.models.AppHubModel;

import java.util.List;

/**
 * Model creation factory, to build app hub models from the gateway API models
 */
public interface AppHubModelBuilder {

    /**
     * Creates the app hub model from the gateway models.
     * @param gatewayAppServices list of the gateway services
     * @param gatewayPartnerApps list of partner apps from the gateway
     * @return model which can be applied to view models
     */
    @NonNull
    AppHubModel build(@NonNull List<GatewayAppService> gatewayAppServices,
                           @NonNull List<GatewayPartnerApp> gatewayPartnerApps);

}
