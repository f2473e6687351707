/*
 * Parses an incoming JSON message, whose apiRegistry block holds a message text and an integer
 * value, into a JsClientCountChanged event object. Callers obtain it through the companion's
 * fromJson, which implements IJsAppJsonReader.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.client_count_changed

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject
import de.torvatec.connected.lib.a4a.carcloud.model.messages.IJsAppJsonReader

/**
 * Kotlin object representation of the JsClientCountChanged message..
 *
 */
class JsClientCountChanged(@SerializedName("apiRegistry") var apiRegistry: ApiRegistry) : JsAppEventBusObject() {

    data class ApiRegistry(@SerializedName("message") val message: String,
                           @SerializedName("value") val value: Int)

    companion object : IJsAppJsonReader<JsClientCountChanged> {
        @Throws(JsonSyntaxException::class)
        override fun fromJson(jsonObject: String): JsClientCountChanged {
            // Each call builds its own Gson instance; malformed JSON throws JsonSyntaxException,
            // as declared above.
            return Gson().fromJson<JsClientCountChanged>(jsonObject, JsClientCountChanged::class.java)
        }
    }
}
