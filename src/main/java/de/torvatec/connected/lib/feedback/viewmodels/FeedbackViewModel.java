/*
 * Drives a feedback dialog: it signals when the dialog should appear, reports submitted ratings
 * and comments to analytics, and turns a post request into loading states for the UI. showFeedback
 * pushes into a publish relay that getFeedbackVisibleObservable exposes on the main thread.
 * submitFeedback stores the rating in startup storage and caches the comment in a relay, which
 * submitFeedbackWithStoredComment reads later instead of taking a comment. postFeedback either
 * starts a preactivation enrollment, when a resource flag is on and the text matches a configured
 * keyword, or runs a one-value request; both paths end by emitting a completed or error state on
 * displayLoadingDialog.
 */
package de.torvatec.connected.lib.feedback.viewmodels;

import android.content.res.Resources;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.enrollment.PreactivationService;
import de.torvatec.connected.lib.startup.persistence.StartupManager;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public final class FeedbackViewModel implements FeedbackViewModelContract {

    private final EventSender analyticsSender;
    /**
     * Publish relay: it emits only to current subscribers, so a showFeedback call made before
     * anyone subscribes is not replayed.
     */
    private final PublishRelay<Boolean> feedbackVisibleRelay;
    /**
     * Holds the last comment passed to submitFeedback; seeded with an empty string so
     * submitFeedbackWithStoredComment reports "" rather than null before any comment is stored.
     */
    private final BehaviorRelay<String> commentRelay;
    private final PreactivationService connectedDrivePreactivationService;
    private final SchedulerSource schedulerProvider;
    private final Resources resources;
    /**
     * Created with no initial value, so subscribers get nothing until the first state is posted,
     * and after that they get the latest one on subscribe.
     */
    private final BehaviorRelay<LoadingState> displayLoadingDialog;
    private final StartupManager startupStorage;

    public FeedbackViewModel(PreactivationService connectedDrivePreactivationService,
                             SchedulerSource schedulerProvider,
                             Resources resources,
                             StartupManager startupStorage,
                             EventSender analyticsSender) {
        Intrinsics.checkParameterIsNotNull(connectedDrivePreactivationService, "connectedDrivePreactivationService");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(startupStorage, "startupStorage");
        Intrinsics.checkParameterIsNotNull(analyticsSender, "analyticsSender");
        this.connectedDrivePreactivationService = connectedDrivePreactivationService;
        this.schedulerProvider = schedulerProvider;
        this.resources = resources;
        this.startupStorage = startupStorage;
        this.analyticsSender = analyticsSender;
        this.displayLoadingDialog = BehaviorRelay.create();
        this.commentRelay = BehaviorRelay.create("");
        this.feedbackVisibleRelay = PublishRelay.create();
    }

    @Override
    public final BehaviorRelay<LoadingState> getDisplayLoadingDialog() {
        BehaviorRelay<LoadingState> displayLoadingDialog = this.displayLoadingDialog;
        Intrinsics.checkExpressionValueIsNotNull(displayLoadingDialog, "displayLoadingDialog");
        return displayLoadingDialog;
    }

    @Override
    public Observable<Boolean> getFeedbackVisibleObservable() {
        // The relay is cast to an RxJava 2 Observable, which rxrelay2 relays extend, and routed
        // through the main-thread helper so UI subscribers can react directly.
        Intrinsics.checkExpressionValueIsNotNull(this.feedbackVisibleRelay, "feedbackVisibleRelay");
        Observable<Boolean> visible = RxJavaExtensionsKt
                    .observeObservableOnMainThread((Observable<Boolean>) this.feedbackVisibleRelay);
        return visible;
    }

    @Override
    public void showFeedback() {
        this.feedbackVisibleRelay.accept(true);
    }

    @Override
    public void submitFeedback(boolean fromSettings, String comments, int rating) {
        Intrinsics.checkParameterIsNotNull(comments, "comments");
        // Persists the rating before reporting; the stored-comment variant below does not persist
        // it.
        this.startupStorage.setRecentNpsScore(rating);
        // Caches the comment so a later submitFeedbackWithStoredComment can send it again.
        this.commentRelay.call(comments);
        int launchCount = this.startupStorage.getLaunchCount();
        EventSender analyticsSender = this.analyticsSender;
        AnalyticsEvent event = AnalyticsEvent.SUBMIT_FEEDBACK_WITH_DETAILS;
        // Four analytics properties: comment, whether the dialog was opened from settings, rating
        // and launch count, the last three as strings; for example rating 9 becomes "9" and
        // fromSettings true becomes "true".
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<>(AnalyticsKey2.FEEDBACK_COMMENT, comments);
        pairs[1] = new Pair<>(AnalyticsKey2.FEEDBACK_SHOWN_FROM_SETTINGS, Boolean.toString(fromSettings));
        pairs[2] = new Pair<>(AnalyticsKey2.FEEDBACK_RATING, Integer.toString(rating));
        pairs[3] = new Pair<>(AnalyticsKey2.FEEDBACK_LAUNCH_COUNT, Integer.toString(launchCount));
        List properties = Arrays.asList(pairs);
        analyticsSender.sendEvent(event, properties);
        // The same data also goes out as a separate NPS event with typed values.
        this.analyticsSender.sendNpsEvent(rating, comments, fromSettings, launchCount);
    }

    @Override
    public void submitFeedbackWithStoredComment(boolean fromSettings, int rating) {
        // Latest comment from submitFeedback, or "" if none has been stored yet.
        String comments = this.commentRelay.getValue();
        int launchCount = this.startupStorage.getLaunchCount();
        EventSender analyticsSender = this.analyticsSender;
        AnalyticsEvent event = AnalyticsEvent.SUBMIT_FEEDBACK_WITH_DETAILS;
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<>(AnalyticsKey2.FEEDBACK_COMMENT, comments);
        pairs[1] = new Pair<>(AnalyticsKey2.FEEDBACK_SHOWN_FROM_SETTINGS, Boolean.toString(fromSettings));
        pairs[2] = new Pair<>(AnalyticsKey2.FEEDBACK_RATING, Integer.toString(rating));
        pairs[3] = new Pair<>(AnalyticsKey2.FEEDBACK_LAUNCH_COUNT, Integer.toString(launchCount));
        List properties = Arrays.asList(pairs);
        analyticsSender.sendEvent(event, properties);
        this.analyticsSender.sendNpsEvent(rating, comments, fromSettings, launchCount);
    }

    @Override
    public void postFeedback(String content) {
        rx.Observable<Boolean> request;
        Intrinsics.checkParameterIsNotNull(content, "content");
        // The keyword is checked only when the resource flag is set; otherwise all content takes
        // the regular path below.
        if (resources.getBoolean(R.bool.SHOULD_USE_CONNECTED_DRIVE_PREACTIVATION)) {
            // The special keyword triggers the ConnectedDrive preactivation instead of a normal feedback post
            if (Intrinsics.areEqual((Object)content,
                    (Object)resources.getString(
                            R.string.CONNECTED_DRIVE_PREACTIVATION_SPECIAL_KEYWORD))) {
                // INIT_LOADING is emitted only on this path; the regular path emits only a final
                // state.
                displayLoadingDialog.call(LoadingState.INIT_LOADING);
                this.analyticsSender
                        .sendEvent(AnalyticsEvent
                                .CONNECTED_DRIVE_PREACTIVATION_FEEDBACK_SUBMIT_TAP);
                // The enrollment observable is subscribed without the scheduler provider, so its
                // callbacks run on whatever thread enroll() emits on.
                request = this.connectedDrivePreactivationService.enroll();
                Action1<Boolean> onNext = (Action1<Boolean>) new Action1() {
                    @Override
                    public void call(Object o) {
                        onPreactivationSucceeded((Boolean) o);
                    }

                    // Runs for each emitted value regardless of the Boolean, logging success and
                    // ending the loading state.
                    public final void onPreactivationSucceeded(Boolean enrolled) {
                        EventSender sender = FeedbackViewModel.this.analyticsSender;
                        AnalyticsEvent event = AnalyticsEvent.CONNECTED_DRIVE_PREACTIVATION_SUCCEEDED;
                        sender.sendEvent(event);
                        displayLoadingDialog.call(LoadingState.LOADING_COMPLETED);
                    }
                };
                Action1<Throwable> onError = (Action1<Throwable>) new Action1() {
                    @Override
                    public void call(Object o) {
                        onPreactivationFailed((Throwable) o);
                    }

                    // Reports the exception message as the failure reason, which may be null, and
                    // ends loading with the error state.
                    public final void onPreactivationFailed(Throwable error) {
                        EventSender analyticsSender = FeedbackViewModel.this.analyticsSender;
                        AnalyticsEvent event = AnalyticsEvent.CONNECTED_DRIVE_PREACTIVATION_FAILED;
                        Pair pair1 = new Pair<>(AnalyticsKey2.FAILURE_REASON, error.getMessage());
                        analyticsSender.sendEvent(event, pair1);
                        displayLoadingDialog.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                    }
                };
                request.subscribe(onNext, onError);
                // Returning here keeps the keyword from also going down the regular path.
                return;
            }
        }

        // Emits a single true on the io scheduler and delivers it on the main thread, so the UI
        // receives LOADING_COMPLETED through the same relay as the preactivation path.
        request = rx.Observable.just(Boolean.valueOf(true));
        request = request.subscribeOn(this.schedulerProvider.io());
        request = request.observeOn(this.schedulerProvider.mainThread());
        request.subscribe(getPostFeedbackOnNextAction(), getPostFeedbackOnErrorAction());
    }

    /**
     * Ignores the emitted value and marks loading as completed.
     */
    private final Action1<Boolean> getPostFeedbackOnNextAction() {
        return (Action1) (new Action1() {
            @Override
            public void call(Object o) {
                onNextCompleted((Boolean) o);
            }

            public final void onNextCompleted(Boolean result) {
                displayLoadingDialog.call(LoadingState.LOADING_COMPLETED);
            }
        });
    }

    /**
     * Marks loading as failed; the throwable itself is not inspected.
     */
    private final Action1<Throwable> getPostFeedbackOnErrorAction() {
        return (Action1) (new Action1() {
            @Override
            public void call(Object o) {
                onErrorCompleted((Throwable) o);
            }

            public final void onErrorCompleted(Throwable error) {
                displayLoadingDialog.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
            }
        });
    }
}
