/*
 * Maps the result of the confirm-code request onto the view model. Success tracks an event, ends
 * loading and signals completion. Failure tracks the error message and then either signals expiry
 * or shows a mapped error.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.ConfirmCodeExpiredException;

import rx.Subscriber;

/**
 * Subscriber to handle the confirmation code response.
 * Does all tracking and handling of the  confirmation code update.
 */
class ConfirmCodeSubscriber extends Subscriber<Void> {
    final ConfirmCodeViewModel viewModel;

    ConfirmCodeSubscriber(ConfirmCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Void o) {
        handleNext(o);
    }

    @Override
    public void onCompleted() {
        // The stream carries no values, so success is detected only here in onCompleted.
        viewModel.tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_CONFIRM_CODE_SUCCESS);
        viewModel.loadingState.call(LoadingState.LOADING_COMPLETED);
        viewModel.confirmCompleted.call(null);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_CONFIRM_CODE_FAILURE, new Pair<>(AnalyticsKey2.FAILURE_REASON, e.getMessage()));
        // An expired code ends loading normally and raises the expiry signal instead of showing an
        // error message.
        if (e instanceof ConfirmCodeExpiredException) {
            viewModel.loadingState.call(LoadingState.LOADING_COMPLETED);
            viewModel.confirmExpired.call(null);
        } else {
            // The message is stored before the error state is emitted, so observers reacting to
            // that state read the new text.
            viewModel.errorMessage = viewModel.errorMapper.messageFor(e);
            viewModel.loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
        }
    }

    public void handleNext(Void o) {
        //do nothing
    }
}
