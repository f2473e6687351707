/*
 * Drives the remote-service history screen, turning repository results for the active vehicle into
 * sorted rows, exposing loading states and turning row clicks into detail pages. historyList
 * resolves the active vehicle's value, subscribes to observeHistory for it, reports each Result's
 * outcome to loadProgressRelay, drops error or empty results and maps the rest to rows sorted by
 * event id. The subscription hook and refresh push INIT_LOADING into the same relay that
 * loadProgress exposes. onHistoryItemClicked feeds historyItemClickRelay, which historyDetailRoute
 * turns into a repository lookup and a RemoteHistoryDetail.
 */
package de.torvatec.connected.lib.remote_history.switchmap;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryDetail;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryItem;
import de.torvatec.connected.lib.remote_history.model.RemoteHistoryRowDisplay;
import de.torvatec.connected.lib.remote_history.repository.RemoteHistoryRepository;
import de.torvatec.connected.lib.remote_history.repository.RemoteHistoryRepository.Result;
import de.torvatec.connected.lib.remote_history.repository.RemoteHistoryRepositoryApi;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Implementation of ViewModel for displaying the history list of Remote Services.
 */
public final class RemoteHistoryViewModel implements RemoteHistoryViewModelContract {
    /**
     * Coverage probe array shared by all instances, filled lazily by $jacocoInit.
     */
    private static transient boolean[] executionFlags;
    private final RemoteHistoryRepositoryApi remoteHistoryRepository;
    /**
     * Supplies titles, error messages, status texts and icons for both rows and details.
     */
    private final RemoteServiceDisplay remoteServiceTypeUtils;
    private final VehicleRepository vehicleService;
    /**
     * Parses item timestamps and formats them for rows through formatRelative.
     */
    private final IDateFormatter dateFormatter;
    private final Resources resources;
    /**
     * Hot source of loading states written by the subscription hook, handleHistoryResult and
     * refresh; as a PublishRelay it keeps no value, so states emitted before loadProgress is
     * subscribed are lost, which is why loadProgress prepends INIT_LOADING.
     */
    private final PublishRelay<LoadingState> loadProgressRelay;
    /**
     * Carries clicked event ids from onHistoryItemClicked to historyDetailRoute; clicks made while
     * nothing subscribes to historyDetailRoute are dropped.
     */
    private final PublishRelay<String> historyItemClickRelay;

    /**
     * @param remoteHistoryRepository repository for retrieving remote service data.
     * @param remoteServiceTypeUtils is a utility component with methods for retrieving display
     *     texts for remote service types.
     */
    public RemoteHistoryViewModel(RemoteHistoryRepositoryApi remoteHistoryRepository,
            RemoteServiceDisplay remoteServiceTypeUtils,
            VehicleRepository vehicleRepository,
            IDateFormatter dateFormatter,
            Resources resources) {
        boolean[] $jacocoData = $jacocoInit();
        // Each dependency is checked eagerly, so constructing with a null argument throws here
        // rather than later inside a stream.
        Intrinsics.checkParameterIsNotNull(remoteHistoryRepository, "remoteHistoryRepository");
        Intrinsics.checkParameterIsNotNull(remoteServiceTypeUtils, "remoteServiceTypeUtils");
        Intrinsics.checkParameterIsNotNull(vehicleRepository, "vehicleService");
        Intrinsics.checkParameterIsNotNull(dateFormatter, "dateFormatter");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        $jacocoData[42] = true;
        this.remoteHistoryRepository = remoteHistoryRepository;
        this.remoteServiceTypeUtils = remoteServiceTypeUtils;
        this.vehicleService = vehicleRepository;
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        $jacocoData[43] = true;
        // Relays are created here, once per view model, so every stream returned by this instance
        // shares them.
        this.loadProgressRelay = PublishRelay.create();
        PublishRelay<String> itemClickRelay = PublishRelay.create();
        $jacocoData[44] = true;
        this.historyItemClickRelay = itemClickRelay;
        $jacocoData[45] = true;
    }

