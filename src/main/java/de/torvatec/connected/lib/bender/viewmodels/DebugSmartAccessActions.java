package de.torvatec.connected.lib.bender.viewmodels;

import io.reactivex.Observable;

/**
 * The Smart Access debug screen's actions. Each action's outcome arrives as a route on
 * {@link #getRoutes()}.
 */
public interface DebugSmartAccessActions {

    Observable<DebugSmartAccessRoute> getRoutes();

    void setSmartAccessEnabled(boolean enabled);

    void showTestView();

    void checkDeviceEligibility();

    void checkAppletInstallation();

    void fetchVehicleDataPackages();

    void startPolling();

    void stopPolling();

    void deinstallApplet();
}
