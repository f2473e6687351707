/*
 * Holds a climate timer's time, optional position and enabled flag for Gson, which writes them
 * under the names in their SerializedName annotations; equals and hashCode both use all three
 * fields.
 */
package com.torvatec.remote.remoteCommunication.climatetimer

import com.google.gson.annotations.SerializedName

/**
 *  Entity representing climate timer.
 *
 */
class ClimateTimer(timerEnabled: Boolean, time: String, position: RemoteTimer?) {

    @SerializedName("time")
    private val time: String

    @SerializedName("position")
    private val position: RemoteTimer?

    @SerializedName("timerEnabled")
    private val timerEnabled: String

    init {
        this.time = time
        this.position = position
        // The Boolean is kept as its string form, "true" or "false", so Gson writes it as a JSON
        // string, not a JSON boolean.
        this.timerEnabled = timerEnabled.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ClimateTimer

        if (time != other.time) return false
        if (position != other.position) return false
        return if (timerEnabled != other.timerEnabled) false else true

    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        // A null position adds 0, so two timers with null positions hash alike, matching equals.
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + timerEnabled.hashCode()
        return result
    }
}
