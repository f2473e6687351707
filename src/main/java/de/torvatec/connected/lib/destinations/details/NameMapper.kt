/*
 * Reads a Destination's name as an RxJava Function, so it can be passed straight to map on
 * destination streams.
 */
package de.torvatec.connected.lib.destinations.details

import de.torvatec.connected.lib.journey_management.models.Destination
import io.reactivex.functions.Function

/**
 * Maps a [Destination] to its name
 */
internal object NameMapper : Function<Destination, String> {
    override fun apply(destination: Destination): String {
        return destination.name
    }
}
