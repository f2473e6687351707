/*
 * Declares one injection entry point for the login activity.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.login.views.LoginActivity;

public interface LoginInjector {

    void inject(LoginActivity loginActivity);

}
