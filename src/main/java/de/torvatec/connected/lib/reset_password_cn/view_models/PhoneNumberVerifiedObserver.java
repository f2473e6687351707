/*
 * Receives the result of the phone-number check started by the view model's verifyPhoneNumber. In
 * both cases it ends the loading state first. On success it starts the SMS code request through
 * sendSmsCode; on failure it passes the error to showSmsError.
 */
package de.torvatec.connected.lib.reset_password_cn.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.observers.DisposableCompletableObserver;

class PhoneNumberVerifiedObserver extends DisposableCompletableObserver {

    final ResetPasswordCNViewModel viewModel;

    PhoneNumberVerifiedObserver(ResetPasswordCNViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {

        viewModel.loadingState.accept(LoadingState.LOADING_COMPLETED);
        viewModel.sendSmsCode();
    }

    @Override
    public void onError(Throwable e) {

        viewModel.loadingState.accept(LoadingState.LOADING_COMPLETED);
        viewModel.showSmsError(e);
    }
}
