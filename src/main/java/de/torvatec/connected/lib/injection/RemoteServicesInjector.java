/*
 * Declares a single injection entry point for the dialog that confirms a remote unlock with a PIN.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.remote_services.view.RemoteUnlockWithPinConfirmationDialog;

public interface RemoteServicesInjector {

    void inject(RemoteUnlockWithPinConfirmationDialog remoteUnlockWithPinConfirmationDialog);
}
