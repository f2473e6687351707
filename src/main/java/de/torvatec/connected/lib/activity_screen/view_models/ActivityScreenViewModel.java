/*
 * Turns user actions on the activity screen into events on three PublishRelays that a screen can
 * observe. Selecting a trip records an analytics event and then pushes the trip. Opening a URL
 * pushes the URL, and dismissing pushes a Unit click. refresh only clears the card template
 * source. A PublishRelay replays nothing and never emits an error or completion, so observers see
 * only events accepted after they subscribe.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityScreenViewModel
implements ActivityScreenActions {
    private static transient boolean[] coverageData = null;
    /**
     * Exposed by observeTrip; a trip accepted while no one is subscribed is not kept.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<Trip> goToTripDetails;
    /**
     * Exposed by observeClicks and fed by dismiss.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<Unit> addDestinationClicks;
    /**
     * Exposed by observeMessages and fed by openUrl.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<String> goToUrl;
    private final CardTemplateSource cardTemplatesContentRepository;
    private final EventSender analyticsSender;

    @Override
    public void refresh() {
        boolean[] probes = ActivityScreenViewModel.coverageProbes();
        // Touches neither the relays nor any trip state.
        this.cardTemplatesContentRepository.clear();
        probes[0] = true;
    }

    @Override
    public void selectTrip(Trip trip) {
        boolean[] probes = ActivityScreenViewModel.coverageProbes();
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        probes[1] = true;
        // The analytics event is sent before the trip is pushed, so it is recorded even when
        // nothing observes the relay.
        this.analyticsSender.sendEvent(AnalyticsEvent.TRIP_CARD_CLICKED);
        probes[2] = true;
        this.goToTripDetails.accept(trip);
        probes[3] = true;
    }

    @Override
    public void openUrl(String url) {
        boolean[] probes = ActivityScreenViewModel.coverageProbes();
        Intrinsics.checkParameterIsNotNull(url, "url");
        probes[4] = true;
        // Forwards the URL unchanged; a null URL is rejected by the check above instead.
        this.goToUrl.accept(url);
        probes[5] = true;
    }

    @Override
    public void dismiss() {
        boolean[] probes = ActivityScreenViewModel.coverageProbes();
        // Unit carries no data; observers only learn that a dismiss happened.
        this.addDestinationClicks.accept(Unit.INSTANCE);
        probes[6] = true;
    }

    @Override
    public Observable<Trip> observeTrip() {
        boolean[] probes = ActivityScreenViewModel.coverageProbes();
        com.jakewharton.rxrelay2.PublishRelay<Trip> relay = this.goToTripDetails;
        Intrinsics.checkExpressionValueIsNotNull(relay, "goToTripDetails");
        // Hands out the relay itself typed as an Observable, so through this return type callers
        // can subscribe but not push.
        Observable<Trip> observable = (Observable)relay;
        probes[7] = true;
        return observable;
    }

    @Override
    public Observable<Unit> observeClicks() {
        boolean[] probes = ActivityScreenViewModel.coverageProbes();
        com.jakewharton.rxrelay2.PublishRelay<Unit> relay = this.addDestinationClicks;
        Intrinsics.checkExpressionValueIsNotNull(relay, "goToDestinations");
        Observable<Unit> observable = (Observable)relay;
        probes[8] = true;
        return observable;
    }

    @Override
    public Observable<String> observeMessages() {
        boolean[] probes = ActivityScreenViewModel.coverageProbes();
        com.jakewharton.rxrelay2.PublishRelay<String> relay = this.goToUrl;
        Intrinsics.checkExpressionValueIsNotNull(relay, "goToUrl");
        Observable<String> observable = (Observable)relay;
        probes[9] = true;
        return observable;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] coverageProbes() {
        boolean[] probes = coverageData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(7074911547988162610L,
                    "de/torvatec/connected/lib/activity_screen/view_models/ActivityScreenViewModel", 15);
            coverageData = probes;
        }
        return probes;
    }

    /**
     * Each instance creates its own relays, so separate view models never share events.
     */
    public ActivityScreenViewModel(CardTemplateSource cardTemplateSource, EventSender eventSender) {
        boolean[] probes = ActivityScreenViewModel.coverageProbes();
        Intrinsics.checkParameterIsNotNull(cardTemplateSource, "cardTemplatesContentRepository");
        Intrinsics.checkParameterIsNotNull(eventSender, "analyticsSender");
        probes[10] = true;
        this.cardTemplatesContentRepository = cardTemplateSource;
        this.analyticsSender = eventSender;
        probes[11] = true;
        this.goToTripDetails = com.jakewharton.rxrelay2.PublishRelay.create();
        probes[12] = true;
        this.addDestinationClicks = com.jakewharton.rxrelay2.PublishRelay.create();
        probes[13] = true;
        this.goToUrl = com.jakewharton.rxrelay2.PublishRelay.create();
        probes[14] = true;
    }
}
