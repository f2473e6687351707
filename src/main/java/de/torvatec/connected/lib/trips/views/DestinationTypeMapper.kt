/*
 * Exposes DestinationOption.fromInt as an RxJava Function so that streams of integer ids map to
 * destination options.
 */
package de.torvatec.connected.lib.trips.views

import de.torvatec.connected.lib.destinations.models.DestinationOption
import io.reactivex.functions.Function

internal object DestinationTypeMapper : Function<Int, DestinationOption> {
    override fun apply(id: Int): DestinationOption {
        return DestinationOption.fromInt(id)
    }
}
