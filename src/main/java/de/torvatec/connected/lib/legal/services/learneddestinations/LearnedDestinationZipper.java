/*
 * Combines the learned-destinations list with the typical-arrival-times list into
 * LearnedDestination models, and serves as the RxJava BiFunction given to Single.zip. The static
 * initializer creates one stateless INSTANCE, which is shared. apply casts its two arguments to
 * lists and delegates to combineDestinations. The result keeps the order and length of the
 * destinations list. Each destination is paired with at most one arrival-time entry.
 */
package de.torvatec.connected.lib.legal.services.learneddestinations;

import de.torvatec.connected.lib.apis.gateway.models.learneddestinations.LearnedDestinationNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.learneddestinations.TypicalArrivalTimeNetworkResponse;
import de.torvatec.connected.lib.legal.models.LearnedDestination;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

final class LearnedDestinationZipper<T1, T2, R> implements BiFunction {
    /**
     * The class holds no per-instance state, so this single object serves every zip.
     */
    public static final LearnedDestinationZipper INSTANCE;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] probes = $jacocoData();
        INSTANCE = new LearnedDestinationZipper();
        probes[14] = true;
    }

    // Returns this class's coverage probes, loading them on first use.
    private static boolean[] $jacocoData() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3024413750594541664L,
                    "de/torvatec/connected/lib/legal/services/learned_destinations/LearnedDestinationsNetworkService$learnedDestinations$1$1",
                    15);
            $jacocoData = probes;
        }
        return probes;
    }

    LearnedDestinationZipper() {
        boolean[] probes = $jacocoData();
        probes[13] = true;
    }

    // Pairs each learned destination with the first typical arrival time whose location id matches, or null.
    public final List<LearnedDestination> combineDestinations(List<LearnedDestinationNetworkResponse> learnedDestinations, List<TypicalArrivalTimeNetworkResponse> typicalArrivalTimes) {
        boolean[] probes = $jacocoData();
        Intrinsics.checkParameterIsNotNull(learnedDestinations, "learnedDestinations");
        Intrinsics.checkParameterIsNotNull(typicalArrivalTimes, "typicalArrivalTimes");
        Iterable iterable = (Iterable) learnedDestinations;
        probes[1] = true;
        // Presizes the result to the destination count, or to 10 when the iterable is not a
        // Collection; for example, three destinations give capacity 3.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        probes[2] = true;
        Iterator it = iterable.iterator();
        probes[3] = true;
        while (it.hasNext()) {
            LearnedDestinationNetworkResponse destination = (LearnedDestinationNetworkResponse) it.next();
            probes[4] = true;
            // The scan of arrival times restarts for every destination, so the work is
            // destinations times arrival times; for example, 5 and 20 mean up to 100 comparisons.
            Iterator timesIterator = ((Iterable) typicalArrivalTimes).iterator();
            probes[5] = true;
            Object match;
            while (true) {
                if (!timesIterator.hasNext()) {
                    // No arrival time matched, so null is handed to the builder for this
                    // destination.
                    match = null;
                    probes[9] = true;
                    break;
                }
                match = timesIterator.next();
                TypicalArrivalTimeNetworkResponse candidate = (TypicalArrivalTimeNetworkResponse) match;
                probes[6] = true;
                // areEqual is null-safe, so two null ids count as a match. The scan stops at the
                // first match, so later entries with the same location id are ignored.
                if (Intrinsics.areEqual((Object) candidate.getArrivalLocationId(), (Object) destination.getId())) {
                    probes[7] = true;
                    break;
                }
                probes[8] = true;
            }
            TypicalArrivalTimeNetworkResponse typicalArrivalTimeNetworkResponse = (TypicalArrivalTimeNetworkResponse) match;
            probes[10] = true;
            // A destination is never dropped; one model is added per destination whether or not a
            // match was found.
            arrayList.add(new LearnedDestination.LearnedDestinationBuilder().build(destination, typicalArrivalTimeNetworkResponse));
            probes[11] = true;
        }
        List<LearnedDestination> list = (List) arrayList;
        probes[12] = true;
        return list;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        boolean[] probes = $jacocoData();
        // The casts are unchecked. The first argument must be the destinations list and the second
        // the arrival times, matching the order of sources given to Single.zip.
        Object combineDestinations = combineDestinations((List) obj, (List) obj2);
        probes[0] = true;
        return combineDestinations;
    }
}
