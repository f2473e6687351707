package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.factory;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model.A4AReadyAppItemViewModel;

/**
 * Implementations must return a non-null view model for every non-null partner app, as the
 * annotations require.
 */
public interface A4AReadyAppViewModelCreator {

    /**
     * Create a view model for the given {@link A4APartnerApp}
     * @param partnerApp that will be the model of the view model
     * @return the companion view model
     */
    @NonNull
    A4AReadyAppItemViewModel createViewModel(@NonNull A4APartnerApp partnerApp);
}
