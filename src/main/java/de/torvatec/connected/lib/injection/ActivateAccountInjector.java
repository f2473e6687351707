/*
 * Declares a single injection entry point for the account activation activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.account_activation.views.ActivateAccountActivity;

public interface ActivateAccountInjector {

    void inject(ActivateAccountActivity activateAccountActivity);

}
