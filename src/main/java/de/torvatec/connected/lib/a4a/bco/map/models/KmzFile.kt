/*
 * Builds one KML placemark per trip's final destination at construction, and supplies a
 * timestamped filename, the style map id and icon asset names chosen by destination list type.
 * getPlaceMarkFor maps a trip back to its placemark through the destination id kept as tripRef.
 */
package de.torvatec.connected.lib.a4a.bco.map.models

import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.journey_management.models.Trip
import java.util.concurrent.ThreadLocalRandom

data class KmzFile(private val containers: ArrayList<Trip>, private val type: BCODestinationListType) {
    fun getPlaceMarkFor(trip: Trip): KmlPlacemark? {
        // Returns the first match, so trips sharing a destination id all get the earliest
        // placemark; null when none matches.
        return placemarks.firstOrNull { placemark -> placemark.tripRef == trip.finalDestination.id }
    }

    /**
     * This list of kmlPlaceMarker handles all places of interests and is used internally.
     */
    var placemarks: ArrayList<KmlPlacemark> = ArrayList()

    /**
     * Filename of the kmz file.
     */
    val filename: String = "kmz_${System.currentTimeMillis()}.kmz"

    /**
     * The styleMap is linked to the base styleUrl [KmlPlacemark] element.
     */
    val kmzStyleMapId: String = "f8cd938bc6f6fa2f39172a8f46c03cfbf26b6a07"

    /**
     * Must stay below the placemarks declaration, since initializers run in declaration order and
     * placemarks would otherwise still be null here.
     */
    init {
        generateKmlPlacemarks()
    }

    private fun generateKmlPlacemarks() {
        // Longitude goes first in the pair, matching KML's longitude,latitude coordinate order.
        containers.map { trip ->
            trip.finalDestination
        }.forEach { destination: Destination ->
            placemarks.add(
                KmlPlacemark(
                    getRandomId(),
                    destination.name,
                    destination.address,
                    Pair(destination.coordinates.longitude, destination.coordinates.latitude),
                    destination.id
                )
            )
        }
    }

    /**
     * Types other than GAS_STATIONS and PARKING fall back to the generic icon, as in the highlight
     * variant.
     */
    fun getKmzNormalAssetName(): String {
        return when (type) {
            BCODestinationListType.GAS_STATIONS -> "kmz_poi_fuel_normal.png"
            BCODestinationListType.PARKING -> "kmz_poi_parking_normal.png"
            else -> "kmz_poi_normal.png"
        }
    }

    fun getKmzHighlightAssetName(): String {
        return when (type) {
            BCODestinationListType.GAS_STATIONS -> "kmz_poi_fuel_highlight.png"
            BCODestinationListType.PARKING -> "kmz_poi_parking_highlight.png"
            else -> "kmz_poi_highlight.png"
        }
    }

    /**
     * Simple creation of a random ID.
     * @return String representing a random long value.
     */
    private fun getRandomId(): String {
        // The range starts at 10^18, so every id has exactly 19 digits; uniqueness is not checked.
        return ThreadLocalRandom.current().nextLong(1000000000000000000L, Long.MAX_VALUE).toString()
    }
}
