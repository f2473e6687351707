/*
 * Builds comment view models for given news ids, handing each the same service, request factory,
 * subscription container and event sender it was constructed with, so only the news id differs
 * between them.
 */
package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.discover.models.ServiceRequestFactory;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;

public class ServiceNewsCommentViewModelFactory implements ContentViewModelFactory {

    private DiscoverServiceApi newsService;
    /**
     * Passed on as the view model's request builder, which turns a news id and comment text into a
     * request body.
     */
    private ServiceRequestFactory commentRepository;
    /**
     * Every created view model attaches its own collection here on init and removes it on deinit;
     * the container itself is never ended by them.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    private EventSender tracker;

    public ServiceNewsCommentViewModelFactory(final DiscoverServiceApi newsService,
                                              final ServiceRequestFactory commentRepository,
                                              final rx.subscriptions.CompositeSubscription subscriptions,
                                              final EventSender tracker) {
        this.newsService = newsService;
        this.commentRepository = commentRepository;
        this.subscriptions = subscriptions;
        this.tracker = tracker;
    }

    @Override
    public ContentViewModel create(final String newsId) {
        // The shared container is passed on; each created view model keeps its own subscriptions
        // in it, and its deinit ends only those.
        return new ServiceNewsCommentViewModel(newsService, commentRepository, subscriptions, newsId, tracker);
    }

}
