/*
 * Backs a comment form for one news item: the view pushes text into a relay, init derives an
 * enabled flag from each text value, and submitComment posts the latest text and reports progress
 * and outcome through two relays. Subscriptions made here are collected in ownSubscriptions, which
 * init attaches to the container handed in and deinit detaches and ends. So init must run before
 * text changes have any effect on the enabled flag, and a view model used again after deinit needs
 * init again to attach its fresh collection.
 */
package de.torvatec.connected.lib.discover.viewmodels;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.newscomment.ServiceNewsCommentBody;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.discover.models.ServiceRequestFactory;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;
import rx.functions.Action1;
import rx.Observable;

public class ServiceNewsCommentViewModel implements ContentViewModel {

    /**
     * Holds the latest comment text and starts empty; submitComment reads it with getValue, so the
     * text sent is whatever was pushed last.
     */
    private final BehaviorRelay<String> commentText;

    /**
     * Publish relays hand values only to current subscribers, so a loading state or result emitted
     * before the view subscribes is not replayed.
     */
    private final PublishRelay<LoadingState> loadingState;

    private final PublishRelay<Boolean> submitSuccess;

    /**
     * Starts false and is recomputed for every text value once init has subscribed.
     */
    private final BehaviorRelay<Boolean> submitEnabled;

    private DiscoverServiceApi newsService;
    private ServiceRequestFactory requestBuilder;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Created here rather than taken in, so the view model can end its own work without ending
     * anything else in the shared container.
     */
    private rx.subscriptions.CompositeSubscription ownSubscriptions = new rx.subscriptions.CompositeSubscription();
    private String newsId;
    private EventSender tracker;

    public ServiceNewsCommentViewModel(final DiscoverServiceApi newsService,
                                       final ServiceRequestFactory requestBuilder,
                                       final rx.subscriptions.CompositeSubscription subscriptions,
                                       final String newsId,
                                       final EventSender tracker) {
        this.commentText = BehaviorRelay.create("");
        this.loadingState = PublishRelay.create();
        this.submitSuccess = PublishRelay.create();
        this.submitEnabled = BehaviorRelay.create(false);
        this.newsService = newsService;
        this.requestBuilder = requestBuilder;
        this.subscriptions = subscriptions;
        this.newsId = newsId;
        this.tracker = tracker;
    }

    @Override
    public void init() {
        // Submitting is enabled as long as the comment text is not empty.
        subscriptions.add(ownSubscriptions);
        // A behavior relay replays its current value on subscribe, so the enabled flag is set from
        // the existing text right away.
        ownSubscriptions.add(commentText.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                onCommentChanged(s);
            }

            public void onCommentChanged(String message) {
                submitEnabled.call(StringExtensionsKt.isNotEmpty(message));
            }
        }));
    }

    @Override
    public void deinit() {
        // The subscription container comes from the factory and is shared by every view model it
        // creates, so only this view model's own subscriptions are removed and ended here.
        subscriptions.remove(ownSubscriptions);
        // CompositeSubscription.remove also unsubscribes the removed collection, which then ends
        // anything added to it at once. A fresh one is made so later calls still have somewhere to
        // add, though it is not attached to the shared container until init runs again.
        ownSubscriptions = new rx.subscriptions.CompositeSubscription();
    }

    @Override
    public Action1<String> getCommentText() {
        // Returned as an Action1 so callers can only push new text; each call feeds the relay that
        // init listens to.
        return commentText;
    }

    @Override
    public Observable<LoadingState> getLoadingState() {
        return loadingState;
    }

    // Sends the current comment for this news item and reports loading state and result.
    @Override
    public void submitComment() {
        // Emitted first, so the view shows progress before tracking and the network call start.
        loadingState.call(LoadingState.INIT_LOADING);
        String comment = commentText.getValue();
        ServiceNewsCommentBody commentBody = requestBuilder.create(newsId, comment);
        Pair<AnalyticsKey2, String> commentTracking = new Pair<>(AnalyticsKey2.FEEDBACK_COMMENT, comment);
        // The tap is tracked with the comment text before the request is made, so it is recorded
        // whatever the outcome.
        tracker.sendEvent(AnalyticsEvent.NEWS_FEEDBACK_SUBMIT_TAPPED, commentTracking);
        // The request's subscription joins ownSubscriptions, so deinit ends it and neither
        // callback fires afterwards.
        ownSubscriptions.add(newsService.postServiceNewsComment(commentBody).subscribe(
                new Action1<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        onSubmitSuccess(success);
                    }

                    public void onSubmitSuccess(final Boolean success) {
                        loadingState.call(LoadingState.LOADING_COMPLETED);
                        // The boolean from the server is forwarded as is, so a false reply still
                        // ends with LOADING_COMPLETED rather than the error state.
                        submitSuccess.call(success);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onSubmitError(throwable);
                    }

                    public void onSubmitError(final Throwable error) {
                        loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                        // A failed request also sends false on the results stream; only the
                        // loading state tells it apart from a false reply.
                        submitSuccess.call(false);
                    }
                }
        ));
    }

    @Override
    public Observable<Boolean> getSubmitResults() {
        return submitSuccess;
    }

    @Override
    public Observable<Boolean> isSubmitEnabled() {
        return submitEnabled;
    }

}
