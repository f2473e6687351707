/*
 * Declares injection for the reset password dialog and for ResetPasswordCNActivity, which comes
 * from a separate reset package.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.reset_password.views.ResetPasswordDialog;
import de.torvatec.connected.lib.reset_password_cn.views.ResetPasswordCNActivity;

public interface ResetPasswordInjector {

    void inject(ResetPasswordDialog resetPasswordDialog);

    void inject(ResetPasswordCNActivity resetPasswordCNActivity);
}
