/*
 * Turns the JSON error reply to a journey start request into nested Kotlin objects using Gson. The
 * companion parses a string into the outer object, whose carcloud field wraps a
 * journeyStartResponse holding the error code, message and requestMsgId.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.journey_start_response.fail

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject
import de.torvatec.connected.lib.a4a.carcloud.model.messages.IJsAppJsonReader

/**
 * [JsAppEventBusObject] implementation for error answer to JourneyStartResponse messages.
 */
class JsJourneyStartResponseError(@SerializedName("carcloud") private val carcloud: Carcloud) : JsAppEventBusObject() {

    fun getCarcloud(): Carcloud {
        return carcloud
    }

    /**
     * Because the companion implements the reader interface, callers parse through the class name,
     * as in JsJourneyStartResponseError.fromJson(text).
     */
    companion object : IJsAppJsonReader<JsJourneyStartResponseError> {
        @Throws(JsonSyntaxException::class)
        override fun fromJson(jsonObject: String): JsJourneyStartResponseError {
            // Malformed JSON throws JsonSyntaxException; Gson fills fields by reflection, so a
            // missing key can leave a non-null property null.
            return Gson().fromJson<JsJourneyStartResponseError>(jsonObject, JsJourneyStartResponseError::class.java)
        }
    }

    /**
     * Json Carcloud.
     */
    data class Carcloud(@SerializedName("journeyStartResponse") val journeyStartResponse: JourneyStartResponse)

    /**
     * Json JourneyStartResponse.
     */
    data class JourneyStartResponse(@SerializedName("error") val error: Error,
                                    @SerializedName("requestMsgId") val requestMsgId: String)

    /**
     * Json Error.
     */
    data class Error(@SerializedName("code") val code: Int,
                     @SerializedName("msg") val msg: String)
}
