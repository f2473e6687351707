/*
 * Declares the streams a trip stop display reads: name and address text, formatted travel time and
 * distance, traffic color, and a preferred-dealer flag.
 */
package de.torvatec.connected.lib.trips.viewmodels;

import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;

import io.reactivex.Observable;

public interface TripStopOutputs {

    Observable<String> getName();

    Observable<String> getAddress();

    Observable<String> getTravelTime();

    Observable<String> getTravelDistance();

    Observable<TrafficLevelColor> getTrafficLevelColor();

    Observable<Boolean> isPreferredDealer();
}
