/*
 * Converts a vehicle Position into LatLng, returning null unless both latitude and longitude are
 * present, for use with mapNotNullMaybe in TripViewModel2.
 */
package de.torvatec.connected.lib.trips.viewmodels

import com.torvatec.remote.remoteCommunication.vehicle.Position
import com.velmeto.api.maps.model.LatLng

internal object PositionToLatLngMapper : (Position) -> LatLng? {
    override fun invoke(position: Position) = toLatLng(position)

    private fun toLatLng(position: Position): LatLng? {
        val lat = position.lat
        val lon = position.lon
        return when {
            lat == null -> null
            lon != null -> LatLng(lat, lon)
            else -> null
        }
    }
}
