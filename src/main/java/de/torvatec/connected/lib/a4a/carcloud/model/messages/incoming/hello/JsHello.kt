/*
 * Parses an incoming hello message, nested as carcloud, then hello, then metaInfo, into a JsHello
 * event object. The hello block carries a message id, a client type and two app version strings.
 * Callers obtain the object through the companion's fromJson, which implements IJsAppJsonReader.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.hello

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject
import de.torvatec.connected.lib.a4a.carcloud.model.messages.IJsAppJsonReader

/**
 * Kotlin object representation of the JsHello message..
 *
 */
class JsHello(@SerializedName("carcloud") val carcloud: Carcloud) : JsAppEventBusObject() {

    data class Carcloud(@SerializedName("hello") val hello: Hello)

    /**
     * The JSON key _msgId maps to the Kotlin property msgId, while the other keys keep their
     * property names.
     */
    data class Hello(@SerializedName("_msgId") val msgId: String, @SerializedName("clientType") val clientType: String, @SerializedName("metaInfo") val metaInfo: MetaInfo)

    data class MetaInfo(@SerializedName("appVersion") val appVersion: String, @SerializedName("mainAppVersion") val mainAppVersion: String)

    companion object : IJsAppJsonReader<JsHello> {
        @Throws(JsonSyntaxException::class)
        override fun fromJson(jsonObject: String): JsHello {
            // Gson fills the nested data classes by matching their SerializedName keys.
            return Gson().fromJson<JsHello>(jsonObject, JsHello::class.java)
        }
    }
}
