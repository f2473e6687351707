/*
 * Declares one injection entry point for the startup activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.startup.views.StartupActivity;

public interface StartupInjector {

    void inject(StartupActivity startupActivity);

}
