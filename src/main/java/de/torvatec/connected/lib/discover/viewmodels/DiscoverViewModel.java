/*
 * Backs the discover screen by loading news, service contents and a new-message flag and reporting
 * them through relays. init first emits INIT_LOADING, then replays the cached news and contents
 * from the CacheStore, then subscribes to three DiscoverServiceApi requests, each adding its
 * subscription to the shared CompositeSubscription that deinit unsubscribes. Non-empty news and
 * any non-null contents list from the server overwrite both the fields and the cache, under the
 * same keys that loadCachedData reads. The lists are exposed through plain getters, while the
 * relays carry only counts and flags. onServiceClicked turns a tapped content into a
 * ServiceContentRoute on serviceSelected.
 */
package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceContent;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceContentsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.discover.DiscoverItem;
import de.torvatec.connected.lib.discover.cache.CacheStore;
import de.torvatec.connected.lib.discover.models.MessageInBoxStates;
import de.torvatec.connected.lib.discover.models.ServiceContentRoute;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import rx.functions.Action1;
import rx.Observable;
import rx.Subscriber;

import java.util.List;
import java.util.Locale;

public class DiscoverViewModel implements DiscoverViewModelContract
{
    private static final Logger log = LoggerFactory.getLogger("app");

    /**
     * PublishRelay keeps no value, so a subscriber added after init misses INIT_LOADING; subscribe
     * before init to see the whole sequence through LOADING_COMPLETED.
     */
    PublishRelay<LoadingState> loadingState = PublishRelay.create();

    /**
     * Last news list from the cache or the server; null until either supplies one, and it becomes
     * null or empty again after an empty server reply.
     */
    private List<ServiceNews> newsItems;

    /**
     * Number of news pages, which is the list size or 1 for the no-news placeholder; emitted for a
     * non-empty cache hit and for each server reply.
     */
    private PublishRelay<Integer> newsCount = PublishRelay.create();

    /**
     * Service contents from the cache, replaced by any non-null server list; onServiceClicked
     * indexes into it.
     */
    List<ServiceContent> contents;

    PublishRelay<Integer> contentsCount = PublishRelay.create();

    /**
     * Starts at false and replays its latest value, so a late subscriber still gets the current
     * answer.
     */
    BehaviorRelay<Boolean> hasContents = BehaviorRelay.create(false);

    private PublishRelay<ServiceContentRoute> serviceSelected = PublishRelay.create();

    /**
     * True only when the server sent no news and the user has marketing content disabled; starts
     * false.
     */
    private BehaviorRelay<Boolean> newsEmpty = BehaviorRelay.create(false);


    /**
     * Stays false until the message request answers, and becomes false again on a null reply or an
     * error.
     */
    private BehaviorRelay<Boolean>hasNewMessage = BehaviorRelay.create(false);

    private DiscoverServiceApi discoverService;

    CacheStore storage;

    /**
     * Holds the subscriptions of all three requests; passed in by the caller but ended here by
     * deinit.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    private UserProfile userProfile;

    private EventSender eventSender;

    /**
     * Layout flags fixed at construction and only returned by isTablet and isCompact.
     */
    private boolean tablet = false;

    private boolean compact = false;

    /**
     * Creates the view model.
     *
     * @param discoverService Interface to retrieve service information.
     * @param storage Repo that stores previously loaded data.
     */
    public DiscoverViewModel(DiscoverServiceApi discoverService,
                             CacheStore storage,
                             rx.subscriptions.CompositeSubscription subscriptions,
                             UserProfile userProfile,
                             EventSender eventSender,
                             boolean compact,
                             boolean tablet)
    {
        this.discoverService = discoverService;
        this.storage = storage;
        this.subscriptions = subscriptions;
        this.userProfile = userProfile;
        this.eventSender = eventSender;
        this.compact = compact;
        this.tablet = tablet;
    }

    /**
     * Initializes the view model.
     */
    @Override
    public void init()
    {
        // Emitted before any cached value, so observers see loading start first.
        loadingState.call(LoadingState.INIT_LOADING);

        // Cache comes first, so cached counts go out before the request replies override them; for
        // example, 3 cached contents and a server list of 5 give contentsCount 3, then 5.
        loadCachedData();
        loadServiceNews();
        loadContents();
        loadNewMessageTips();
    }

    /**
     * Call this when view model is not used any further.
     */
    @Override
    public void deinit()
    {
        // Ends every request started by init; under RxJava's CompositeSubscription rules anything
        // added afterwards is unsubscribed at once, so requests from a later init are dropped as
        // they are added.
        subscriptions.unsubscribe();
    }

    /**
     * Returns the relay itself, so callers can push states into it as well as observe them.
     */
    @Override
    public PublishRelay<LoadingState> getLoadingState()
    {
        return loadingState;
    }

    /**
     * Returns the field as is, which is null until the cache or server has supplied news.
     */
    @Override
    public List<ServiceNews> getNewsItems()
    {
        return newsItems;
    }

    @Override
    public Observable<Integer> getNewsCount()
    {
        return newsCount;
    }

    @Override
    public Observable<Integer> getContentsCount()
    {
        return contentsCount;
    }

    @Override
    public List<ServiceContent> getContents()
    {
        return contents;
    }

    @Override
    public Observable<Boolean> getHasContents()
    {
        return hasContents;
    }

    @Override
    public Observable<Boolean> isNewsEmpty()
    {
        return newsEmpty;
    }

