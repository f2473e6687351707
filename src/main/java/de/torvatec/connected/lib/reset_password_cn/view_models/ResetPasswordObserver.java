/*
 * Receives the result of the final reset request sent by the view model's resetPassword2. On
 * success it records an analytics event and ends loading with the confirmation-message state. On
 * failure it records a failure event, ends loading normally and passes the error to
 * handleResetPasswordError, which picks a dialog.
 */
package de.torvatec.connected.lib.reset_password_cn.view_models;

import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.observers.DisposableCompletableObserver;

class ResetPasswordObserver extends DisposableCompletableObserver {

    final ResetPasswordCNViewModel viewModel;

    ResetPasswordObserver(ResetPasswordCNViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {

        viewModel.analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_CN_SUCCEEDED);

        viewModel.loadingState.accept(LoadingState.LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE);
    }

    @Override
    public void onError(Throwable error) {

        viewModel.analyticsTracker.sendEvent(AnalyticsEvent.RESET_PASSWORD_CN_FAILED);

        viewModel.loadingState.accept(LoadingState.LOADING_COMPLETED);
        viewModel.handleResetPasswordError(error);
    }
}
