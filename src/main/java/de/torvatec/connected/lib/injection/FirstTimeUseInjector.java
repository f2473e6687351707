/*
 * Declares injection entry points for the first-use tutorial activity and the first-use
 * permissions activity, chosen by the argument's static type.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.first_time_use.views.permissions.FirstTimeUsePermissionsActivity;
import de.torvatec.connected.lib.first_time_use.views.tutorial.FirstTimeUseTutorialActivity;

public interface FirstTimeUseInjector {
    void inject(FirstTimeUseTutorialActivity firstTimeUseTutorialActivity);

    void inject(FirstTimeUsePermissionsActivity permissionsActivity);
}