    @Override
    public PublishRelay<ServiceContentRoute> getServiceSelected()
    {
        return serviceSelected;
    }

    @Override
    public Observable<Boolean> hasNewMessage()
    {
        return hasNewMessage;
    }

    @Override
    public void onServiceClicked(int pos)
    {
        // pos must index the current contents list, so it has to come from a view built on that
        // same list; an out-of-range pos throws IndexOutOfBoundsException.
        ServiceContent serviceContent = contents.get(pos);

        // The tap is tracked before the transition type is checked, so taps that end in the
        // unknown-type return still reach analytics.
        eventSender.sendEvent(AnalyticsEvent.SERVICE_NAME_TAPPED,
                              new Pair<>(AnalyticsKey2.SERVICE_NAME, serviceContent.getName()));

        // The upper-cased transition type must equal a DiscoverItem constant name, else valueOf
        // throws IllegalArgumentException; such a service is logged and the tap is ignored.
        DiscoverItem discoverItem;
        try {
            // Locale.ROOT keeps the upper-casing independent of the device language, so matching
            // against constant names does not vary by locale.
            discoverItem = DiscoverItem.valueOf(serviceContent.getTransitionType().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            log.warn("Unknown transition type " + serviceContent.getTransitionType(), e);
            return;
        }
        // The route carries the service's URI and name along with the matched item; nothing is
        // emitted for an unknown type.
        serviceSelected.call(new ServiceContentRoute(discoverItem,
                                                     serviceContent.getUri(),
                                                     serviceContent.getName()));
    }

    @Override
    public boolean isTablet()
    {
        return tablet;
    }

    @Override
    public boolean isCompact()
    {
        return compact;
    }

    /**
     * Feeds the new-message flag. A null state or a failed request both give false.
     */
    private void loadNewMessageTips()
    {
        subscriptions.add(discoverService.hasNewMessageTips().subscribe(
                    new Action1()
                    {
                        @Override
                        public void call(Object messageInBoxStates)
                        {
                            if (null != messageInBoxStates)
                            {
                                // Each reply replaces the flag, and the BehaviorRelay replays it
                                // to later subscribers.
                                hasNewMessage.call(((MessageInBoxStates) messageInBoxStates).getHasNewMessage());
                            }
                            else
                            {
                                hasNewMessage.call(false);
                            }
                        }
                    },

                    new Action1()
                    {
                        @Override
                        public void call(Object t)
                        {
                            hasNewMessage.call(false);
                        }
                    }));
    }

    /**
     * Reads both lists under the keys the loaders write. Counts and hasContents are emitted only
     * for non-empty lists, so an empty or missing cache leaves the relays silent and hasContents
     * at its initial false.
     */
    private void loadCachedData()
    {
        // News
        newsItems = (List<ServiceNews>) storage.get("service_news_key");
        if (newsItems != null && !newsItems.isEmpty())
        {
            newsCount.call(newsItems.size());
        }

        // Contents
        contents = (List<ServiceContent>) storage.get("service_contents_key");
        if (contents != null && !contents.isEmpty())
        {
            contentsCount.call(contents.size());
            hasContents.call(true);
        }
    }

    private void loadServiceNews()
    {
        subscriptions.add(discoverService.getServiceNews().subscribe(
                    new Action1<List<ServiceNews>>()
                    {
                        @Override
                        public void call(List<ServiceNews> serviceNews)
                        {
                            newsItems = serviceNews;
                            if (newsItems != null && !newsItems.isEmpty())
                            {
                                // Only non-empty news is written to the cache, so an empty reply
                                // leaves the last stored list for the next loadCachedData.
                                storage.put("service_news_key", newsItems);
                                newsCount.call(newsItems.size());
                                newsEmpty.call(false);
                                return;
                            }

                            // One page: the placeholder that the adapter shows for no news.
                            newsCount.call(1);

                            // With no news, newsEmpty is raised only for users with marketing
                            // content disabled; otherwise it stays false.
                            if (userProfile.isMarketingContentEnabled())
                            {
                                newsEmpty.call(false);
                            }

                            else
                            {
                                newsEmpty.call(true);
                            }
                        }
                    },

                    new Action1()
                    {
                        @Override
                        public void call(Object t)
                        {
                            // On failure only a log entry is made: newsItems, newsCount and
                            // newsEmpty keep their earlier values and loadingState is not touched.
                            log.error("Unable to get service news.", (Throwable) t);
                        }
                    }));
    }

    private void loadContents()
    {
        subscriptions.add(discoverService.getServiceContents().subscribe(
                    new Subscriber<ServiceContentsResponse>()
                    {
                        @Override
                        public void onCompleted()
                        {
                            // The loading state is driven only by the contents request, not by the
                            // news or message requests.
                            loadingState.call(LoadingState.LOADING_COMPLETED);
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            // An error also ends loading, so the view leaves its loading state
                            // while contents keep their cached values.
                            loadingState.call(LoadingState.LOADING_COMPLETED);
                        }

                        @Override
                        public void onNext(ServiceContentsResponse serviceContentsResponse)
                        {
                            // A null list leaves the cached contents and their count in
                            // place.
                            List<ServiceContent> services = serviceContentsResponse.getServices();

                            if (null!= services)
                            {
                                contents = services;
                                contentsCount.call(contents.size());
                                storage.put("service_contents_key", contents);
                                // Example: an empty server list replaces contents, emits count 0,
                                // caches the empty list and sets hasContents to false.
                                hasContents.call(!contents.isEmpty());
                            }
                        }
                    }));
    }
}
