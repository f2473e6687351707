/*
 * Lazy initializer that returns the repository's trip stream after passing each emitted list
 * through ActiveTripsFilter. The owning service's Lazy calls invoke once, so the filtered
 * Observable is created on first use and then reused.
 */
package de.torvatec.connected.lib.activity_screen.services;

import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

final class ActivityItemsService$tripsSource$2 extends Lambda implements Function0 {
    private static transient /* synthetic */ boolean[] $jacocoData;
    final JourneyRepositoryContract journeyRepository;

    @Override
    public /* bridge */ /* synthetic */ Object invoke() {
        boolean[] zArr = $jacocoInit();
        Observable<List<Trip>> tripsSource = createTripsSource();
        zArr[0] = true;
        return tripsSource;
    }

    public final Observable<List<Trip>> createTripsSource() {
        boolean[] zArr = $jacocoInit();
        Observable<List<Trip>> trips = journeyRepository.getTrips();
        zArr[1] = true;
        // map replaces every emitted list with a new list holding only the trips whose isActive is
        // false. For example, an emission with one active and two inactive trips passes on just
        // the two inactive ones.
        Observable inactiveTrips = trips.map(ActiveTripsFilter.INSTANCE);
        zArr[2] = true;
        return inactiveTrips;
    }

    ActivityItemsService$tripsSource$2(JourneyRepositoryContract journeyRepository) {
        super(0);
        boolean[] zArr = $jacocoInit();
        this.journeyRepository = journeyRepository;
        zArr[3] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(1831412991466044352L, "de/torvatec/connected/lib/activity_screen/services/ActivityItemsService$tripsSource$2", 4);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
