package de.torvatec.connected.lib.journey_management.models

import com.velmeto.api.maps.model.LatLng
import org.parceler.Parcel
import java.util.Date

/**
 * A place the user can drive to: a saved, learned, searched or shared location.
 */
@Parcel(Parcel.Serialization.BEAN)
data class Destination(
        val id: String,

        var name: String,

        val address: String,

        val latitude: Double,

        val longitude: Double,

        /**
         * Where the destination comes from.
         */
        val sourceType: DestinationSourceType,

        val type: DestinationType,

        /**
         * When the user last created, renamed or used the destination.
         */
        var interactionTime: Date?,

        val tag: DestinationTag = DestinationTag.NONE,

        val phoneNumber: String? = null,

        /**
         * Whether the destination's data is signed; null when unknown.
         */
        val signed: Boolean? = null,

        val preferredDealer: Boolean = false) {

    val coordinates: LatLng
        get() = LatLng(latitude, longitude)

    enum class DestinationSourceType {
        UNKNOWN,
        SHARED,
        CALENDAR,
        LEARNED,
        PARKING,
        RECENT,
        CURRENT_LOCATION,
        VEHICLE,
        CONTACTS,
        DROP_PIN,
        GOOGLE_MAPS,
        HERE_MAPS,
        AUTO_NAVI
    }

    enum class DestinationType {
        UNKNOWN,
        DRIVER,
        FUEL,
        PARKING,
        CHARGING_STATION,
        DEALER
    }

    enum class DestinationTag {
        UNKNOWN,
        NONE,
        HOME,
        WORK
    }
}
