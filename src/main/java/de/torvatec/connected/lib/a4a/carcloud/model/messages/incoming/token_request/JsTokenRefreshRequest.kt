/*
 * Parses an incoming JSON message shaped {"carcloud":{"refreshOmcTokenRequest":{...}}} into an
 * event-bus object, with the companion object as the parsing entry point.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.token_request

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject
import de.torvatec.connected.lib.a4a.carcloud.model.messages.IJsAppJsonReader

class JsTokenRefreshRequest(@SerializedName("carcloud")
                            val carcloud: Carcloud) : JsAppEventBusObject() {


    companion object : IJsAppJsonReader<JsTokenRefreshRequest> {

        @Throws(JsonSyntaxException::class)
        override fun fromJson(jsonObject: String): JsTokenRefreshRequest {
            // Gson fills fields by reflection, matching keys to the serialized names, so the JSON
            // nesting must mirror the class nesting.
            return Gson().fromJson<JsTokenRefreshRequest>(jsonObject, JsTokenRefreshRequest::class.java)
        }
    }

    /**
     * Has no fields, so any members inside that JSON object are ignored.
     */
    class RefreshOmcTokenRequest
    data class Carcloud(@SerializedName("refreshOmcTokenRequest")
                        val refreshOmcTokenRequest: RefreshOmcTokenRequest)
}
