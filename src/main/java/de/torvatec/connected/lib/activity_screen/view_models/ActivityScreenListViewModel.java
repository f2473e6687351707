/*
 * Produces the ordered list of rows for the activity screen as an Observable. The constructor
 * composes the pipeline once. It takes the provider's stream of wrapper collections, turns each
 * wrapper into a fresh row through the factory, then rearranges each emission into three blocks.
 * Simple template rows come first. Next is a scheduled-trips section of trips with an arrival
 * time, sorted by that time under a header. Last is a saved-for-later section of trips without
 * one, sorted by name under its own header. The anonymous mappers reach the private members
 * through the static access$ methods.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import de.torvatec.connected.lib.activity_screen.services.ActivityItemModelWrapper;
import de.torvatec.connected.lib.activity_screen.services.ActivityItemsProvider;
import de.torvatec.connected.lib.activity_screen.services.CardTemplateContentWrapper;
import de.torvatec.connected.lib.activity_screen.services.TripWrapper;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ActivityScreenListViewModel
implements ActivityItemsSource {
    private static transient boolean[] coverageData = null;
    /**
     * Used on every emission to rebuild rows and section headers; the anonymous mappers reach it
     * through access$getFactory$p.
     */
    private final ActivityScreenItemViewModel.Factory factory;
    /**
     * A shared singleton that throws if either trip lacks an arrival time. For that reason the
     * scheduled section sorts only trips that passed hasArrivalTime.
     */
    private final Comparator<TripItemViewModel> scheduledTripsComparator;
    /**
     * Built once in the constructor; every call to observeItems hands out this same stream.
     */
    private final Observable<List<ActivityScreenItemViewModel>> items;

    /**
     * Keeps only SimpleTemplateViewModel instances, in input order. Rich template rows and trip
     * rows do not pass this filter.
     */
    private final List<ActivityScreenItemViewModel> filterCardTemplateItems(Collection<? extends ActivityScreenItemViewModel> collection) {
        boolean[] probes = ActivityScreenListViewModel.coverageProbes();
        List list = CollectionsKt.filterIsInstance((Iterable)collection, SimpleTemplateViewModel.class);
        probes[1] = true;
        return list;
    }

    /**
     * Returns an empty list when no trip has an arrival time, so no header appears. Otherwise it
     * returns the SCHEDULED_TRIPS header followed by the trips in arrival order. For example, A
     * arriving at 10:00, B with no arrival and C at 09:00 give [header, C, A].
     */
    private final List<ActivityScreenItemViewModel> createScheduledTripsSection(Collection<? extends ActivityScreenItemViewModel> collection) {
        boolean[] probes = ActivityScreenListViewModel.coverageProbes();
        List<ActivityScreenItemViewModel> section = new ArrayList<>();
        Iterable iterable = (Iterable)collection;
        probes[2] = true;
        // Narrows the rows to trip rows first; template rows and headers never reach the arrival
        // check.
        Iterable trips = (Iterable)CollectionsKt.filterIsInstance(iterable, TripItemViewModel.class);
        probes[3] = true;
        Collection scheduledTrips = new ArrayList();
        probes[4] = true;
        Iterator iterator = trips.iterator();
        probes[5] = true;
        // Scheduled trips are the ones that have an arrival time
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Every element of the CollectionsKt.filterIsInstance result is cast to TripItemViewModel, and anything else
            // throws ClassCastException.
            TripItemViewModel tripItemViewModel = (TripItemViewModel)item;
            probes[6] = true;
            if (!tripItemViewModel.hasArrivalTime()) {
                probes[7] = true;
            } else {
                scheduledTrips.add(item);
                probes[8] = true;
            }
            probes[9] = true;
        }
        Iterable filtered = (Iterable)(List)scheduledTrips;
        probes[10] = true;
        // sortedWith returns a new list and leaves the filtered one unchanged. A trip whose
        // hasArrivalTime is true but whose getArrivalTime is null would make the comparator throw
        // here.
        Collection sorted = (Collection)CollectionsKt.sortedWith(filtered, this.scheduledTripsComparator);
        probes[11] = true;
        section.addAll(sorted);
        probes[12] = true;
        // The header goes in only after the trips and at index 0, so an empty section stays an
        // empty list.
        if (section.isEmpty()) {
            probes[13] = true;
        } else {
            probes[14] = true;
            section.add(0, this.factory.createForSection(ActivitySection.SCHEDULED_TRIPS));
            probes[15] = true;
        }
        probes[16] = true;
        return section;
    }

    /**
     * Mirrors the scheduled section, but takes trips without an arrival time and sorts them by
     * trip name with SavedForLaterTripsComparator. It adds a SAVED_FOR_LATER_TRIPS header only
     * when at least one trip matches.
     */
    private final List<ActivityScreenItemViewModel> createSavedForLaterTripsSection(Collection<? extends ActivityScreenItemViewModel> collection) {
        boolean[] probes = ActivityScreenListViewModel.coverageProbes();
        List<ActivityScreenItemViewModel> section = new ArrayList<>();
        Iterable iterable = (Iterable)collection;
        probes[17] = true;
        Iterable trips = (Iterable)CollectionsKt.filterIsInstance(iterable, TripItemViewModel.class);
        probes[18] = true;
        Collection savedTrips = new ArrayList();
        probes[19] = true;
        Iterator iterator = trips.iterator();
        probes[20] = true;
        // Trips saved for later are the ones without an arrival time
        while (iterator.hasNext()) {
            Object item = iterator.next();
            TripItemViewModel tripItemViewModel = (TripItemViewModel)item;
            probes[21] = true;
            boolean withoutArrivalTime;
            // withoutArrivalTime is the inverse of hasArrivalTime. As long as that call answers
            // the same in both passes, each trip lands in exactly one of the two sections.
            if (!tripItemViewModel.hasArrivalTime()) {
                probes[22] = true;
                withoutArrivalTime = true;
            } else {
                probes[23] = true;
                withoutArrivalTime = false;
            }
            if (!withoutArrivalTime) {
                probes[24] = true;
            } else {
                savedTrips.add(item);
                probes[25] = true;
            }
            probes[26] = true;
        }
        Iterable filtered = (Iterable)(List)savedTrips;
        probes[27] = true;
        // A new comparator is made on every call, unlike the shared singleton used for scheduled
        // trips.
        Comparator comparator = new SavedForLaterTripsComparator();
        probes[28] = true;
        Collection sorted = (Collection)CollectionsKt.sortedWith(filtered, comparator);
        probes[29] = true;
        section.addAll(sorted);
        probes[30] = true;
        if (section.isEmpty()) {
            probes[31] = true;
        } else {
            probes[32] = true;
            section.add(0, this.factory.createForSection(ActivitySection.SAVED_FOR_LATER_TRIPS));
            probes[33] = true;
        }
        probes[34] = true;
        return section;
    }

    /**
     * Maps each emitted collection of wrappers to a list of rows with the same size and order.
     * Every emission creates new rows through the factory.
     */
    private final Observable<Collection<ActivityScreenItemViewModel>> transformModelsToViewModels(Observable<Collection<ActivityItemModelWrapper>> observable) {
        boolean[] probes = ActivityScreenListViewModel.coverageProbes();
        Observable mapped = observable.map(new Function() {
            private static transient boolean[] coverageData = null;

            {
                boolean[] probes = coverageProbes();
                probes[10] = true;
            }

            @Override
            public Object apply(Object o) {
                boolean[] probes = coverageProbes();
                List list = mapWrappers((Collection)o);
                probes[0] = true;
                return list;
            }

            public final List mapWrappers(Collection collection) {
                boolean[] probes = coverageProbes();
                Intrinsics.checkParameterIsNotNull(collection, "modelWrappers");
                Iterable iterable = (Iterable)collection;
                probes[1] = true;
                // Pre-sizes the result to the number of wrappers, since the input is always a
                // Collection.
                Collection viewModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                probes[2] = true;
                Iterator iterator = iterable.iterator();
                probes[3] = true;
                while (iterator.hasNext()) {
                    ActivityItemModelWrapper activityItemModelWrapper = (ActivityItemModelWrapper)iterator.next();
                    probes[4] = true;
                    ActivityScreenItemViewModel activityScreenItemViewModel;
                    // A TripWrapper becomes a trip row and a CardTemplateContentWrapper becomes a
                    // card template row. Any other wrapper type throws
                    // NoWhenBranchMatchedException, which RxJava's map turns into an onError that
                    // ends the stream.
                    if (activityItemModelWrapper instanceof TripWrapper) {
                        activityScreenItemViewModel = ActivityScreenListViewModel.access$getFactory$p(ActivityScreenListViewModel.this).createForTrip(((TripWrapper)activityItemModelWrapper).getTrip());
                        probes[5] = true;
                    } else {
                        if (!(activityItemModelWrapper instanceof CardTemplateContentWrapper)) {
                            NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
                            probes[7] = true;
                            throw exception;
                        }
                        activityScreenItemViewModel = ActivityScreenListViewModel.access$getFactory$p(ActivityScreenListViewModel.this).createForCardTemplate(((CardTemplateContentWrapper)activityItemModelWrapper).getCardTemplateContent());
                        probes[6] = true;
                    }
                    viewModels.add(activityScreenItemViewModel);
                    probes[8] = true;
                }
                List list = (List)viewModels;
                probes[9] = true;
                return list;
            }

            // Lazily fetches this class's coverage probe array.
            private static boolean[] coverageProbes() {
                boolean[] probes = coverageData;
                if (probes == null) {
                    probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4828717043559261417L,
                            "de/torvatec/connected/lib/activity_screen/view_models/ActivityScreenListViewModel$transformModelsToViewModels$1",
                            11);
                    coverageData = probes;
                }
                return probes;
            }
        });
        // Kotlin's check on map's result; the label text appears only in a failure message.
        Intrinsics.checkExpressionValueIsNotNull(mapped, "this.map { modelWrappers\u2026          }\n            }");
        probes[35] = true;
        return mapped;
    }

    public ActivityScreenListViewModel(ActivityItemsProvider activityItemsProvider, ActivityScreenItemViewModel.Factory factory) {
        boolean[] probes = ActivityScreenListViewModel.coverageProbes();
        Intrinsics.checkParameterIsNotNull(activityItemsProvider, "activityItemsService");
        Intrinsics.checkParameterIsNotNull(factory, "activityScreenItemViewModelFactory");
        probes[36] = true;
        this.factory = factory;
        this.scheduledTripsComparator = ScheduledTripsComparator.INSTANCE;
        probes[37] = true;
        // getAllItems is called only once, here, so this view model stays bound to that single
        // provider stream.
        Observable<Collection<ActivityItemModelWrapper>> observable = activityItemsProvider.getAllItems();
        probes[38] = true;
        Observable<Collection<ActivityScreenItemViewModel>> viewModels = this.transformModelsToViewModels(observable);
        probes[39] = true;
        Observable combined = viewModels.map(new Function() {
            private static transient boolean[] coverageData = null;

            {
                boolean[] probes = coverageProbes();
                probes[5] = true;
            }

            @Override
            public Object apply(Object o) {
                boolean[] probes = coverageProbes();
                List list = combineItems((Collection)o);
                probes[0] = true;
                return list;
            }

            // The output order is fixed as simple templates, then the scheduled section, then the
            // saved-for-later section. For example, [simple S, trip A with arrival, trip B
            // without] becomes [S, scheduled header, A, saved header, B].
            public final List combineItems(Collection collection) {
                boolean[] probes = coverageProbes();
                Intrinsics.checkParameterIsNotNull(collection, "viewModels");
                probes[1] = true;
                // Both section builders receive the same full collection and each filters the trip
                // rows again on its own.
                Collection combinedItems = (Collection)CollectionsKt.plus((Collection)ActivityScreenListViewModel.access$filterCardTemplateItems(ActivityScreenListViewModel.this, collection), (Iterable)ActivityScreenListViewModel.access$createScheduledTripsSection(ActivityScreenListViewModel.this, collection));
                probes[2] = true;
                Iterable iterable = (Iterable)ActivityScreenListViewModel.access$createSavedForLaterTripsSection(ActivityScreenListViewModel.this, collection);
                probes[3] = true;
                List list = CollectionsKt.plus(combinedItems, iterable);
                probes[4] = true;
                return list;
            }

            // Lazily fetches this class's coverage probe array.
            private static boolean[] coverageProbes() {
                boolean[] probes = coverageData;
                if (probes == null) {
                    probes = org.jacoco.agent.rt.internal.Offline.getProbes(-91187388212109962L,
                            "de/torvatec/connected/lib/activity_screen/view_models/ActivityScreenListViewModel$items$1", 6);
                    coverageData = probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(combined, "activityItemsService.all\u2026ls)\n                    }");
        probes[40] = true;
        // The arranged stream is passed through the main-thread extension and the result is what
        // observeItems returns.
        this.items = RxJavaExtensionsKt.observeObservableOnMainThread(combined);
        probes[41] = true;
    }

    /**
     * Static accessor that lets the anonymous mapper classes read the private factory field.
     */
    public static final ActivityScreenItemViewModel.Factory access$getFactory$p(ActivityScreenListViewModel activityScreenListViewModel) {
        boolean[] probes = ActivityScreenListViewModel.coverageProbes();
        ActivityScreenItemViewModel.Factory factory = activityScreenListViewModel.factory;
        probes[42] = true;
        return factory;
    }

    @Override
    public Observable<List<ActivityScreenItemViewModel>> observeItems() {
        boolean[] probes = ActivityScreenListViewModel.coverageProbes();
        Observable<List<ActivityScreenItemViewModel>> observable = this.items;
        probes[0] = true;
        return observable;
    }

    /**
     * Static bridge that lets the combining mapper call the private filter; the two bridges below
     * do the same for the section builders.
     */
    public static final List access$filterCardTemplateItems(ActivityScreenListViewModel activityScreenListViewModel, Collection collection) {
        boolean[] probes = ActivityScreenListViewModel.coverageProbes();
        List<ActivityScreenItemViewModel> list = activityScreenListViewModel.filterCardTemplateItems(collection);
        probes[43] = true;
        return list;
    }

    public static final List access$createScheduledTripsSection(ActivityScreenListViewModel activityScreenListViewModel, Collection collection) {
        boolean[] probes = ActivityScreenListViewModel.coverageProbes();
        List<ActivityScreenItemViewModel> list = activityScreenListViewModel.createScheduledTripsSection(collection);
        probes[44] = true;
        return list;
    }

    public static final List access$createSavedForLaterTripsSection(ActivityScreenListViewModel activityScreenListViewModel, Collection collection) {
        boolean[] probes = ActivityScreenListViewModel.coverageProbes();
        List<ActivityScreenItemViewModel> list = activityScreenListViewModel.createSavedForLaterTripsSection(collection);
        probes[45] = true;
        return list;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] coverageProbes() {
        boolean[] probes = coverageData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(7655109403120972796L,
                    "de/torvatec/connected/lib/activity_screen/view_models/ActivityScreenListViewModel", 46);
            coverageData = probes;
        }
        return probes;
    }

}
