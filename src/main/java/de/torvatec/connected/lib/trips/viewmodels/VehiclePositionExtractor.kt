/*
 * Pulls the possibly null position out of a remote response, as a Kotlin function that
 * TripViewModel2 passes to mapNotNullMaybe.
 */
package de.torvatec.connected.lib.trips.viewmodels

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse
import com.torvatec.remote.remoteCommunication.vehicle.Position

internal object VehiclePositionExtractor : (RemoteResponse) -> Position? {
    override fun invoke(response: RemoteResponse): Position? = getPosition(response)

    private fun getPosition(response: RemoteResponse) = response.position
}
