/*
 * Maps a list of activity-screen items to the trip items it contains. Non-trip items are dropped,
 * order is kept, and the result is capped at MAX_DISPLAYED_TRIPS (40). The mapper holds no state,
 * so a single shared INSTANCE serves every call.
 */
package de.torvatec.connected.lib.a4a.legacy.trips.view_models;

import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenItemViewModel;
import de.torvatec.connected.lib.activity_screen.view_models.TripItemViewModel;

import kotlin.collections.CollectionsKt;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class A4ATripsCarActivityViewModel$getTripsObservable$1
        implements Func1<List<? extends ActivityScreenItemViewModel>, List<TripItemViewModel>> {
    public static final A4ATripsCarActivityViewModel$getTripsObservable$1 INSTANCE = new A4ATripsCarActivityViewModel$getTripsObservable$1();

    A4ATripsCarActivityViewModel$getTripsObservable$1() {
    }

    @Override
    public final List<TripItemViewModel> call(List<? extends ActivityScreenItemViewModel> list) {
        Iterable<? extends ActivityScreenItemViewModel> iterable = list;
        Collection arrayList = new ArrayList();
        for (ActivityScreenItemViewModel activityScreenItemViewModel : iterable) {
            // Casts or yields null; instanceof is false for null, so null elements are dropped
            // along with non-trip items.
            TripItemViewModel tripItemViewModel = activityScreenItemViewModel instanceof TripItemViewModel ? (TripItemViewModel) activityScreenItemViewModel : null;
            if (tripItemViewModel != null) {
                arrayList.add(tripItemViewModel);
            }
        }
        // Keeps at most the first 40; with 55 trips the first 40 are returned, and with 12 all 12
        // are.
        return CollectionsKt.take(arrayList, A4ATripsCarActivityViewModelKt.MAX_DISPLAYED_TRIPS);
    }
}
