/*
 * Parses an incoming carcloud JSON message with Gson into carcloud → carCloudWidgetVisibility,
 * using the companion's fromJson. The result holds a visibility flag and a list of integer content
 * entries.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.widget_visibility

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject
import de.torvatec.connected.lib.a4a.carcloud.model.messages.IJsAppJsonReader

/**
 * Incoming carcloud message that sets the widget's visibility and its visible content.
 */
class JsWidgetVisibility(@SerializedName("carcloud") val carcloud: Carcloud) : JsAppEventBusObject() {

    /**
     * Gson does not enforce Kotlin nullability: a missing visibleContent key leaves the list null,
     * and a missing widgetVisible key leaves false.
     */
    data class CarCloudWidgetVisibility(
            @SerializedName("widgetVisible") val widgetVisible: Boolean,
            @SerializedName("visibleContent") val visibleContent: List<Int>)

    data class Carcloud(
            @SerializedName("carCloudWidgetVisibility") val carCloudWidgetVisibility: CarCloudWidgetVisibility)

    companion object : IJsAppJsonReader<JsWidgetVisibility> {
        /**
         * A new Gson instance is built on every call; malformed JSON throws JsonSyntaxException to
         * the caller.
         */
        @Throws(JsonSyntaxException::class)
        override fun fromJson(jsonObject: String): JsWidgetVisibility = Gson().fromJson<JsWidgetVisibility>(jsonObject, JsWidgetVisibility::class.java)
    }

}
