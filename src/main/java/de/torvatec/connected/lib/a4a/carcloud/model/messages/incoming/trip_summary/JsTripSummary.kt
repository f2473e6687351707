/*
 * Parses a JSON trip-summary message into nested objects: the root key "carcloud" holds
 * "tripSummary", which holds distance in km and mi, trip and pause seconds, and average speed in
 * km/h and mph. Callers go through the companion's fromJson, which maps keys onto properties by
 * their SerializedName annotations.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject
import de.torvatec.connected.lib.a4a.carcloud.model.messages.IJsAppJsonReader

class JsTripSummary(@SerializedName("carcloud") val carcloud: Carcloud ): JsAppEventBusObject() {
    data class TripSummary(
        @SerializedName("distance") val distance: Distance,
        @SerializedName("tripTimeInSeconds") val tripTimeInSeconds: Int,
        @SerializedName("pauseTimeInSeconds") val pauseTimeInSeconds: Int,
        @SerializedName("averageSpeed") val averageSpeed: AverageSpeed
    )

    data class Carcloud(
        @SerializedName("tripSummary") val tripSummary: TripSummary
    )

    data class Distance(
        @SerializedName("km") val km: Float,
        @SerializedName("mi") val mi: Float
    )

    data class AverageSpeed(
        @SerializedName("kmh") val kmh: Float,
        @SerializedName("mph") val mph: Float
    )

    companion object : IJsAppJsonReader<JsTripSummary> {
        /**
         * Each call builds a new Gson, and malformed JSON makes Gson throw instead of returning.
         */
        override fun fromJson(jsonObject: String): JsTripSummary {
            return Gson().fromJson(jsonObject, JsTripSummary::class.java)
        }
    }
}
