/*
 * Declares one injection entry point for the remote software update fragment.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.remote_software_update.views.RsuFragment;

public interface RemoteSoftwareUpdateInjector {

    void inject(RsuFragment rsuFragment);
}
