/*
 * Declares injection for the service package expired activity and the smart access overview
 * fragment, both from the smart access views.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.smartaccess.views.ServicePackageExpiredActivity;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessOverviewFragment;

public interface ServicePackageExpiredInjector {

    void inject(ServicePackageExpiredActivity servicePackageActivity);

    void inject(SmartAccessOverviewFragment smartAccessOverviewFragment);
}
