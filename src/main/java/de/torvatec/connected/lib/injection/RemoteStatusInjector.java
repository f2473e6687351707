/*
 * Declares one injection entry point for the remote status fragment.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.remote_status.views.RemoteStatusFragment;

public interface RemoteStatusInjector {

    void inject(RemoteStatusFragment remoteStatusFragment);
}
