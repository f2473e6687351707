/*
 * Per-page data the pager adapter binds: the title text, the image URL handed to Picasso, and the
 * service type reported on a click.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services.view_model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.app_hub.AppHubServiceType;

public interface AppServiceViewModelContract {

    @NonNull
    AppHubServiceType getServiceType();

    @NonNull
    String getTitle();

    @NonNull
    String getImageUrl();
}
