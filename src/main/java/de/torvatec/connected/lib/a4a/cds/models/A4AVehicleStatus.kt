/*
 * Gathers readings from car data stream objects into one mutable status record, keyed by VIN, that
 * Gson and Parceler can serialise. The secondary constructor takes any mix of stream objects and
 * switches on each one's type. It copies that stream's fields only when its validity check passes,
 * so rejected or absent streams leave their fields null. Derived getters rebuild paired fields
 * into stream-shaped values or a map coordinate, and return null unless both halves are present.
 * isValid reports whether any checked reading was stored; because every field is a plain var,
 * callers can later overwrite values with no check.
 */
package de.torvatec.connected.lib.a4a.cds.models

import com.sysalio.connected.car.data.ControlConvertibleTopPosition
import com.sysalio.connected.car.data.ControlSunroof
import com.sysalio.connected.car.data.DrivingActualSpeed
import com.sysalio.connected.car.data.DrivingAverageConsumption
import com.sysalio.connected.car.data.DrivingAverageSpeed
import com.sysalio.connected.car.data.DrivingGear
import com.sysalio.connected.car.data.DrivingOdometer
import com.sysalio.connected.car.data.DrivingParkingBrake
import com.sysalio.connected.car.data.NavigationCurrentPosition
import com.sysalio.connected.car.data.SensorFuel
import com.velmeto.api.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import de.torvatec.connected.lib.common.kotlin_extensions.isNotNull
import de.torvatec.connected.lib.common.kotlin_extensions.isValidActualSpeed
import de.torvatec.connected.lib.common.kotlin_extensions.isValidAverageConsumption
import de.torvatec.connected.lib.common.kotlin_extensions.isValidAverageSpeed
import de.torvatec.connected.lib.common.kotlin_extensions.isValidConvertibleTopPosition
import de.torvatec.connected.lib.common.kotlin_extensions.isValidFuel
import de.torvatec.connected.lib.common.kotlin_extensions.isValidGear
import de.torvatec.connected.lib.common.kotlin_extensions.isValidOdometer
import de.torvatec.connected.lib.common.kotlin_extensions.isValidParkingBrake
import de.torvatec.connected.lib.common.kotlin_extensions.isValidSunroof
import org.parceler.Parcel

/**
 * Aggregation of the vehicle data read from the car data streams.
 *
 * All values are mutable; values that were not received stay null.
 */
@Parcel
data class
/**
 * The primary constructor leaves every reading null and lastUpdatedTimestamp at 0. Several JSON
 * keys differ from their property names; for example, brakeIsOn is serialised as
 * parkingBrakeStatus. Renaming a property therefore keeps the wire format, but editing a
 * SerializedName key changes it.
 */
