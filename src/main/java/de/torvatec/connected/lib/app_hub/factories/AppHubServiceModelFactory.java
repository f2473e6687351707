/*
 * Maps gateway app services to AppHubServiceModel entries, one per service in input order, each
 * holding the identifier, the title and a full banner image URL.
 */
package de.torvatec.connected.lib.app_hub.factories;

import android.content.Context;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.GatewayAppService;
import de.torvatec.connected.lib.app_hub.models.AppHubServiceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory class to create {@link AppHubServiceModel} from the gateway model.
 */

public class AppHubServiceModelFactory implements AppHubServiceModelMapper {

    private Context context;

    public AppHubServiceModelFactory(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public List<AppHubServiceModel> mapServices(@NonNull List<GatewayAppService> gatewayAppServices) {
        List<AppHubServiceModel> serviceModels = new ArrayList<>();
        for (GatewayAppService appService : gatewayAppServices) {
            serviceModels.add(toServiceModel(appService));
        }
        return serviceModels;
    }

    private AppHubServiceModel toServiceModel(@NonNull GatewayAppService gatewayAppService) {
        // The base URL is read from resources again for every service and joined to the relative
        // path with no separator, so a null path gives a URL ending in "null".
        String baseUrl = context.getString(R.string.GATEWAY_API_BASE_URL);
        String imageUrl = baseUrl + gatewayAppService.getPromotedBannerRelativePath();
        return new AppHubServiceModel(gatewayAppService.getIdentifier(), imageUrl, gatewayAppService.getTitle());
    }

}
