/*
 * Declares injection entry points for two account screens, account confirmation and account
 * creation, as overloads chosen by the argument's type.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.account_creation.views.AccountConfirmationActivity;
import de.torvatec.connected.lib.account_creation.views.CreateAccountActivity;

public interface AccountCreationInjector {

    void inject(AccountConfirmationActivity accountConfirmationActivity);

    void inject(CreateAccountActivity createAccountActivity);
}
