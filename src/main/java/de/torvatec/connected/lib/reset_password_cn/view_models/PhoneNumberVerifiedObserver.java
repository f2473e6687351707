package de.torvatec.connected.lib.reset_password_cn.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import f.a.g.c_2;

/**
 * Loading is completed before sendSmsCode, which immediately starts loading again for the second
 * request.
 */
class PhoneNumberVerifiedObserver extends c_2 {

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
