/*
 * Joins an emitted trip collection and an emitted card template content collection into one list
 * of activity items, serving as the combining function of the all-items stream. Each trip and each
 * content is wrapped through the factory held by the owning lambda. In the result, trips come
 * first and contents follow, each group in its input iteration order. Both inputs must be
 * non-null; an empty input simply adds nothing.
 */
package de.torvatec.connected.lib.activity_screen.services;

import de.torvatec.connected.lib.card_templates.CardTemplateContent;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Wraps the trips and the card template contents and joins them into one list of activity items.
 */
final class ActivityItemsCombiner<T1, T2, R> implements BiFunction {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * The owning lambda, whose factory field supplies the wrappers; the combiner holds no factory
     * of its own.
     */
    final ActivityItemsService$allItemsSource$2 this$1;

    @Override
    public /* bridge */ /* synthetic */ Object apply(Object obj, Object obj2) {
        boolean[] zArr = $jacocoInit();
        List<ActivityItemModelWrapper> items = combine((Collection) obj, (Collection) obj2);
        zArr[0] = true;
        return items;
    }

    public final List<ActivityItemModelWrapper> combine(Collection<Trip> trips, Collection<? extends CardTemplateContent> contents) {
        boolean[] zArr = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(trips, "trips");
        Intrinsics.checkParameterIsNotNull(contents, "contents");
        Iterable<Trip> tripIterable = trips;
        zArr[1] = true;
        // collectionSizeOrDefault uses the input's size when it is a Collection, so the list is
        // sized exactly and never grows. The default of 10 applies only to other iterables.
        Collection tripWrappers = new ArrayList(CollectionsKt.collectionSizeOrDefault(tripIterable, 10));
        zArr[2] = true;
        Iterator<Trip> tripIterator = tripIterable.iterator();
        zArr[3] = true;
        while (tripIterator.hasNext()) {
            Trip trip = tripIterator.next();
            zArr[4] = true;
            tripWrappers.add(this$1.factory.createFromTrip(trip));
            zArr[5] = true;
        }
        Collection tripItems = tripWrappers;
        Iterable contentIterable = contents;
        zArr[6] = true;
        Collection contentWrappers = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentIterable, 10));
        zArr[7] = true;
        Iterator contentIterator = contentIterable.iterator();
        zArr[8] = true;
        while (contentIterator.hasNext()) {
            CardTemplateContent content = (CardTemplateContent) contentIterator.next();
            zArr[9] = true;
            contentWrappers.add(this$1.factory.createFromCardTemplate(content));
            zArr[10] = true;
        }
        Iterable contentItems = contentWrappers;
        zArr[11] = true;
        // plus builds a new list with the trip wrappers followed by the content wrappers. For 2
        // trips and 3 contents, the result has 5 items: trips at indexes 0 and 1, contents at 2 to
        // 4. No duplicates are removed.
        List items = CollectionsKt.plus(tripItems, contentItems);
        zArr[12] = true;
        return items;
    }

    ActivityItemsCombiner(ActivityItemsService$allItemsSource$2 allItemsSource) {
        boolean[] zArr = $jacocoInit();
        this.this$1 = allItemsSource;
        zArr[13] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(-7217349901103072708L, "de/torvatec/connected/lib/activity_screen/services/ActivityItemsService$allItems$2$1", 14);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
