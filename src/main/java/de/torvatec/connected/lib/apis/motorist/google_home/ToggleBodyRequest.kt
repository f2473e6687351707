/*
 * Builds the request body for a toggle call, whose single "toggle" field carries the lower-cased
 * constant name of the given GoogleHomeState.
 */
package de.torvatec.connected.lib.apis.motorist.google_home

import com.google.gson.annotations.SerializedName
import de.torvatec.connected.lib.apis.motorist.google_home.GoogleHomeStateResponse.GoogleHomeState

data class ToggleBodyRequest(@SerializedName(value = "toggle") private val toggle: String) {
    class Factory {
        fun create(googleHomeState: GoogleHomeState): ToggleBodyRequest =
                ToggleBodyRequest(googleHomeState.name.toLowerCase())
    }
}
