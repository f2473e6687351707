package de.torvatec.connected.lib.first_time_use.view_models.permissions;

import de.torvatec.connected.lib.routes.NavigationTarget;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * Contract between the permissions screen and its view model: the view reports clicks and the end
 * of the permission dialog, and observes the exposed subjects for requests, completion and
 * navigation.
 */
public interface FirstTimeUsePermissionsViewModelContract {

    void onContinueClicked();

    PublishSubject<Unit> getCompleted();

    PublishSubject<NavigationTarget> getNavigation();

    PublishSubject<String[]> getPermissionsToRequest();

    void onPermissionsSelected();

    void navigateToDrawer();

    boolean getFirstRun();
}
