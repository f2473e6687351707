/*
 * Closes the reset screen after a short delay. Ticks are ignored; when the countdown ends it
 * dismisses the activity's loading dialog. It then either starts the login screen with the
 * presenter's phone number and new password, when the launching intent's auto-login extra is true,
 * or finishes the activity.
 */
package de.torvatec.connected.lib.reset_password_cn.views;

import android.os.CountDownTimer;

import de.torvatec.connected.lib.login.views.LoginActivity;

class AutoLoginCountDownTimer extends CountDownTimer {
    final ResetPasswordCNActivity activity;

    AutoLoginCountDownTimer(ResetPasswordCNActivity activity, long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Dismissal happens before the branch, so the confirmation message is gone whichever way
        // the screen is left.
        activity.loadingDialog.dismiss();
        if (activity.getIntent().getBooleanExtra(ResetPasswordCNActivity.extraAutoLogin, false)) {
            // Login gets the values from presenter.getPhoneNumberInput() and getNewPasswordInput(), cast to
            // String. This branch does not call finish() on the reset screen.
            activity.startActivity(LoginActivity.createAutoLoginIntent(activity,
                    (String) activity.presenter.getPhoneNumberInput().getValue(),
                    (String) activity.presenter.getNewPasswordInput().getValue()));
        } else {
            activity.finish();
        }
    }
}
