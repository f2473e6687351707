package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register

import com.sysalio.connected.car.CarDataValue
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Registers the phone app for a car-cloud API at the JS app; output nests as
 * {"apiRegistry":{"property":"..."}}.
 */
data class JsOutRegistryModel(@SerializedName("apiRegistry") val apiRegistry: ApiRegistry) : CarDataValue {

    override fun toJSON(): String {
        return Gson().toJson(this)
    }

    data class ApiRegistry(@SerializedName("property") val property: String)

    /**
     * The APIs the phone app registers for.
     */
    enum class CustomProperty(val property: String) {
        API_CARCLOUD("carcloud")
    }
}
