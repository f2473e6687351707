/*
 * Predicate that passes only refresh requests whose itinerary equals the one given at
 * construction, comparing with Kotlin's null-safe areEqual so a null on either side does not
 * throw.
 */
package de.torvatec.connected.lib.commute_data;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/*package*/final class ItineraryMatcher<T> implements Predicate {

    /*package*/ItineraryMatcher(Itinerary itinerary) {
        this.itinerary = itinerary;
    }

    @Override
    public boolean test(Object o) {
        return matches((Itinerary) o);
    }

    public final boolean matches(Itinerary itineraryToRefresh) {

        return Intrinsics.areEqual(itinerary, itineraryToRefresh);
    }

    final Itinerary itinerary;
}
