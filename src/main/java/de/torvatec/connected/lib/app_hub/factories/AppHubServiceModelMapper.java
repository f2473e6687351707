package de.torvatec.connected.lib.app_hub.factories;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.app_hub.GatewayAppService;
import de.torvatec.connected.lib.app_hub.models.AppHubServiceModel;

import java.util.List;

/**
 * Mapper interface to map from {@link GatewayAppService} to {@link AppHubServiceModel}.
 * Mapping should be done by a App Hub data source composition class.
 */
public interface AppHubServiceModelMapper {

    /**
     * The argument and the returned list are both annotated non-null, so callers do not need to
     * null-check the result.
     */
    @NonNull
    List<AppHubServiceModel> mapServices(@NonNull List<GatewayAppService> gatewayAppServices);

}
