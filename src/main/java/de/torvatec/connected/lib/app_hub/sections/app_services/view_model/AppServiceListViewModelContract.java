/*
 * Contract the section view works against: a stream of navigation routes to follow, a one-shot
 * load of item view models, and a handler for the tapped service type. Extending SectionItem lets
 * it be handled as a SectionItem.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services.view_model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.sections.SectionItem;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.AppHubServiceType;
import de.torvatec.connected.lib.routes.AppRoute;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface AppServiceListViewModelContract extends SectionItem {

    @NonNull
    Observable<AppRoute> observeActions();

    @NonNull
    Single<List<AppServiceViewModelContract>> loadServices();

    void handleServiceClick(@NonNull AppHubServiceType serviceType);
}
