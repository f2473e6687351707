package de.torvatec.connected.lib.navigation_drawer.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessNavigationDrawerRoute;

import io.reactivex.Observable;

/**
 * What the navigation drawer screen asks of its view model: the sections to show, the selected
 * one, and the routes that selecting a section leads to.
 */
public interface NavigationDrawerPresenter {

    void onDrawerClosed();

    void setCurrentSection(int id);

    int getCurrentSection();

    boolean consumeFlag();

    String getUserFirstName();

    Observable<Boolean> observeActiveJourney();

    Observable getRoutes();

    void registerPushNotifications();

    void openVehicleScreen();

    void openActivityScreen();

    void openDestinations();

    void openProfile();

    void openAppHub();

    void openDiscover();

    void openMyPocket();

    void openMyOrder();

    void openSettings();

    void openFindMate();

    void openLegal();

    void openManageNonCdVehicle();

    void refreshSmartAccess();

    void openConnectedDrivePreactivation();

    boolean isFindMateAvailable();

    boolean isAppHubAvailable();

    boolean hasVehicle();

    boolean isDrawerEnabled();

    boolean shouldUseConnectedDrivePreactivation();

    boolean isBenderActive();

    boolean shouldShowMyPocket();

    boolean shouldShowMyOrder();

    Observable<SmartAccessNavigationDrawerRoute> observeSmartAccessState();
}
