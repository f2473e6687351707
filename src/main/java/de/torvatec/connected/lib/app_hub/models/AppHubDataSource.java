/*
 * Supplies the app hub's service models and partner apps as non-null lists.
 */
package de.torvatec.connected.lib.app_hub.models;

import android.support.annotation.NonNull;

import java.util.List;

public interface AppHubDataSource {
    @NonNull
    List<AppHubServiceModel> getServiceModels();

    @NonNull
    List<A4APartnerApp> getPartnerApps();
}