A4AVehicleStatus(@SerializedName("vin") var vin: String,

                 @SerializedName("lastUpdated")
                var lastUpdatedTimestamp: Long = 0,

                @SerializedName("fuelLevel")
                var fuelLevel: Int? = null,

                /**
                 * Attribute [remainingRange] in [SensorFuel] data type
                 */
                @SerializedName("fuelRange")
                var fuelRangeRemaining: Int? = null,

                /**
                 * Attribute [isOnReserve] in [SensorFuel] data type
                 */
                @SerializedName("fuelOnReserve")
                var fuelOnReserve: Boolean? = null,

                /**
                 * Attribute [averageSpeed1] in [DrivingAverageSpeed] data type
                 */
                @SerializedName("averageSpeed1")
                var averageSpeed1: Double? = null,

                /**
                 * Attribute [averageSpeed2] in [DrivingAverageSpeed] data type
                 */
                @SerializedName("averageSpeed2")
                var averageSpeed2: Double? = null,

                /**
                 * Attribute [value] in [DrivingActualSpeed] data type
                 */
                @SerializedName("actualSpeed")
                var actualSpeed: Int? = null,

                /**
                 * Attribute [averageConsumption1] in [DrivingAverageConsumption] data type
                 */
                @SerializedName("averageConsumption1")
                var averageConsumption1: Double? = null,

                /**
                 * Attribute [averageConsumption2] in [DrivingAverageConsumption] data type
                 */
                @SerializedName("averageConsumption2")
                var averageConsumption2: Double? = null,

                /**
                 * Attribute [value] in [DrivingOdometer] data type
                 */
                @SerializedName("odometer")
                var odometer: Double? = null,

                /**
                 * [NavigationCurrentPosition]
                 */
                @SerializedName("lastKnownLocationLat")
                var lastKnownLocationLat: Double? = null,

                @SerializedName("lastKnownLocationLong")
                var lastKnownLocationLong: Double? = null,

                /**
                 * Attribute [isPutOn] in [DrivingParkingBrake] data type
                 */
                @SerializedName("parkingBrakeStatus")
                var brakeIsOn: Boolean? = null,

                @SerializedName("gearStatus")
                var gear: DrivingGear? = null,

                /**
                 * Attribute [status] in [ControlSunroof] data type
                 */
                @SerializedName("sunroofStatus")
                var sunroofStatus: ControlSunroof.SunroofStatus? = null,

                /**
                 * Attribute [ControlConvertibleTopPosition]
                 */
                @SerializedName("convertableTopStatus")
                var convertibleTopPosition: ControlConvertibleTopPosition? = null
) {

    // Delegates to the primary constructor with only the VIN, then fills fields from the streams
    // in argument order. If two streams of the same type both pass validation, the later one
    // overwrites the earlier. Arguments of any type not listed in the when are silently ignored,
    // so passing no streams yields an all-null record.
    constructor(vin: String,
                vararg streams: Any) : this(vin) {
        this.vin = vin
        streams.forEach {
            when (it) {
                is SensorFuel -> {
                    // All three fuel fields are assigned together or not at all. Within one
                    // constructor call, level, reserve flag and range therefore always come from
                    // the same SensorFuel reading.
                    if (it.isValidFuel()) {
                        fuelLevel = it.level
                        fuelOnReserve = it.isOnReserve
                        fuelRangeRemaining = it.remainingRange
                    }
                }
                is DrivingOdometer -> {
                    if (it.isValidOdometer())
                        // The stream value is widened to Double for storage; a reading of 12345 is
                        // stored as 12345.0.
                        odometer = it.value.toDouble()
                }
                is DrivingAverageSpeed -> {
                    // Both averages are copied under one check, which is why isValid only needs to
                    // test averageSpeed1 to see whether this pair was set.
                    if (it.isValidAverageSpeed()) {
                        averageSpeed1 = it.averageSpeed1
                        averageSpeed2 = it.averageSpeed2
                    }
                }
                is DrivingActualSpeed -> {
                    if (it.isValidActualSpeed())
                        actualSpeed = it.value
                }
                is DrivingAverageConsumption -> {
                    if (it.isValidAverageConsumption()) {
                        averageConsumption1 = it.averageConsumption1
                        averageConsumption2 = it.averageConsumption2
                    }
                }
                is NavigationCurrentPosition -> {
                    // Latitude and longitude are written as a pair, so a valid position never
                    // leaves only one coordinate set through this constructor.
                    if (it.isValid()) {
                        lastKnownLocationLat = it.latitude
                        lastKnownLocationLong = it.longitude
                    }
                }
                is DrivingGear -> {
                    if (it.isValidGear())
                        // Stores the whole DrivingGear object rather than one attribute of it, as
                        // is also done for the convertible top position below.
                        gear = it
                }
                is ControlSunroof -> {
                    if (it.isValidSunroof())
                        // Only the status attribute of the sunroof stream is kept, not the
                        // ControlSunroof object itself.
                        sunroofStatus = it.status
                }
                is DrivingParkingBrake -> {
                    if (it.isValidParkingBrake())
                        brakeIsOn = it.isPutOn
                }
                is ControlConvertibleTopPosition -> {
                    if (it.isValidConvertibleTopPosition())
                        convertibleTopPosition = it
                }
            }
        }
    }

    /**
     * Returns a [LatLng] of the [lastKnownLocationLat] and [lastKnownLocationLong].
     */
    fun coordinates(): LatLng? {
        val lat = lastKnownLocationLat
        val long = lastKnownLocationLong
        // Both coordinates must be present. With lat 48.1 and long null, the result is null rather
        // than a partial LatLng.
        return if (lat != null && long != null) LatLng(lat, long) else null
    }

    /**
     * Returns a [DrivingAverageSpeed] from combining [averageSpeed1] and [averageSpeed2]
     */
    val averageSpeed: DrivingAverageSpeed? get() {
        val speed1 = averageSpeed1
        val speed2 = averageSpeed2
        // Builds a new DrivingAverageSpeed on every read, passing the values positionally, so
        // speed1 must stay first and speed2 second. If either value is missing, the result is
        // null.
        return if (speed1 != null && speed2 != null) DrivingAverageSpeed(speed1, speed2) else null
    }

    /**
     * Returns a [DrivingAverageConsumption] from combining [averageConsumption1] and [averageConsumption2]
     */
    val averageConsumption: DrivingAverageConsumption? get() {
        val consumption1 = averageConsumption1
        val consumption2 = averageConsumption2
        // Follows the same pattern as averageSpeed. A fresh object is created on each access, and
        // null is returned unless both consumption values are set.
        return if (consumption1 != null && consumption2 != null) DrivingAverageConsumption(consumption1, consumption2) else null
    }

    /**
     * True if at least one value is present; the location counts only with both coordinates.
     */
    val isValid: Boolean
        get() = when {
            // The first non-null branch returns true, so branch order changes nothing but
            // evaluation cost. actualSpeed, averageSpeed2 and averageConsumption2 are not among
            // the checks. A status holding only an actual speed therefore reports false.
            fuelLevel.isNotNull -> true
            fuelRangeRemaining.isNotNull -> true
            fuelOnReserve.isNotNull -> true
            averageSpeed1.isNotNull -> true
            averageConsumption1.isNotNull -> true
            odometer.isNotNull -> true
            // A latitude without a longitude, or the reverse, falls through to the next branch
            // instead of counting as a reading.
            lastKnownLocationLat.isNotNull && lastKnownLocationLong.isNotNull -> true
            gear.isNotNull -> true
            convertibleTopPosition.isNotNull -> true
            brakeIsOn.isNotNull -> true
            sunroofStatus.isNotNull -> true
            else -> false
        }
}
