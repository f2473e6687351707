/*
 * Extracts a Destination's address string, shaped as an RxJava Function so it can be used directly
 * in map on destination streams.
 */
package de.torvatec.connected.lib.destinations.details

import de.torvatec.connected.lib.journey_management.models.Destination
import io.reactivex.functions.Function

/**
 * Maps a [Destination] to its address
 */
internal object DestinationAddressMapper : Function<Destination, String> {
    override fun apply(destination: Destination): String {
        return destination.address
    }
}
