/*
 * Lazy initializer that builds the combined activity item stream from the service's trip stream
 * and card template content stream. It reads both sources through the service's static accessors,
 * which also forces their own lazy values to be created. It then merges them with combineLatest,
 * using ActivityItemsCombiner to build each list.
 */
package de.torvatec.connected.lib.activity_screen.services;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import org.jacoco.agent.rt.internal.Offline;

final class ActivityItemsService$allItemsSource$2 extends Lambda implements Function0 {
    private static transient /* synthetic */ boolean[] $jacocoData;
    final ActivityItemsService this$0;
    final ActivityItemModelWrapper.Factory factory;

    @Override
    public /* bridge */ /* synthetic */ Object invoke() {
        boolean[] zArr = $jacocoInit();
        Observable<Collection<ActivityItemModelWrapper>> allItems = createAllItems();
        zArr[0] = true;
        return allItems;
    }

    public final Observable<Collection<ActivityItemModelWrapper>> createAllItems() {
        boolean[] zArr = $jacocoInit();
        ObservableSource tripsSource = ActivityItemsService.tripsSourceOf(this$0);
        ObservableSource cardTemplatesContentSource = ActivityItemsService.cardTemplatesContentSourceOf(this$0);
        zArr[1] = true;
        BiFunction combiner = new ActivityItemsCombiner<>(this);
        zArr[2] = true;
        // combineLatest emits nothing until both sources have emitted at least once. After that,
        // every emission from either side is combined with the other side's latest value, so a new
        // trip list also re-wraps the last seen contents.
        Observable allItems = Observable.combineLatest(tripsSource, cardTemplatesContentSource, combiner);
        zArr[3] = true;
        return allItems;
    }

    ActivityItemsService$allItemsSource$2(ActivityItemsService service, ActivityItemModelWrapper.Factory factory) {
        // Arity 0 matches Function0, the no-argument form that Lazy invokes.
        super(0);
        boolean[] zArr = $jacocoInit();
        this.this$0 = service;
        this.factory = factory;
        zArr[4] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(2037805670337466114L, "de/torvatec/connected/lib/activity_screen/services/ActivityItemsService$allItems$2", 5);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
