/*
 * Backs the all-services list. init asks the discover service for the all-services content, and
 * the response is flattened into one list of rows: a header row for each non-empty group, followed
 * by one row for each of its services. The list view reads these rows by position. Loading, error,
 * row-count and selection events reach the view through Rx relays: loading starts true and turns
 * false on either outcome, a failure also emits true on the error relay, and a successful load
 * emits the row count. Selecting a service row sends an analytics event and publishes a route
 * built from the service's transition type, uri and name, while deinit drops the pending load
 * subscription.
 */
package de.torvatec.connected.lib.discover.viewmodels;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.models.discover.AllServicesContentsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceContent;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceGroup;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.discover.DiscoverItem;
import de.torvatec.connected.lib.discover.models.AllServicesListItem;
import de.torvatec.connected.lib.discover.models.ServiceContentRoute;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Allows to access the service content, used in the discover allServices page.
 */
public class AllServicesViewModel implements DiscoverListView {
    private static transient boolean[] $jacocoData = null;

    private static final Logger logger;
    private DiscoverServiceApi discoverService;
    /**
     * Rows in display order; only updateServices adds to it, and it appends without clearing, so
     * each successful load adds its rows after any already present.
     */
    private List<AllServicesListItem> services = new ArrayList<>();
    private EventSender tracker;
    /**
     * Seeded with true so a view that subscribes before the response arrives sees the loading
     * state; the behavior relay replays the latest value to late subscribers.
     */
    private BehaviorRelay<Boolean> loadingSubject = BehaviorRelay.create( true );
    /**
     * Publish relay: an error emitted before the view subscribes is not replayed to it.
     */
    private PublishRelay<Boolean> errorSubject = PublishRelay.create();
    /**
     * Has no initial value, so subscribers get nothing until the first successful load emits the
     * row count.
     */
    private BehaviorRelay<Integer> countSubject = BehaviorRelay.create();
    private PublishRelay<ServiceContentRoute> selectedSubject = PublishRelay.create();
    /**
     * Kept so deinit can stop the pending load; it stays null until init runs.
     */
    private Subscription servicesSubscription;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Logs under the shared "app" logger name rather than the class name.
        logger = LoggerFactory.getLogger( "app" );
        $jacocoInit[54] = true;
    }

    public AllServicesViewModel(DiscoverServiceApi discoverService, EventSender tracker) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        $jacocoInit[1] = true;
        $jacocoInit[2] = true;
        $jacocoInit[3] = true;
        $jacocoInit[4] = true;
        this.discoverService = discoverService;
        this.tracker = tracker;
        $jacocoInit[5] = true;
    }

    @Override
    public void init() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each call starts a new load and replaces the stored subscription; rows from repeated
        // successful loads accumulate in services.
        loadServices();
        $jacocoInit[6] = true;
    }

    @Override
    public void deinit() {
        // The null check covers deinit before init; unsubscribing stops both callbacks, so a late
        // response no longer changes rows or relays.
        if (servicesSubscription != null) {
            servicesSubscription.unsubscribe();
        }
        $jacocoInit()[7] = true;
    }

    @Override
    public int getCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int size = services.size();
        $jacocoInit[8] = true;
        return size;
    }

    @Override
    public int getIdAt(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns 0 for an empty list or a position at or past the end; otherwise it returns the
        // order value of the row at that position.
        if (getCount() == 0) {
            $jacocoInit[9] = true;
        } else if (position >= getCount()) {
            $jacocoInit[10] = true;
        } else {
            int order = services.get(position)
                .getOrder();
            $jacocoInit[12] = true;
            return order;
        }
        $jacocoInit[11] = true;
        return 0;
    }

    @Override
    public AllServicesListItem getTypeAt(int position) {
        AllServicesListItem allServicesListItem;
        boolean[] $jacocoInit = $jacocoInit();
        // An out-of-range position yields null rather than throwing, which select uses to ignore
        // taps beyond the list.
        if (position >= services.size()) {
            allServicesListItem = null;
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[13] = true;
            AllServicesListItem allServicesListItem2 = services.get(position);
            allServicesListItem = allServicesListItem2;
            $jacocoInit[14] = true;
        }
        return allServicesListItem;
    }

    @Override
    public Observable<ServiceContentRoute> getSelections() {
        boolean[] $jacocoInit = $jacocoInit();
        PublishRelay<ServiceContentRoute> publishRelay = selectedSubject;
        $jacocoInit[16] = true;
        return publishRelay;
    }

    @Override
    public void select(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null row means nothing is tracked or published; otherwise getTypeAt is called again to
        // read the service.
        if (getTypeAt(position) == null) {
            $jacocoInit[17] = true;
        } else {
            $jacocoInit[18] = true;
            ServiceContent serviceContent = getTypeAt(position).getService();
            $jacocoInit[19] = true;
            // The transition type is upper-cased to match a DiscoverItem constant;
            // DiscoverItem.valueOf throws IllegalArgumentException when no constant matches;
            // such a service is logged and the tap is ignored.
            String upperCase = serviceContent.getTransitionType().toUpperCase(Locale.ROOT);
            DiscoverItem discoverItem;
            try {
                discoverItem = DiscoverItem.valueOf(upperCase);
            } catch (IllegalArgumentException e) {
                logger.warn( "Unknown transition type " + upperCase, e );
                return;
            }
            $jacocoInit[20] = true;
            ServiceContentRoute serviceContentRoute = new ServiceContentRoute(discoverItem, serviceContent.getUri(), serviceContent.getName());
            $jacocoInit[21] = true;
            // The analytics event is sent before the route is published and is tagged with the
            // service name under SERVICE_NAME.
            Pair pair = new Pair<>(AnalyticsKey2.SERVICE_NAME, serviceContent.getName());
            $jacocoInit[22] = true;
            tracker.sendEvent(AnalyticsEvent.SERVICE_IN_ALL_TAPPED, pair);
            $jacocoInit[23] = true;
            // Only current subscribers of getSelections receive the route; the publish relay keeps
            // nothing for later subscribers.
            selectedSubject.call(serviceContentRoute);
            $jacocoInit[24] = true;
        }
        $jacocoInit[25] = true;
    }

    @Override
    public Observable<Boolean> isLoading() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<Boolean> behaviorRelay = loadingSubject;
        $jacocoInit[26] = true;
        return behaviorRelay;
    }

    @Override
    public Observable<Boolean> getErrors() {
        boolean[] $jacocoInit = $jacocoInit();
        PublishRelay<Boolean> publishRelay = errorSubject;
        $jacocoInit[27] = true;
        return publishRelay;
    }

    @Override
    public Observable<Integer> getProgress() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<Integer> behaviorRelay = countSubject;
        $jacocoInit[28] = true;
        return behaviorRelay;
    }

    private void loadServices() {
        boolean[] $jacocoInit = $jacocoInit();
        Observable<AllServicesContentsResponse> allServices = discoverService.getAllServices();
        // Loading is switched off before the rows are built, so on a success the false loading
        // value is emitted before the new count.
        Action1 onResponse = new Action1() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void call(Object x0) {
                boolean[] $jacocoInit = $jacocoInit();
                handleResponse((AllServicesContentsResponse) x0);
                $jacocoInit[3] = true;
            }

            public void handleResponse(AllServicesContentsResponse response) {
                boolean[] $jacocoInit = $jacocoInit();
                loadingSubject.call( false );
                $jacocoInit[1] = true;
                updateServices( response );
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                    data = Offline.getProbes(-3045996637216422003L,
                            "de/torvatec/connected/lib/discover/view_models/AllServicesViewModel$1", 4);
                    $jacocoData = data;
                }
                return data;
            }
        };
        // On failure, loading turns off, the error relay emits true and the throwable is logged;
        // rows and count stay as they were.
        Action1 onError = new Action1() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void call(Object x0) {
                boolean[] $jacocoInit = $jacocoInit();
                handleError((Throwable) x0);
                $jacocoInit[4] = true;
            }

            public void handleError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                loadingSubject.call( false );
                $jacocoInit[1] = true;
                errorSubject.call( true );
                $jacocoInit[2] = true;
                logger.warn( "Cant get all services content", throwable );
                $jacocoInit[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                    data = Offline.getProbes(7856630658578390163L,
                            "de/torvatec/connected/lib/discover/view_models/AllServicesViewModel$2", 5);
                    $jacocoData = data;
                }
                return data;
            }
        };
        $jacocoInit[29] = true;
        // The subscription is stored so deinit can cancel it; each callback casts its raw
        // argument, a response or a Throwable, before handling it.
        servicesSubscription = allServices.subscribe(onResponse, onError);
        $jacocoInit[30] = true;
    }

    /**
     * Worked example: group A with services a1 and a2, group B with none and group C with c1 give
     * the rows A header (index 0), a1 (1), a2 (2), C header (3) and c1 (4); B is skipped and the
     * count emitted is 5.
     */
    private void updateServices(AllServicesContentsResponse content) {
        boolean[] $jacocoInit = $jacocoInit();
        List<ServiceGroup> serviceGroups = content.getServiceGroups();
        $jacocoInit[31] = true;
        // A null or empty group list adds no rows but still emits the current count below.
        if (serviceGroups == null) {
            $jacocoInit[32] = true;
        } else if (serviceGroups.isEmpty()) {
            $jacocoInit[33] = true;
        } else {
            $jacocoInit[34] = true;
            // i numbers the rows across all groups of this response and restarts at 0 on every
            // call, even when services already holds rows.
            int i = 0;
            Iterator<ServiceGroup> it = serviceGroups.iterator();
            $jacocoInit[35] = true;
            while (it.hasNext()) {
                ServiceGroup group = it.next();
                $jacocoInit[37] = true;
                if (group.getServices() == null) {
                    $jacocoInit[38] = true;
                } else if (group.getServices().isEmpty()) {
                    $jacocoInit[39] = true;
                } else {
                    $jacocoInit[40] = true;
                    // Header row, with second argument 0 and no ServiceContent; only a group with
                    // at least one service gets one.
                    AllServicesListItem groupItem = new AllServicesListItem(i, 0, group.getGroupName(), null);
                    $jacocoInit[41] = true;
                    services.add( groupItem );
                    i++;
                    $jacocoInit[42] = true;
                    Iterator<ServiceContent> it2 = group.getServices().iterator();
                    $jacocoInit[43] = true;
                    while (it2.hasNext()) {
                        ServiceContent content2 = it2.next();
                        $jacocoInit[45] = true;
                        // Service row, with second argument 1, carrying the group name and the
                        // ServiceContent that select later reads.
                        AllServicesListItem allServicesListItem = new AllServicesListItem(i, 1, group.getGroupName(), content2);
                        $jacocoInit[46] = true;
                        services.add( allServicesListItem );
                        $jacocoInit[47] = true;
                        i++;
                    }
                    $jacocoInit[44] = true;
                }
                $jacocoInit[48] = true;
            }
            $jacocoInit[36] = true;
        }
        // The emitted total counts every row in services, headers included, not only the rows from
        // this response.
        countSubject.call( services.size() );
        $jacocoInit[49] = true;
    }

    /**
     * Returns the class's coverage probe array, fetching it from the JaCoCo runtime on first use
     * and caching it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = AllServicesViewModel.$jacocoData;
        if (data == null) {
            data = Offline.getProbes(424313632160389561L, "de/torvatec/connected/lib/discover/view_models/AllServicesViewModel",
                    55);
            AllServicesViewModel.$jacocoData = data;
        }
        return data;
    }
}
