/*
 * Screen model for learned destinations that builds all its streams once in the constructor. The
 * service's Single goes through the main-thread observe helper and then handleLoadingDialog, which
 * receives loadingStateRelay. observeLoadingState exposes that same relay. Selecting a destination
 * pushes a TypicalArrivalTimes route into nextRouteRelay, which observeNextRoute exposes through
 * the main-thread helper. The getters return the same prebuilt objects on every call.
 */
package de.torvatec.connected.lib.legal.viewmodel.learneddestinations;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.legal.models.LearnedDestination;
import de.torvatec.connected.lib.legal.services.learneddestinations.LearnedDestinationsService;
import de.torvatec.connected.lib.routes.LearnedDestinationsRoute;
import de.torvatec.connected.lib.routes.TypicalArrivalTimes;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public final class LearnedDestinationsViewModel implements LearnedDestinationsSource {
    /**
     * Built once in the constructor; getLearnedDestinations always returns this same instance.
     */
    private final Single<List<LearnedDestination>> learnedDestinations;
    private final Observable<LoadingState> loadingState;
    /**
     * A PublishRelay replays nothing, so subscribers see only loading states emitted after they
     * subscribe.
     */
    private final PublishRelay<LoadingState> loadingStateRelay;
    private final Observable<LearnedDestinationsRoute> nextRoute;
    /**
     * The same no-replay rule applies: a route accepted before anyone observes it is not delivered
     * to later subscribers.
     */
    private final PublishRelay<LearnedDestinationsRoute> nextRouteRelay;
    private static transient boolean[] $jacocoData;

    public LearnedDestinationsViewModel(LearnedDestinationsService service) {
        boolean[] probes = $jacocoData();
        Intrinsics.checkParameterIsNotNull(service, "service");
        probes[5] = true;
        probes[6] = true;
        // Both relays must exist before the Single is wrapped below, because the wrapper takes
        // loadingStateRelay.
        this.loadingStateRelay = PublishRelay.create();
        probes[7] = true;
        this.nextRouteRelay = PublishRelay.create();
        probes[8] = true;
        // The service is called once, here at construction, not on each getLearnedDestinations
        // call.
        Single learnedDestinationsSingle = service.getLearnedDestinations();
        probes[9] = true;
        learnedDestinationsSingle = RxJavaExtensionsKt.observeSingleOnMainThread(learnedDestinationsSingle);
        probes[10] = true;
        PublishRelay relay = this.loadingStateRelay;
        Intrinsics.checkExpressionValueIsNotNull(relay, "loadingStateRelay");
        // The loading helper wraps the Single that has already been given the main-thread helper,
        // so the order of these two steps is fixed.
        this.learnedDestinations = RxJavaExtensionsKt.handleLoadingDialog(learnedDestinationsSingle, relay);
        probes[11] = true;
        relay = this.loadingStateRelay;
        Intrinsics.checkExpressionValueIsNotNull(relay, "loadingStateRelay");
        // Exposed as an Observable through the main-thread helper; states still enter only through
        // loadingStateRelay.
        this.loadingState = RxJavaExtensionsKt.observeObservableOnMainThread((Observable) relay);
        probes[12] = true;
        relay = this.nextRouteRelay;
        Intrinsics.checkExpressionValueIsNotNull(relay, "nextRouteRelay");
        this.nextRoute = RxJavaExtensionsKt.observeObservableOnMainThread((Observable) relay);
        probes[13] = true;
    }

    // Returns this class's coverage probes, loading them on first use.
    private static boolean[] $jacocoData() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4427564160748731958L,
                    "de/torvatec/connected/lib/legal/view_models/learned_destinations/LearnedDestinationsViewModel", 14);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public Single<List<LearnedDestination>> getLearnedDestinations() {
        boolean[] probes = $jacocoData();
        Single single = this.learnedDestinations;
        probes[0] = true;
        return single;
    }

    @Override
    public Observable<LoadingState> observeLoadingState() {
        boolean[] probes = $jacocoData();
        Observable observable = this.loadingState;
        probes[1] = true;
        return observable;
    }

    @Override
    public void selectDestination(LearnedDestination learnedDestination) {
        boolean[] probes = $jacocoData();
        Intrinsics.checkParameterIsNotNull(learnedDestination, "learnedDestination");
        probes[2] = true;
        // Emits a TypicalArrivalTimes route that carries the chosen destination; if nobody is
        // subscribed, the route is dropped.
        this.nextRouteRelay.accept(new TypicalArrivalTimes(learnedDestination));
        probes[3] = true;
    }

    @Override
    public Observable<LearnedDestinationsRoute> observeNextRoute() {
        boolean[] probes = $jacocoData();
        Observable observable = this.nextRoute;
        probes[4] = true;
        return observable;
    }
}
