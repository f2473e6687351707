/*
 * Turns one AppHubServiceModel into the view-model contract the adapter displays. This lets
 * AppServiceListViewModel build its items without knowing the concrete class.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services.factory;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.AppHubServiceModel;
import de.torvatec.connected.lib.app_hub.sections.app_services.view_model.AppServiceViewModelContract;

public interface AppServiceViewModelCreator {

    @NonNull
    AppServiceViewModelContract create(@NonNull AppHubServiceModel item);
}
