/*
 * The switchMap step for switchMapCommuteDataUpdates: for each ActiveTripWrapper it builds the
 * inner stream subscribers see for that trip. Its fields hold the repository, transform and
 * placeholder given to the extension, and CommuteDataMapper reads $transform back through this
 * instance. With a trip, the stream is the placeholder followed by transformed observeTrip
 * updates; without one, it is the placeholder alone, which then completes.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.models.Trip;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Maps the active trip to its commute data updates, starting with the placeholder. */
final class TripToCommuteDataFunction<T, R> implements Function {
    private static transient boolean[] $jacocoData;
    final CommuteRepository $commuteDataService;
    final Function1 $transform;
    /**
     * It is emitted first for every trip and as the only value when there is no trip. It is held
     * as Object, so its type is not checked against T here.
     */
    final Object $placeholder;

    TripToCommuteDataFunction(CommuteRepository commuteDataService, Function1 transform, Object placeholder) {
        boolean[] $jacocoInit = $jacocoInit();
        this.$commuteDataService = commuteDataService;
        this.$transform = transform;
        this.$placeholder = placeholder;
        $jacocoInit[10] = true;
    }

    public final Observable<T> apply(ActiveTripWrapper activeTripWrapper) {
        Observable observable;
        boolean[] $jacocoInit = $jacocoInit();
        // This throws if the wrapper itself is null. Only the trip component of the wrapper is
        // used.
        Intrinsics.checkParameterIsNotNull(activeTripWrapper, "<name for destructuring parameter 0>");
        Trip trip = activeTripWrapper.getTrip();
        // A null trip means no active trip. The placeholder is emitted once and this inner stream
        // completes, so subscribers keep that value until the next wrapper arrives.
        if (trip == null) {
            $jacocoInit[1] = true;
            $jacocoInit[7] = true;
            observable = Observable.just(this.$placeholder);
            $jacocoInit[8] = true;
        } else {
            CommuteRepository commuteDataService = this.$commuteDataService;
            $jacocoInit[2] = true;
            Observable<CommuteData> commuteDataUpdates = commuteDataService.observeTrip(trip);
            $jacocoInit[3] = true;
            Observable map = commuteDataUpdates.map(new CommuteDataMapper(this));
            $jacocoInit[4] = true;
            // startWith puts the placeholder ahead of observeTrip's first emission. For example,
            // updates A then B reach subscribers as placeholder, transform(A), transform(B).
            observable = map.startWith(this.$placeholder);
            if (observable != null) {
                $jacocoInit[6] = true;
            } else {
                $jacocoInit[5] = true;
                $jacocoInit[7] = true;
                observable = Observable.just(this.$placeholder);
                $jacocoInit[8] = true;
            }
        }
        $jacocoInit[9] = true;
        return observable;
    }

    @Override
    public Object apply(Object o) {
        boolean[] $jacocoInit = $jacocoInit();
        // RxJava calls this untyped entry point and the cast assumes each upstream item is an
        // ActiveTripWrapper, which holds for the switchMap in switchMapCommuteDataUpdates.
        Observable<T> observable = apply((ActiveTripWrapper) o);
        $jacocoInit[0] = true;
        return observable;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = TripToCommuteDataFunction.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(8381000279821754009L, "de/torvatec/connected/lib/common/kotlin_extensions/ActiveTripExtensionsKt$switchMapCommuteDataUpdates$1", 11);
        TripToCommuteDataFunction.$jacocoData = probes;
        return probes;
    }
}
