package de.torvatec.connected.lib.vehicle_mapping.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import rx.Subscriber;

/**
 * Subscriber to handle the response to resend of confirmation code.
 * Does all handling of the  confirmation code resend routine.
 */
class ResendCodeSubscriber extends Subscriber<Void> {
    final ConfirmCodeViewModel viewModel;

    ResendCodeSubscriber(ConfirmCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Void o) {
        handleNext(o);
    }

    @Override
    public void onCompleted() {
        // resendLoadingState completes before resendCompleted fires.
        viewModel.resendLoadingState.call(LoadingState.LOADING_COMPLETED);
        viewModel.resendCompleted.call(null);
    }

    @Override
    public void onError(Throwable e) {
        // Overwrites the same errorMessage the confirm path uses. It is set before the state
        // change so observers read this failure's text.
        viewModel.errorMessage = viewModel.errorMapper.messageFor(e);
        viewModel.resendLoadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
    }

    public void handleNext(Void o) {
        //do nothing
    }
}
