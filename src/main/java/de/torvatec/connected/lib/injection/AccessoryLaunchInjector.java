/*
 * Declares a single injection entry point for the accessory launch activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.a4a.offboard.accessory_launch.views.AccessoryLaunchActivity;

public interface AccessoryLaunchInjector {

    void inject(AccessoryLaunchActivity accessoryLaunchActivity);

}
