/*
 * Parses an incoming carcloud JSON message with Gson into the nested chain carcloud →
 * useWalkingDirections → useWalkingDirections flag, using the companion's fromJson. isComplete
 * then reports whether the innermost flag was actually present.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject
import de.torvatec.connected.lib.a4a.carcloud.model.messages.IJsAppJsonReader

/**
 * Incoming carcloud message telling whether walking directions should be used.
 */
class JsWalkingDirections(@SerializedName("carcloud") val carcloud: Carcloud) : JsAppEventBusObject() {

    /**
     * The safe calls matter because Gson fills properties reflectively and leaves them null when a
     * key is missing, despite the non-null Kotlin types; for example {"carcloud":{}} gives false.
     */
    val isComplete: Boolean
        get() = carcloud?.useWalkingDirections?.useWalkingDirections != null

    data class UseWalkingDirections(
            @SerializedName("useWalkingDirections") val useWalkingDirections: Boolean?)

    data class Carcloud(
            @SerializedName("useWalkingDirections") val useWalkingDirections: UseWalkingDirections)

    companion object : IJsAppJsonReader<JsWalkingDirections> {
        /**
         * Malformed JSON reaches the caller as a JsonSyntaxException; a new Gson instance is built
         * on every call.
         */
        @Throws(JsonSyntaxException::class)
        override fun fromJson(jsonObject: String): JsWalkingDirections = Gson().fromJson<JsWalkingDirections>(jsonObject, JsWalkingDirections::class.java)
    }

}
