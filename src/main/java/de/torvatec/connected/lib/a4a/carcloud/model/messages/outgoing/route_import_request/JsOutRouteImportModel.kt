/*
 * Holds an outgoing route import message as nested data classes that Gson turns into JSON of the
 * form carcloud.routeImportRequest, carrying url, name and a finalDestination latitude/longitude
 * pair.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request

import com.sysalio.connected.car.CarDataValue
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class JsOutRouteImportModel(
    @SerializedName("carcloud")
    val carcloud: Carcloud
) : CarDataValue {


    data class Carcloud(
        @SerializedName("routeImportRequest")
        val routeImportRequest: RouteImportRequest
    )

    data class RouteImportRequest(
        @SerializedName("url")
        val url: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("finalDestination")
        val finalDestination: FinalDestination
    )

    data class FinalDestination(
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double
    )

    override fun toJSON(): String {
        /**
         * The SerializedName keys set the JSON field names, so renaming a Kotlin property leaves
         * the output unchanged.
         */
        return Gson().toJson(this)
    }
}
