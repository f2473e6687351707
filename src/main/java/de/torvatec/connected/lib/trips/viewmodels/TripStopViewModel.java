/*
 * Turns one Trip into display streams for a trip stop. The constructor asks the journey repository
 * and the commute repository to observe that trip, wraps each result with the
 * subscribeObservableOnIo and observeObservableOnMainThread helpers, and stores the two streams.
 * Every getter then maps one of them. Name, address and the preferred-dealer flag come from the
 * trip stream through the shared mapper instances. Travel time, distance and traffic color come
 * from the commute stream through the presentation helper. The getters subscribe to nothing
 * themselves; each call returns a fresh mapped Observable over the stored stream.
 */
package de.torvatec.connected.lib.trips.viewmodels;

import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import org.jacoco.agent.rt.internal.Offline;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TripStopViewModel implements TripStopOutputs {

    /**
     * JaCoCo probe array, shared by all instances and filled lazily by $jacocoInit.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Wrapped trip updates, and the source for getName, getAddress and isPreferredDealer.
     */
    private final Observable<Trip> tripObservable;
    /**
     * Wrapped commute updates, and the source for travel time, distance and traffic color.
     */
    private final Observable<CommuteData> commuteDataObservable;
    /**
     * Formats commute data. The anonymous mappers reach it through
     * access$getCommuteDataPresenter$p.
     */
    private final ICommuteDataPresentationHelper commuteDataPresenter;
    /**
     * Kept as the key for both observeTrip calls in the constructor.
     */
    private final Trip trip;

    public TripStopViewModel(
        Trip trip,
        JourneyRepositoryContract journeyRepository,
        CommuteRepository commuteDataService,
        ICommuteDataPresentationHelper commuteDataPresenter
    ) {
        // All four arguments are checked before any field is set, so a null argument throws before
        // either repository is called.
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        Intrinsics.checkParameterIsNotNull(journeyRepository, "journeyRepository");
        Intrinsics.checkParameterIsNotNull(commuteDataService, "commuteDataService");
        Intrinsics.checkParameterIsNotNull(commuteDataPresenter, "commuteDataPresenter");
        $jacocoInit[7] = true;
        this.trip = trip;
        this.commuteDataPresenter = commuteDataPresenter;
        $jacocoInit[8] = true;
        // Built once here so every getter maps the same stream instead of asking the repository
        // again on each call.
        Observable<Trip> tripObservable = journeyRepository.observeTrip(this.trip);
        $jacocoInit[9] = true;
        Observable<Trip> tripOnIo = RxJavaExtensionsKt.subscribeObservableOnIo(tripObservable);
        $jacocoInit[10] = true;
        // observeObservableOnMainThread wraps the result of the IO helper, so the stored stream
        // carries both wrappers in that order.
        this.tripObservable = RxJavaExtensionsKt.observeObservableOnMainThread(tripOnIo);
        $jacocoInit[11] = true;
        // The commute stream is keyed by the same trip and wrapped the same way as the trip
        // stream.
        Observable<CommuteData> commuteDataObservable = commuteDataService.observeTrip(this.trip);
        $jacocoInit[12] = true;
        Observable<CommuteData> commuteDataOnIo = RxJavaExtensionsKt.subscribeObservableOnIo(commuteDataObservable);
        $jacocoInit[13] = true;
        this.commuteDataObservable = RxJavaExtensionsKt.observeObservableOnMainThread(commuteDataOnIo);
        $jacocoInit[14] = true;
    }

    /**
     * Static getter for the private presenter. The anonymous Function classes in the getters call
     * it to read the field of their enclosing view model on each item.
     */
    public static final /* synthetic */ ICommuteDataPresentationHelper access$getCommuteDataPresenter$p(
        TripStopViewModel $this
    ) {
        boolean[] $jacocoInit = $jacocoInit();
        ICommuteDataPresentationHelper iCommuteDataPresentationHelper = $this.commuteDataPresenter;
        $jacocoInit[15] = true;
        return iCommuteDataPresentationHelper;
    }

    @Override
    public Observable<String> getName() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each trip update becomes its name. Callers that subscribe separately get separate map
        // chains over the one stored stream.
        Observable map = this.tripObservable.map(NameMapper.INSTANCE);
        // Throws if map returned null; the message string only labels the checked expression.
        Intrinsics.checkExpressionValueIsNotNull(map, "tripObservable.map { it.name }");
        $jacocoInit[0] = true;
        return map;
    }

    @Override
    public Observable<String> getAddress() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each trip update becomes the address of its final destination, read anew for every item.
        Observable map = this.tripObservable.map(AddressMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "tripObservable.map { it.finalDestination.address }");
        $jacocoInit[1] = true;
        return map;
    }

    @Override
    public Observable<String> getTravelTime() {
        boolean[] $jacocoInit = $jacocoInit();
        Observable<CommuteData> commuteDataObservable = this.commuteDataObservable;
        $jacocoInit[2] = true;
        // Anonymous mapper bound to this view model. It reads the presenter per item, so
        // formatting always uses the presenter given to the constructor.
        Observable map = commuteDataObservable.map(new Function<CommuteData, String>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public String apply(CommuteData it) {
                boolean[] $jacocoInit = $jacocoInit();
                String travelTime = formatTravelTime(it);
                $jacocoInit[0] = true;
                return travelTime;
            }

            // Rejects null commute data, then leaves the driving time text entirely to the
            // presentation helper.
            public final String formatTravelTime(CommuteData it) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(it, "it");
                $jacocoInit[1] = true;
                // Formats with the helper's default values for the remaining parameters
                String travelTime = ICommuteDataPresentationHelper.DefaultImpls.getFormattedDrivingTime$default(
                    TripStopViewModel.access$getCommuteDataPresenter$p(TripStopViewModel.this), it, false, null, 6, null);
                $jacocoInit[2] = true;
                return travelTime;
            }

            // Probe array for this mapper: indexes 0 to 2 mark apply and the formatting steps, and
            // 3 marks the instance initializer.
            private static boolean[] $jacocoInit() {
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(758958851628180489L,
                        "de/torvatec/connected/lib/trips/view_models/TripStopViewModel$travelTime$1", 4);
                }
                return $jacocoData;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "commuteDataObservable\n  \u2026ormattedDrivingTime(it) }");
        $jacocoInit[3] = true;
        return map;
    }

    @Override
    public Observable<String> getTravelDistance() {
        boolean[] $jacocoInit = $jacocoInit();
        // Same shape as getTravelTime, but each commute update becomes the formatted driving
        // distance.
        Observable map = this.commuteDataObservable.map(new Function<CommuteData, String>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public String apply(CommuteData it) {
                boolean[] $jacocoInit = $jacocoInit();
                String travelDistance = formatTravelDistance(it);
                $jacocoInit[0] = true;
                return travelDistance;
            }

            // Null input throws; otherwise the text comes from the helper's
            // getFormattedDrivingDistance.
            public final String formatTravelDistance(CommuteData it) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(it, "it");
                $jacocoInit[1] = true;
                // Formats with the helper's default value for the remaining parameter
                String travelDistance = ICommuteDataPresentationHelper.DefaultImpls.getFormattedDrivingDistance$default(
                    TripStopViewModel.access$getCommuteDataPresenter$p(TripStopViewModel.this), it, null, 2, null);
                $jacocoInit[2] = true;
                return travelDistance;
            }

            // Four probe slots, with 3 marking the instance initializer.
            private static boolean[] $jacocoInit() {
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(-5768894218815833578L,
                        "de/torvatec/connected/lib/trips/view_models/TripStopViewModel$travelDistance$1", 4);
                }
                return $jacocoData;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "commuteDataObservable.ma\u2026ttedDrivingDistance(it) }");
        $jacocoInit[4] = true;
        return map;
    }

    @Override
    public Observable<TrafficLevelColor> getTrafficLevelColor() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each commute update becomes a TrafficLevelColor chosen by the helper's getTrafficColor,
        // with no default-argument forwarding.
        Observable map = this.commuteDataObservable.map(new Function<CommuteData, TrafficLevelColor>() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public TrafficLevelColor apply(CommuteData it) {
                boolean[] $jacocoInit = $jacocoInit();
                TrafficLevelColor trafficLevelColor = toTrafficLevelColor(it);
                $jacocoInit[0] = true;
                return trafficLevelColor;
            }

            // Runs the non-null check first, then leaves the color decision to the presenter.
            public final TrafficLevelColor toTrafficLevelColor(CommuteData it) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(it, "it");
                $jacocoInit[1] = true;
                TrafficLevelColor trafficLevelColor =
                    TripStopViewModel.access$getCommuteDataPresenter$p(TripStopViewModel.this).getTrafficColor(it);
                $jacocoInit[2] = true;
                return trafficLevelColor;
            }

            private static boolean[] $jacocoInit() {
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(-7440179296686271613L,
                        "de/torvatec/connected/lib/trips/view_models/TripStopViewModel$trafficLevelColor$1", 4);
                }
                return $jacocoData;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "commuteDataObservable.ma\u2026etTrafficLevelColor(it) }");
        $jacocoInit[5] = true;
        return map;
    }

    @Override
    public Observable<Boolean> isPreferredDealer() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each trip update becomes a Boolean from PreferredDealerMapper, which reads the final
        // destination's preferredDealer flag.
        Observable map = this.tripObservable.map(PreferredDealerMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "tripObservable.map { it.\u2026ination.preferredDealer }");
        $jacocoInit[6] = true;
        return map;
    }

    /**
     * Loads the probe array once. Its 16 slots cover the getters (0 to 6), the constructor (7 to
     * 14) and the presenter accessor (15).
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = TripStopViewModel.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] zArr = Offline.getProbes(7400959094522300382L,
            "de/torvatec/connected/lib/trips/view_models/TripStopViewModel", 16);
        TripStopViewModel.$jacocoData = zArr;
        return zArr;
    }
}
