/*
 * Dialog callback for a failed SMS code request. Confirming repeats sendSmsCode through the
 * observer's view model, without verifying the phone number again; cancelling does nothing.
 */
package de.torvatec.connected.lib.reset_password_cn.view_models;

import de.torvatec.connected.lib.common.alert.AlertDialogCallback;

class SendSmsRetryCallback implements AlertDialogCallback {

    final SendSmsCodeObserver sendSmsObserver;

    SendSmsRetryCallback(SendSmsCodeObserver sendSmsObserver) {
        this.sendSmsObserver = sendSmsObserver;
    }

    @Override
    public void onPositiveClick() {
        // Retry sending the SMS code
        sendSmsObserver.viewModel.sendSmsCode();
    }

    @Override
    public void onNegativeClick() {
        // Cancel - no action required
    }
}
