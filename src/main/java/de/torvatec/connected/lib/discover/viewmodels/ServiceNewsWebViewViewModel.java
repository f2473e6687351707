/*
 * Drives the like control for one service news item: setNews stores the item's text fields, seeds
 * the like state from the local store and asks the server for the current count, and toggleLike
 * sends a Like or Dislike request for the item. Both requests go through sendLikeRequest, whose
 * updateCount flag tells a tap apart from a count fetch. Every reply updates the count, but only a
 * tap's reply flips and persists the like state, logs the tap and lets the next tap through.
 */
package de.torvatec.connected.lib.discover.viewmodels;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.discover.LikeServiceNewsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.discover.persistence.LikeStore;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;
import rx.functions.Action1;
import rx.Observable;

/**
 * View model for a single service news item: holds its id, title and URL together with its like state and like count.
 */
public class ServiceNewsWebViewViewModel implements ContentsHandler {

    /**
     * Publish relay, so counts arriving before the view subscribes are not replayed.
     */
    private final PublishRelay<String> likesCount;

    /**
     * Starts false until setNews reads the stored state; toggleLike reads its current value to
     * pick the request.
     */
    private final BehaviorRelay<Boolean> liked;

    private DiscoverServiceApi newsService;
    private LikeStore likeMapper;
    private EventSender tracker;

    private String newsId = "";
    private String newsTitle = "";
    private String newsUrl = "";

    // Blocks further like taps while a like request is pending.
    private boolean likeEnabled = true;

    public ServiceNewsWebViewViewModel(final DiscoverServiceApi newsService,
                                       final LikeStore likeMapper,
                                       final EventSender tracker) {
        this.likesCount = PublishRelay.create();
        this.liked = BehaviorRelay.create(false);
        this.newsService = newsService;
        this.likeMapper = likeMapper;
        this.tracker = tracker;
    }

    @Override
    public void setNews(final ServiceNews news) {
        this.newsId = news.getNewsId();
        this.newsTitle = news.getServiceTitle();
        this.newsUrl = news.getServiceNewsUrl();
        // With a blank id nothing is fetched, and liked keeps its previous value.
        if (StringExtensionsKt.isNotBlank(newsId)) {
            liked.call(likeMapper.isLiked(newsId));
            // Only fetches the current like count, without changing the like state.
            this.sendLikeRequest("Likescount", false);
        }
    }

    @Override
    public String getNewsTitle() {
        return newsTitle;
    }

    @Override
    public String getNewsUrl() {
        return newsUrl;
    }

    @Override
    public Observable<String> getLikesCount() {
        return likesCount;
    }

    @Override
    public Observable<Boolean> isLiked() {
        return liked;
    }

    @Override
    public void toggleLike() {
        if (!likeEnabled) { return; }
        // Cleared before the request and set back only by callbacks of tap requests, where
        // updateCount is true; the count fetch from setNews never touches it.
        this.likeEnabled = false;
        // For example, with liked false the request sends "Like"; when the reply carries a count
        // of 5, the view gets "5", liked turns true and the store records true for this id.
        String status = !liked.getValue() ? "Like" : "Dislike";
        sendLikeRequest(status, true);
    }

    /**
     * likeStatus is sent as is together with the current newsId; the reply carries the resulting
     * count as a string.
     */
    private void sendLikeRequest(final String likeStatus, final boolean updateCount) {
        newsService.likeServiceNews(likeStatus, newsId).subscribe(
            new Action1<LikeServiceNewsResponse>() {
                @Override
                public void call(LikeServiceNewsResponse response) {
                    onLikeResponse(response);
                }

                public void onLikeResponse(LikeServiceNewsResponse response) {
                    if (response == null) {
                        return;
                    }

                    final String likes = response.getLikes();
                    likesCount.call(likes);
                    if (updateCount) {
                        Pair<AnalyticsKey2, String> likeTracking = new Pair<>(AnalyticsKey2.LIKE_COUNT, likes);
                        tracker.sendEvent(AnalyticsEvent.NEWS_LIKE_TAPPED, likeTracking);
                        // The local state is flipped only after the server answers, and the stored
                        // value follows it, so the next setNews for this id starts from it.
                        liked.call(!liked.getValue());
                        likeMapper.setLiked(newsId, liked.getValue());
                        likeEnabled = true;
                    }
                }
            },

            new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    onLikeError(throwable);
                }

                public void onLikeError(Throwable error) {
                    // On failure the like state and count stay as they were; a tap's failure only
                    // lets the next tap through, and a failed count fetch changes nothing.
                    if (updateCount) {
                        likeEnabled = true;
                    }
                }
            }
        );
    }
}
