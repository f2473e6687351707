/*
 * Declares injection entry points for the two OBD fragments, vehicle statistics and vehicle info,
 * as overloads of one method.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.obd.views.OBDVehicleInfoFragment;
import de.torvatec.connected.lib.obd.views.OBDVehicleStatisticsFragment;

public interface OBDStatisticsInjector {

    void inject(OBDVehicleStatisticsFragment obdVehicleStatisticsFragment);

    void inject(OBDVehicleInfoFragment obdVehicleInfoFragment);
}
