/*
 * Declares one injection entry point for the app lock activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.pin.managers.AppLockActivity;

public interface AppLockInjector {

    void inject(AppLockActivity appLockActivity);

}
