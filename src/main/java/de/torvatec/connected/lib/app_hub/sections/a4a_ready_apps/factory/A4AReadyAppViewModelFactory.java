/*
 * Builds item view models for the ready-apps list by wrapping each A4APartnerApp in an
 * A4AReadyAppItemViewModelImpl.
 */
package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.factory;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model.A4AReadyAppItemViewModel;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model.A4AReadyAppItemViewModelImpl;

/**
 * View model factory for the {@link A4AReadyAppItemViewModel}.
 */

public class A4AReadyAppViewModelFactory implements A4AReadyAppViewModelCreator {
    @NonNull
    @Override
    public A4AReadyAppItemViewModel createViewModel(@NonNull A4APartnerApp partnerApp) {
        // Creates a new instance on every call, so two calls for the same app give two separate
        // view models.
        return new A4AReadyAppItemViewModelImpl(partnerApp);
    }
}
