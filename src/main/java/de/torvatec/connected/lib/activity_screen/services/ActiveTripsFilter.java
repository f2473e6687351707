/*
 * Filters a trip list down to the trips whose isActive flag is false, for use as an RxJava map
 * function. One shared INSTANCE is applied to each list that the trips observable emits. The
 * result is a new list that keeps the input order.
 */
package de.torvatec.connected.lib.activity_screen.services;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

final class ActiveTripsFilter<T, R> implements Function<T, R> {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Shared instance with no state, so one filter object serves every emission.
     */
    public static final ActiveTripsFilter INSTANCE;

    static {
        boolean[] zArr = $jacocoInit();
        INSTANCE = new ActiveTripsFilter();
        zArr[12] = true;
    }

    @Override
    public /* bridge */ /* synthetic */ Object apply(Object obj) {
        boolean[] zArr = $jacocoInit();
        List<Trip> filterActiveTrips = filterActiveTrips((List) obj);
        zArr[0] = true;
        return filterActiveTrips;
    }

    /**
     * Walks the list once, copying each trip whose isActive is false into a fresh ArrayList and
     * leaving the input list unchanged. For example, trips A (active), B (inactive) and C
     * (inactive) give [B, C]. An empty list gives an empty list, and a null list is rejected by
     * the parameter check.
     */
    public final List<Trip> filterActiveTrips(List<Trip> list) {
        boolean[] zArr = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(list, "tripList");
        Iterable<Trip> trips = list;
        zArr[1] = true;
        Collection list2 = new ArrayList();
        zArr[2] = true;
        Iterator<Trip> iterator = trips.iterator();
        zArr[3] = true;
        while (iterator.hasNext()) {
            Trip trip = iterator.next();
            zArr[4] = true;
            boolean keep;
            // keep is the inverse of isActive, so active trips are the ones dropped.
            if (!trip.isActive) {
                zArr[5] = true;
                keep = true;
            } else {
                keep = false;
                zArr[6] = true;
            }
            if (!keep) {
                zArr[7] = true;
            } else {
                list2.add(trip);
                zArr[8] = true;
            }
            zArr[9] = true;
        }
        List<Trip> list3 = (List) list2;
        zArr[10] = true;
        return list3;
    }

    ActiveTripsFilter() {
        boolean[] zArr = $jacocoInit();
        zArr[11] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(1636708256646707340L, "de/torvatec/connected/lib/activity_screen/services/ActivityItemsService$tripsSource$2$1", 13);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
