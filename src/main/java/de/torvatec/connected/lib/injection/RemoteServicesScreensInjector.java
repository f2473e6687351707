/*
 * Declares injection for the remote history activity, the charging timers activity and the remote
 * services fragment, which come from three separate view packages.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.remote_history.view.RemoteHistoryActivity;
import de.torvatec.connected.lib.remote_services.charging_timers.view.ChargingTimersActivity;
import de.torvatec.connected.lib.remote_services.view.RemoteServicesFragment;

public interface RemoteServicesScreensInjector {

    void inject(RemoteHistoryActivity remoteHistoryActivity);

    void inject(ChargingTimersActivity chargingTimersActivity);

    void inject(RemoteServicesFragment remoteServicesFragment);

}
