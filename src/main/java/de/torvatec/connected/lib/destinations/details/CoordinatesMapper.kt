/*
 * Pulls the LatLng coordinates out of a Destination; being an RxJava Function, the object can be
 * passed straight to map.
 */
package de.torvatec.connected.lib.destinations.details

import com.velmeto.api.maps.model.LatLng
import de.torvatec.connected.lib.journey_management.models.Destination
import io.reactivex.functions.Function

/**
 * Maps a [Destination] to coordinates
 */
internal object CoordinatesMapper : Function<Destination, LatLng> {
    override fun apply(destination: Destination): LatLng {
        return destination.coordinates
    }
}
