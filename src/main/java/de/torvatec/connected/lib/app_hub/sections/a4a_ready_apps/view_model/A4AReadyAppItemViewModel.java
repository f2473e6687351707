/*
 * Read-only view of one partner app for a list row: the display texts, the icon address and two
 * status flags, plus the app object itself so a row can report which app was chosen.
 */
package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;

public interface A4AReadyAppItemViewModel {
    @NonNull
    A4APartnerApp getApp();

    @NonNull
    String getAppIconUrl();

    @NonNull
    String getDescription();

    @NonNull
    String getName();

    boolean isInstalledOnDevice();

    boolean isNewAddition();
}
