package de.torvatec.connected.lib.a4a.offboard.accessory_launch.view_models;

/**
 * Interface to describe basic view model logic for accessory launch view.
 *
 */

public interface IAccessoryLaunchActivityViewModel {

    /**
     * Used to check whether offboard should launch when accessory is detected.
     * @return true if offboard should launch application.
     */
    boolean shouldLaunchApp();
}
