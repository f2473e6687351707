/*
 * Exposes an AppHubServiceModel through AppServiceViewModelContract. Each getter reads the model
 * on every call without caching, so changes to the model show through. The service type comes from
 * the model's getGatewayModel.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services.view_model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.AppHubServiceModel;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.AppHubServiceType;

public class AppServiceViewModel implements AppServiceViewModelContract {

    private AppHubServiceModel service;

    public AppServiceViewModel(AppHubServiceModel service) {
        this.service = service;
    }

    @NonNull
    @Override
    public AppHubServiceType getServiceType() {
        return service.getGatewayModel();
    }

    @NonNull
    @Override
    public String getTitle() {
        return service.getTitle();
    }

    @NonNull
    @Override
    public String getImageUrl() {
        return service.getImageUrl();
    }
}
