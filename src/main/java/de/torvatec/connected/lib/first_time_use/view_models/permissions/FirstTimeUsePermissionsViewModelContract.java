package de.torvatec.connected.lib.first_time_use.view_models.permissions;

import de.torvatec.connected.lib.routes.NavigationTarget;

import f.a.k.b_2;

import h.o;

/**
 * The view calls the on-methods and observes the streams returned by the getters.
 */
public interface FirstTimeUsePermissionsViewModelContract {

    void onContinueClicked();

    b_2<o> getCompleted();

    b_2<NavigationTarget> getNavigation();

    b_2<String[]> getPermissionsToRequest();

    void onPermissionsSelected();

    void navigateToDrawer();

    boolean getFirstRun();
}
