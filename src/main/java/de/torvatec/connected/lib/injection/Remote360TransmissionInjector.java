/*
 * Declares a single injection entry point for the Remote360 transmission activity screen.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.remote360.view.Remote360TransmissionActivity;

public interface Remote360TransmissionInjector {
    void inject(Remote360TransmissionActivity remote360TransmissionActivity);
}
