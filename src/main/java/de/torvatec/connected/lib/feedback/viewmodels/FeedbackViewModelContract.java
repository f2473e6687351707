package de.torvatec.connected.lib.feedback.viewmodels;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.Observable;

public interface FeedbackViewModelContract {

    /**
     * Loading states emitted while postFeedback runs. The relay type itself is exposed, so holders
     * can also push states into it.
     */
    BehaviorRelay<LoadingState> getDisplayLoadingDialog();

    /**
     * Lets you know when a feedback dialog should be displayed.
     */
    Observable<Boolean> getFeedbackVisibleObservable();

    /**
     * Dispatches action to display a feedback dialog.
     */
    void showFeedback();

    /**
     * Dispatches action to notify feedback submission.
     */
    void submitFeedback(boolean fromSettings, String comments, int rating);

    /**
     * Dispatches action to notify feedback submission.
     */
    void submitFeedbackWithStoredComment(boolean fromSettings, int rating);

    void postFeedback(String comments);
}
