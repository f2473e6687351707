/*
 * Turns four debug actions into single emissions on relays supplied by the caller: walking-hint
 * directions built by the factory in two variants, a trip summary parsed from fixed JSON, and a
 * fuel-warning flag.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory.IJsWalkingDirectionsFactory;

import com.jakewharton.rxrelay2.PublishRelay;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Debug actions that push test payloads into relays owned elsewhere. This class only emits; it
 * never subscribes. The four trigger methods act as four separate buttons.
 */
public final class DebugOnboardTriggerViewModel implements DebugActionHandler {

    private static transient boolean[] coverageProbes = null;

    /**
     * Emits only to the relay's current subscribers. A PublishRelay keeps nothing, so a trigger
     * fired before anyone subscribes is lost. The same holds for the other two relays.
     */
    private final PublishRelay<JsWalkingDirections> walkingHintTrigger;

    private final PublishRelay<JsTripSummary> tripStatisticsTrigger;

    private final PublishRelay<Boolean> insufficientFuelTrigger;

    /**
     * Builds the walking-directions payload from a single boolean; createWalkingDirections is its
     * only caller.
     */
    private final IJsWalkingDirectionsFactory walkingDirectionsFactory;

    /**
     * Fixed payload: a tripSummary object nested under carcloud, with distance in km and mi, trip
     * and pause times in seconds, and average speed in kmh and mph.
     */
    private final String tripSummaryJson;

    public DebugOnboardTriggerViewModel(PublishRelay<JsWalkingDirections> walkingHintTrigger, PublishRelay<JsTripSummary> tripStatisticsTrigger, PublishRelay<Boolean> insufficientFuelTrigger, IJsWalkingDirectionsFactory walkingDirectionsFactory) {
        boolean[] probes = probes();
        probes[6] = true;
        this.walkingHintTrigger = walkingHintTrigger;
        this.tripStatisticsTrigger = tripStatisticsTrigger;
        this.insufficientFuelTrigger = insufficientFuelTrigger;
        this.walkingDirectionsFactory = walkingDirectionsFactory;
        this.tripSummaryJson = "{\"carcloud\": {\"tripSummary\":{\"distance\": {\"km\": 16.34583,\"mi\": 9.463475},\"tripTimeInSeconds\": 600,\"pauseTimeInSeconds\": 0,\"averageSpeed\": {\"kmh\": 32.275289,\"mph\": 20.925832}}}}";
        probes[7] = true;
    }

    @Override
    public void triggerWalkingHintOn() {
        boolean[] probes = probes();
        // On and off differ only in the flag handed to the factory: true here, false in
        // triggerWalkingHintOff.
        walkingHintTrigger.accept(createWalkingDirections(true));
        probes[0] = true;
    }

    @Override
    public void triggerWalkingHintOff() {
        boolean[] probes = probes();
        walkingHintTrigger.accept(createWalkingDirections(false));
        probes[1] = true;
    }

    @Override
    public void triggerInsufficientFuel() {
        boolean[] probes = probes();
        // triggerInsufficientFuel always sends true. No action here sends false.
        insufficientFuelTrigger.accept(true);
        probes[2] = true;
    }

    @Override
    public void triggerTripStatistics() {
        boolean[] probes = probes();
        // The JSON is parsed again on every call rather than once in the constructor.
        tripStatisticsTrigger.accept(parseTripSummary());
        probes[3] = true;
    }

    private final JsWalkingDirections createWalkingDirections(boolean state) {
        boolean[] probes = probes();
        // The boolean is passed straight through; the factory decides what it changes in the
        // payload.
        JsWalkingDirections directions = walkingDirectionsFactory.make(state);
        probes[4] = true;
        return directions;
    }

    private final JsTripSummary parseTripSummary() {
        boolean[] probes = probes();
        JsTripSummary summary = JsTripSummary.Companion.fromJson(tripSummaryJson);
        probes[5] = true;
        return summary;
    }

    // Coverage probe array, fetched once and cached.
    private static boolean[] probes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(9183404438652036325L, "de/torvatec/connected/lib/bender/view_models/DebugOnboardTriggerViewModel", 8);
            coverageProbes = probes;
        }
        return probes;
    }
}