    /**
     * Each call builds a separate chain; subscribing to two of them reads the active vehicle twice
     * and subscribes to observeHistory twice.
     */
    @Override
    public Observable<List<RemoteHistoryRowDisplay>> historyList() {
        boolean[] $jacocoData = $jacocoInit();
        // Resolved lazily: the active vehicle is read at subscription time, and if none is active
        // the chain completes without emitting or touching the repository, leaving loadProgress at
        // INIT_LOADING.
        Maybe<String> vinActiveVehicle = getActiveVin();
        $jacocoData[0] = true;
        Observable<String> observable = vinActiveVehicle.toObservable();
        $jacocoData[1] = true;
        Observable<RemoteHistoryRepository.Result> rowsObservable = observable
                .flatMap(new Function<String, Observable<RemoteHistoryRepository.Result>>() {
                    private static boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[5] = true;
                    }

                    @Override
                    public final Observable<RemoteHistoryRepository.Result> apply(String vin) {
                        boolean[] $jacocoData = $jacocoInit();
                        $jacocoData[1] = true;
                        Observable observe = RemoteHistoryViewModel.this.remoteHistoryRepository.observeHistory(vin);
                        $jacocoData[2] = true;
                        // Marks loading as started the moment the repository stream is subscribed,
                        // before any Result arrives.
                        Observable doOnNext = observe.doOnSubscribe(new Consumer<Disposable>() {
                            private static boolean[] $jacocoData;

                            {
                                boolean[] $jacocoInit = $jacocoInit();
                                $jacocoInit[2] = true;
                            }

                            @Override
                            public final void accept(Disposable disposable) {
                                boolean[] $jacocoData = $jacocoInit();
                                // Writes straight into the relay on the thread that subscribes to
                                // the repository stream.
                                RemoteHistoryViewModel.this.loadProgressRelay.accept(LoadingState.INIT_LOADING);
                                $jacocoData[1] = true;
                            }

                            private static boolean[] $jacocoInit() {
                                boolean[] flags = $jacocoData;
                                if (flags != null) {
                                    return flags;
                                }
                                boolean[] probes = Offline.getProbes(5890455077125300179L, "de/torvatec/connected/lib/remote_history/view_model/RemoteHistoryViewModel$historyList$1$1", 3);
                                $jacocoData = probes;
                                return probes;
                            }
                        });
                        $jacocoData[3] = true;
                        // Runs for every Result, network errors and empty lists included, so the
                        // loading state is settled before the filter below can discard the Result.
                        Observable<RemoteHistoryRepository.Result> doOnNext2 = doOnNext.doOnNext(new Consumer<RemoteHistoryRepository.Result>() {
                            private static boolean[] $jacocoData;

                            {
                                boolean[] $jacocoInit = $jacocoInit();
                                $jacocoInit[2] = true;
                            }

                            @Override
                            public final void accept(Result result) {
                                boolean[] $jacocoData = $jacocoInit();
                                RemoteHistoryViewModel.this.handleHistoryResult(result);
                                $jacocoData[1] = true;
                            }

                            private static boolean[] $jacocoInit() {
                                boolean[] flags = $jacocoData;
                                if (flags != null) {
                                    return flags;
                                }
                                boolean[] probes = Offline.getProbes(1933611505129641182L, "de/torvatec/connected/lib/remote_history/view_model/RemoteHistoryViewModel$historyList$1$2", 3);
                                $jacocoData = probes;
                                return probes;
                            }
                        });
                        $jacocoData[4] = true;
                        return doOnNext2;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] flags = $jacocoData;
                        if (flags != null) {
                            return flags;
                        }
                        boolean[] probes = Offline.getProbes(6513580026392020302L, "de/torvatec/connected/lib/remote_history/view_model/RemoteHistoryViewModel$historyList$1", 6);
                        $jacocoData = probes;
                        return probes;
                    }
                });
        $jacocoData[2] = true;
        // Drops Results that carry a network error or no items, so a new row list is emitted only
        // for successful, non-empty history; error and empty cases show up only through
        // loadProgress.
        Observable<RemoteHistoryRepository.Result> filter = rowsObservable.filter(
                HistoryNotEmptyPredicate.INSTANCE);
        $jacocoData[3] = true;
        // Converts each surviving Result into a fresh row list; nothing is cached between
        // emissions.
        Observable map = filter.map(new Function<RemoteHistoryRepository.Result, List<RemoteHistoryRowDisplay>>() {
            private static boolean[] executionFlags;

            private static boolean[] $jacocoInit() {
                boolean[] data;
                boolean[] flags = executionFlags;
                if (flags == null) {
                    data = Offline.getProbes(3019505875684303165L, "de/torvatec/connected/lib/remote_history/view_model/RemoteHistoryViewModel$historyList$3", 11);
                    executionFlags = data;
                } else {
                    data = flags;
                }
                return data;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[10] = true;
            }

            @Override
            public final List<RemoteHistoryRowDisplay> apply(Result result) {
                boolean[] $jacocoData = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(result, "result");
                $jacocoData[1] = true;
                // getItems is treated as an Iterable of RemoteHistoryItem; any other element type
                // fails with a ClassCastException at the cast below.
                Iterable<RemoteHistoryItem> items = (Iterable) result.getItems();
                $jacocoData[2] = true;
                // Pre-sizes the list to the item count when getItems is a Collection, otherwise to
                // the default of 10.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                $jacocoData[3] = true;
                Iterator it = items.iterator();
                $jacocoData[4] = true;
                while (it.hasNext()) {
                    RemoteHistoryItem item = (RemoteHistoryItem) it.next();
                    $jacocoData[5] = true;
                    // Each item becomes one row in input order; sorting happens afterwards on the
                    // whole list.
                    arrayList.add(toHistoryItem(item));
                    $jacocoData[6] = true;
                }
                Iterable iterable = (List) arrayList;
                $jacocoData[7] = true;
                // Sorts the rows by event id in descending order.
                Comparator comparator = new Comparator<RemoteHistoryRowDisplay>() {
                    private static boolean[] executionFlags;

                    private static boolean[] $jacocoInit() {
                        boolean[] data;
                        boolean[] flags = executionFlags;
                        if (flags == null) {
                            data = Offline.getProbes(2581242474157598463L, "de/torvatec/connected/lib/remote_history/view_model/RemoteHistoryViewModel$historyList$3$$special$$inlined$sortedByDescending$1", 4);
                            executionFlags = data;
                        } else {
                            data = flags;
                        }
                        return data;
                    }

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[0] = true;
                    }

                    @Override
                    public final int compare(RemoteHistoryRowDisplay first, RemoteHistoryRowDisplay second) {
                        boolean[] $jacocoData = $jacocoInit();
                        RemoteHistoryRowDisplay secondRow = second;
                        $jacocoData[1] = true;
                        // Arguments are swapped, second before first, which is what makes the
                        // order descending; for example ids a, c, b come out as c, b, a.
                        Comparable eventId = (Comparable) secondRow.getEventId();
                        RemoteHistoryRowDisplay firstRow = first;
                        $jacocoData[2] = true;
                        // Kotlin's compareValues ranks null below any non-null value, so rows with
                        // a null event id end up last.
                        int comparison = ComparisonsKt.compareValues(eventId, (Comparable) firstRow.getEventId());
                        $jacocoData[3] = true;
                        return comparison;
                    }
                };
                $jacocoData[8] = true;
                // sortedWith returns a new list and keeps the relative order of rows whose ids
                // compare equal.
                List sorted = CollectionsKt.sortedWith(iterable, comparator);
                $jacocoData[9] = true;
                return sorted;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "getVinActiveVehicle()\n  \u2026      }\n                }");
        $jacocoData[4] = true;
        Observable<List<RemoteHistoryRowDisplay>> sharedRows = RxJavaExtensionsKt.observeObservableOnMainThread(map);
        $jacocoData[5] = true;
        return sharedRows;
    }

    /**
     * Each emission is the detail for the most recently clicked row; nothing is emitted until a
     * click arrives after subscription.
     */
    @Override
    public Observable<RemoteHistoryDetail> historyDetailRoute() {
        boolean[] $jacocoData = $jacocoInit();
        // switchMapSingleDelayError disposes the pending lookup when a new id arrives, so only the
        // latest click yields a detail; a failed lookup is held back instead of ending the stream,
        // and since a PublishRelay never terminates, later clicks keep working.
        Observable<RemoteHistoryDetail> detailRoute = this.historyItemClickRelay.switchMapSingleDelayError(new Function<String, Single<RemoteHistoryDetail>>() {
            private static boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[4] = true;
            }

            @Override
            public final Single<RemoteHistoryDetail> apply(String it) {
                boolean[] $jacocoData = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(it, "it");
                $jacocoData[1] = true;
                // The id is used as given; nothing checks that it belongs to the rows currently
                // shown.
                Single<RemoteHistoryItem> event = RemoteHistoryViewModel.this.remoteHistoryRepository.getEvent(it);
                $jacocoData[2] = true;
                Single<RemoteHistoryDetail> detail = event.map(new Function<RemoteHistoryItem, RemoteHistoryDetail>() {
                    private static boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[3] = true;
                    }

                    @Override
                    public final RemoteHistoryDetail apply(RemoteHistoryItem item) {
                        boolean[] $jacocoData = $jacocoInit();
                        Intrinsics.checkParameterIsNotNull(item, "it");
                        $jacocoData[1] = true;
                        // Title, message and icon are chosen by status inside buildDetail.
                        RemoteHistoryDetail buildDetail = RemoteHistoryViewModel.this.buildDetail(item);
                        $jacocoData[2] = true;
                        return buildDetail;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] flags = $jacocoData;
                        if (flags != null) {
                            return flags;
                        }
                        boolean[] probes = Offline.getProbes(4068320352385468842L, "de/torvatec/connected/lib/remote_history/view_model/RemoteHistoryViewModel$historyDetailRoute$1$1", 4);
                        $jacocoData = probes;
                        return probes;
                    }
                });
                $jacocoData[3] = true;
                return detail;
            }

            private static boolean[] $jacocoInit() {
                boolean[] flags = $jacocoData;
                if (flags != null) {
                    return flags;
                }
                boolean[] probes = Offline.getProbes(-8204009774610246478L, "de/torvatec/connected/lib/remote_history/view_model/RemoteHistoryViewModel$historyDetailRoute$1", 5);
                $jacocoData = probes;
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(detailRoute, "historyItemClickRelay.sw\u2026storyDetail() }\n        }");
        $jacocoData[6] = true;
        Observable<RemoteHistoryDetail> observeObservableOnMainThread = RxJavaExtensionsKt.observeObservableOnMainThread(
                detailRoute);
        $jacocoData[7] = true;
        return observeObservableOnMainThread;
    }

    @Override
    public Observable<LoadingState> loadProgress() {
        boolean[] $jacocoData = $jacocoInit();
        // Prepends INIT_LOADING so a new subscriber starts in the loading state even if it missed
        // earlier relay values.
        Observable startedWithLoading = this.loadProgressRelay.startWith(LoadingState.INIT_LOADING);
        $jacocoData[8] = true;
        // Collapses repeats per subscriber: when loadProgress is subscribed before historyList,
        // the startWith value and the subscription hook's INIT_LOADING yield one INIT_LOADING,
        // LOADING_COMPLETED then passes, and a later refresh emits INIT_LOADING again because the
        // previous value differs.
        Observable<LoadingState> distinctUntilChanged = startedWithLoading.distinctUntilChanged();
        Intrinsics.checkExpressionValueIsNotNull(distinctUntilChanged, "loadProgressRelay.startW\u2026  .distinctUntilChanged()");
        $jacocoData[9] = true;
        Observable<LoadingState> observeObservableOnMainThread = RxJavaExtensionsKt.observeObservableOnMainThread(
                distinctUntilChanged);
        $jacocoData[10] = true;
        return observeObservableOnMainThread;
    }

    @Override
    public void refresh() {
        boolean[] $jacocoData = $jacocoInit();
        // Loading is signalled before the repository is asked to refresh; it ends only when
        // handleHistoryResult receives a Result through a subscribed historyList stream.
        this.loadProgressRelay.accept(LoadingState.INIT_LOADING);
        $jacocoData[11] = true;
        this.remoteHistoryRepository.refresh();
        $jacocoData[12] = true;
    }

    @Override
    public void onHistoryItemClicked(String eventId) {
        boolean[] $jacocoData = $jacocoInit();
        // A null id throws here instead of reaching the relay.
        Intrinsics.checkParameterIsNotNull(eventId, "eventId");
        $jacocoData[13] = true;
        this.historyItemClickRelay.accept(eventId);
        $jacocoData[14] = true;
    }

    private final Maybe<String> getActiveVin() {
        boolean[] $jacocoData = $jacocoInit();
        // Maybe.fromCallable completes empty when the callable returns null, so a missing active
        // vehicle, or a null getLicensePlate value, yields no value instead of an error.
        Maybe<String> activeVin = Maybe.fromCallable(new Callable<String>() {
            private static boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[4] = true;
            }

            @Override
            public final String call() {
                boolean[] $jacocoData = $jacocoInit();
                // Read on each subscription, so a change of active vehicle is picked up only by a
                // new historyList subscription.
                ConnectedVehicle2 activeVehicle = RemoteHistoryViewModel.this.vehicleService.getActiveVehicle();
                String licensePlate = null;
                if (activeVehicle != null) {
                    licensePlate = activeVehicle.getLicensePlate();
                    $jacocoData[1] = true;
                } else {
                    $jacocoData[2] = true;
                }
                $jacocoData[3] = true;
                return licensePlate;
            }

            private static boolean[] $jacocoInit() {
                boolean[] flags = $jacocoData;
                if (flags != null) {
                    return flags;
                }
                boolean[] probes = Offline.getProbes(-3707732236778455083L, "de/torvatec/connected/lib/remote_history/view_model/RemoteHistoryViewModel$getVinActiveVehicle$1", 5);
                $jacocoData = probes;
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(activeVin, "Maybe.fromCallable { veh\u2026vice.activeVehicle?.vin }");
        $jacocoData[15] = true;
        return activeVin;
    }

    /**
     * Parses the timestamp text and, when parsing succeeds, renders it through formatRelative
     * using a Calendar in the default time zone and locale.
     */
    private final String formatDate(String initiatedAt) {
        String format;
        boolean[] $jacocoData = $jacocoInit();
        Date date = this.dateFormatter.parseDateTime(initiatedAt);
        if (date != null) {
            $jacocoData[23] = true;
            Calendar cal = Calendar.getInstance();
            $jacocoData[24] = true;
            Intrinsics.checkExpressionValueIsNotNull(cal, "cal");
            cal.setTime(date);
            $jacocoData[25] = true;
            format = this.dateFormatter.formatRelative(cal);
            $jacocoData[26] = true;
        } else {
            // When parseDateTime returns null, the row gets an empty date text instead of failing
            // the whole row list.
            format = "";
            $jacocoData[27] = true;
        }
        $jacocoData[28] = true;
        return format;
    }

    /**
     * Chooses the detail by status: statuses mapped to 1 or 2 in the enum switch table get the
     * error title and the service type's error message, every other status gets the normal title
     * with the service type's title as message. The icon comes from the service type in both
     * cases. A null status throws a NullPointerException from ordinal().
     */
    private final RemoteHistoryDetail buildDetail(RemoteHistoryItem item) {
        RemoteHistoryDetail remoteHistoryDetail;
        boolean[] $jacocoData = $jacocoInit();
        // The status's ordinal indexes the enum mapping table, which yields the case number tested
        // below.
        switch (WhenMappings.$EnumSwitchMapping$0[item.getStatus().ordinal()]) {
            case 1:
            case 2:
                String message = this.remoteServiceTypeUtils.getErrorMessage(item.getServiceType());
                $jacocoData[29] = true;
                String title = this.resources.getString(R.string.remote_service_error_details_page_title_error);
                $jacocoData[30] = true;
                int icon = this.remoteServiceTypeUtils.getIconRes(item.getServiceType());
                $jacocoData[31] = true;
                Intrinsics.checkExpressionValueIsNotNull(title, "title");
                remoteHistoryDetail = new RemoteHistoryDetail(title, message, icon);
                $jacocoData[32] = true;
                break;
            default:
                String message2 = this.remoteServiceTypeUtils.getTitle(item.getServiceType());
                $jacocoData[33] = true;
                String title2 = this.resources.getString(R.string.remote_service_error_details_page_title);
                $jacocoData[34] = true;
                int icon2 = this.remoteServiceTypeUtils.getIconRes(item.getServiceType());
                $jacocoData[35] = true;
                Intrinsics.checkExpressionValueIsNotNull(title2, "title");
                remoteHistoryDetail = new RemoteHistoryDetail(title2, message2, icon2);
                $jacocoData[36] = true;
                break;
        }
        $jacocoData[37] = true;
        return remoteHistoryDetail;
    }

    /**
     * Builds one row from the item's event id, service-type title, formatted start time, status
     * text and service-type icon; the event id is copied unchanged and is the value later used for
     * sorting.
     */
    private final RemoteHistoryRowDisplay toHistoryItem(RemoteHistoryItem item) {
        boolean[] $jacocoData = $jacocoInit();
        String eventId = item.getEventId();
        $jacocoData[16] = true;
        $jacocoData[17] = true;
        String serviceType = this.remoteServiceTypeUtils.getTitle(item.getServiceType());
        $jacocoData[18] = true;
        $jacocoData[19] = true;
        String initiatedAt = formatDate(item.getInitiatedAt());
        $jacocoData[20] = true;
        $jacocoData[21] = true;
        String status = this.remoteServiceTypeUtils.getStatusText(item.getStatus());
        $jacocoData[22] = true;
        Drawable icon = this.remoteServiceTypeUtils.getIcon(item.getServiceType());
        // The row's icon is a Drawable from getIcon, while the detail page uses the resource id
        // from getIconRes.
        RemoteHistoryRowDisplay remoteHistoryRowDisplay = new RemoteHistoryRowDisplay(eventId, serviceType, initiatedAt, status, icon);
        $jacocoData[22] = true;
        return remoteHistoryRowDisplay;
    }

    /**
     * Maps each Result to a completion state: a network error gives LOADING_COMPLETED_WITH_ERROR,
     * anything else, an empty list included, gives LOADING_COMPLETED.
     */
    private final void handleHistoryResult(Result result) {
        boolean[] $jacocoData = $jacocoInit();
        // Only the network-error flag is consulted; the item count plays no part in the loading
        // state.
        if (result.getNetworkError()) {
            $jacocoData[38] = true;
            this.loadProgressRelay.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR);
            $jacocoData[39] = true;
        } else {
            this.loadProgressRelay.accept(LoadingState.LOADING_COMPLETED);
            $jacocoData[40] = true;
        }
        $jacocoData[41] = true;
    }

    /**
     * Stateless predicate shared through INSTANCE; it passes a Result only when there is no
     * network error and getItems is non-empty.
     */
    static final class HistoryNotEmptyPredicate implements Predicate<RemoteHistoryRepository.Result> {
        public static final HistoryNotEmptyPredicate INSTANCE;
        private static boolean[] executionFlags;

        private static boolean[] $jacocoInit() {
            boolean[] data;
            boolean[] flags = executionFlags;
            if (flags == null) {
                data = Offline.getProbes(4421029142484742049L, "de/torvatec/connected/lib/remote_history/view_model/RemoteHistoryViewModel$historyList$2", 11);
                executionFlags = data;
            } else {
                data = flags;
            }
            return data;
        }

        static {
            boolean[] $jacocoInit = $jacocoInit();
            // Created once when the class loads and reused by every historyList chain.
            INSTANCE = new HistoryNotEmptyPredicate();
            $jacocoInit[10] = true;
        }

        HistoryNotEmptyPredicate() {
            boolean[] $jacocoData = $jacocoInit();
            $jacocoData[9] = true;
        }

        @Override
        public final boolean test(Result historyResult) {
            boolean hasItems;
            boolean[] $jacocoData = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(historyResult, "historyResult");
            $jacocoData[1] = true;
            // A network error fails the test whatever getItems holds.
            if (historyResult.getNetworkError()) {
                $jacocoData[2] = true;
            } else if (((Collection) historyResult.getItems()).isEmpty()) {
                $jacocoData[4] = true;
                $jacocoData[5] = true;
            } else {
                $jacocoData[3] = true;
                hasItems = true;
                $jacocoData[6] = true;
                $jacocoData[8] = true;
                return hasItems;
            }
            hasItems = false;
            $jacocoData[7] = true;
            $jacocoData[8] = true;
            return hasItems;
        }
    }

    /**
     * Fetches the class's coverage probe array once and caches it; the fixed slot indices used by
     * the methods must stay below the size requested here.
     */
    private static boolean[] $jacocoInit() {
        boolean[] flags = executionFlags;
        if (flags != null) {
            return flags;
        }
        boolean[] probes = Offline.getProbes(-693577097118796244L, "de/torvatec/connected/lib/remote_history/view_model/RemoteHistoryViewModel", 52);
        executionFlags = probes;
        return probes;
    }
}
