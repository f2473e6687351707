/*
 * Drives the send-SMS button during the resend cooldown. Each tick writes the remaining whole
 * seconds into the button label; at the end the label returns to the resend text and the button
 * and phone number field are enabled again.
 */
package de.torvatec.connected.lib.reset_password_cn.views;

import android.os.CountDownTimer;

import de.torvatec.connected.lib.R;

import java.util.concurrent.TimeUnit;

class ResendCountDownTimer extends CountDownTimer {

    final ResetPasswordCNActivity activity;

    ResendCountDownTimer(ResetPasswordCNActivity activity, long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // toSeconds drops the fraction, so 59,400 ms left reads as 59.
        activity.sendSMSButton.setText(activity.getString(R.string.resend_count_down,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
    }

    @Override
    public void onFinish() {
        activity.sendSMSButton.setText(activity.getString(R.string.resend_sms));
        activity.sendSMSButton.setEnabled(true);
        activity.phoneNumberEditText.setEnabled(true);
    }
}
