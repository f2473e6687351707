package de.torvatec.connected.lib.a4a.bco.map.models

import de.torvatec.connected.lib.common.kotlin_extensions.formatToDecimalPlaces

/**
 * A data class that represents a kml place marker.
 * This class is used internally to create the
 * places of interest dynamically.
 *
 * @property id ID of the place marker
 * @property name Name of the place
 * @property address Address of the location
 * @property location Location of the place marker
 */
data class KmlPlacemark(
    val id: String,
    val name: String,
    val address: String,
    val location: Pair<Double, Double>,
    val tripRef: String
) {

    /**
     * The based styleUrl used to define the styling of the placemark icons.
     * This id is linked to a styleMap object which is independent from this set.
     */
    private val styleUrl: String = "#f8cd938bc6f6fa2f39172a8f46c03cfbf26b6a07"

    /**
     * Number of decimals places that will be used to format the longitude and latitude
     * of a single point.
     */
    private val numberOfDecimalPlaces: Int = 6

    /**
     * KML representation of the place marker. An xml format including
     * id, name, style and longitude and latitude.
     */
    fun toKmlString(): String {
        var kmlString = ""
        kmlString += "<Placemark id=\"$id\">"
        kmlString += "<name></name>"
        // The leading '#' refers to a style in the same document, so this must equal
        // KmzFile.kmzStyleMapId with '#' prepended.
        kmlString += "<styleUrl>$styleUrl</styleUrl>"
        // KML orders a point as longitude,latitude, so location.first must hold the longitude,
        // giving for example 11.581981,48.135125 at six decimals.
        kmlString += "<Point>" +
            "<coordinates>" +
            "${location.first.formatToDecimalPlaces(numberOfDecimalPlaces)}" +
            ",${location.second.formatToDecimalPlaces(numberOfDecimalPlaces)}" +
            "</coordinates>" +
            "</Point>"

        kmlString += "</Placemark>"
        return kmlString
    }
}
