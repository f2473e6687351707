/*
 * Wraps an app id as a CarDataValue whose toJSON output is a Gson object with one appId field.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.start

import com.sysalio.connected.car.CarDataValue
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class JsOutStartModel(@SerializedName("appId") val appId: String) : CarDataValue {

    override fun toJSON(): String {
        return Gson().toJson(this)
    }
}
