/*
 * Builds an outgoing token message from nested data classes that Gson serializes as
 * carcloud.omcAuthenticationInfo holding token, userId and _msgId.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token

import com.sysalio.connected.car.CarDataValue
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class JsOutTokenModel(@SerializedName("carcloud") val carcloud: Carcloud) : CarDataValue {

    override fun toJSON(): String {
        return Gson().toJson(this)
    }

    data class Carcloud(
            @SerializedName("omcAuthenticationInfo") val omcAuthenticationInfo: OmcAuthenticationInfo
                  )

    /**
     * A plain Gson instance skips null fields, so a token left at its null default is absent from
     * the JSON instead of written as null.
     */
    data class OmcAuthenticationInfo(
            @SerializedName("token") val token: String? = null,
            @SerializedName("userId") val userId: String,
            @SerializedName("_msgId") val msgId: String
                                    )
}
