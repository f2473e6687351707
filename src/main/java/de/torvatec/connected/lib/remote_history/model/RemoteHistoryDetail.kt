package de.torvatec.connected.lib.remote_history.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * Model Data for Remote History.
 *
 */
@Parcel
data class RemoteHistoryDetail(
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("drawableId")
        val drawableId: Int)
