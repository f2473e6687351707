/*
 * Maps a Trip to its final destination's coordinates, as an Rx Function that can be passed
 * straight to map.
 */
package de.torvatec.connected.lib.trips.viewmodels

import com.velmeto.api.maps.model.LatLng
import de.torvatec.connected.lib.journey_management.models.Trip
import io.reactivex.functions.Function

internal object DestinationCoordinatesMapper : Function<Trip, LatLng> {
    override fun apply(trip: Trip): LatLng = toCoordinates(trip)

    private fun toCoordinates(trip: Trip) = trip.finalDestination.coordinates
}
