/*
 * Declares a next-trip screen contract. Trip details are exposed as string observables and
 * visibility flags as boolean observables, with one observable that emits a Destination. Button
 * clicks arrive through void callbacks.
 */
package de.torvatec.connected.lib.a4a.legacy.next_trip.view_models;

import de.torvatec.connected.lib.journey_management.models.Destination;

import io.reactivex.Observable;

public interface IA4ANextTripViewModel {
    Observable<String> getTripNameObservable();

    Observable<String> getTripEtaObservable();

    Observable<String> getTripTravelTimeObservable();

    Observable<String> getTripDistanceObservable();

    Observable<String> getTripTrafficConditionsObservable();

    Observable<String> getTripDestinationAddressObservable();

    Observable<Boolean> getShouldShowEmptyState();

    Observable<Destination> getLaunchNavigationObservable();

    void emailButtonClicked();

    void messageButtonClicked();

    void backToDestinationsClicked();

    void navigationButtonClicked();

    /**
     * Emits true or false rather than a count, so subscribers learn only whether any tag is out of
     * range.
     */
    Observable<Boolean> atLeastOneTagIsOutOfRange();

    Observable<Boolean> getShouldShowEmailButton();
}
