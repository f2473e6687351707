/*
 * Parses a successful journey-start reply from JSON into nested objects that mirror its carcloud,
 * journeyStartResponse and status levels. The companion object acts as the reader, so callers
 * parse through the class name itself. The result is a JsAppEventBusObject.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.journey_start_response.success

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject
import de.torvatec.connected.lib.a4a.carcloud.model.messages.IJsAppJsonReader

class JsJourneyStartResponseSuccess (@SerializedName("carcloud")
                                     val carcloud: Carcloud) : JsAppEventBusObject() {
    companion object: IJsAppJsonReader<JsJourneyStartResponseSuccess> {
        /**
         * A new Gson is built on each call. Because Gson fills fields by reflection, a key missing
         * from the JSON leaves its field null despite the non-null Kotlin type.
         */
        override fun fromJson(jsonObject: String): JsJourneyStartResponseSuccess {
            return Gson().fromJson<JsJourneyStartResponseSuccess>(
                    jsonObject,
                    JsJourneyStartResponseSuccess::class.java)
        }
    }

    /**
     * Each nested class matches one JSON level, as in
     * {"carcloud":{"journeyStartResponse":{"status":{"code":0,"msg":"ok"},"requestMsgId":"a1"}}}.
     */
    data class Carcloud(@SerializedName("journeyStartResponse")
                        val journeyStartResponse: JourneyStartResponse)

    data class JourneyStartResponse(@SerializedName("status")
                                    val status: Status,
                                    @SerializedName("requestMsgId")
                                    val requestMsgId: String)

    data class Status(@SerializedName("code")
                      val code: Int,
                      @SerializedName("msg")
                      val msg: String)

}
