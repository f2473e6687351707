/*
 * Models the outgoing hello message as nested data classes that Gson turns into JSON.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello

import com.sysalio.connected.car.CarDataValue
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class JsOutHelloModel(@SerializedName("carcloud") val carcloud: Carcloud) : CarDataValue {
    override fun toJSON(): String {
        // Keys come from SerializedName, nesting as carcloud, hello, metaInfo; a new Gson is built
        // per call.
        return Gson().toJson(this)
    }

    data class Carcloud(@SerializedName("hello") val hello: Hello)

    /**
     * The JSON key is _msgId, not msgId.
     */
    data class Hello(@SerializedName("_msgId") val msgId: String,
                     @SerializedName("clientType") val clientType: String,
                     @SerializedName("metaInfo") val metaInfo: MetaInfo)

    data class MetaInfo(@SerializedName("appVersion") val appVersion: String,
                        @SerializedName("mainAppVersion") val mainAppVersion: String)
}
