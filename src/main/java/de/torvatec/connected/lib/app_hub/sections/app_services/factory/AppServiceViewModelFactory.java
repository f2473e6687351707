/*
 * Default creator: every call wraps the given model in a new AppServiceViewModel. No instance is
 * reused between calls, and each result reads straight through to its model.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services.factory;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.AppHubServiceModel;
import de.torvatec.connected.lib.app_hub.sections.app_services.view_model.AppServiceViewModel;
import de.torvatec.connected.lib.app_hub.sections.app_services.view_model.AppServiceViewModelContract;

public class AppServiceViewModelFactory implements AppServiceViewModelCreator {

    @NonNull
    @Override
    public AppServiceViewModelContract create(@NonNull AppHubServiceModel item) {
        return new AppServiceViewModel(item);
    }
}
