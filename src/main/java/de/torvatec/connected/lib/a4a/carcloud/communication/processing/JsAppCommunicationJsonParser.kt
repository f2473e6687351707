/*
 * Turns raw text messages from the JS app into typed event objects inside an RxJava Single.
 * parseCarCloudMessage accepts only String input. It asks messageClassOf to pick a target class by
 * searching for marker substrings, then passes the text and that class to isObjectOfType for Gson
 * deserialization. Unknown text, non-string input and failed parses all end as Single.error with
 * IllegalArgumentException. The class keeps no state besides its constant marker strings.
 */
package de.torvatec.connected.lib.a4a.carcloud.communication.processing

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import de.torvatec.connected.lib.a4a.carcloud.model.IJsAppEventBusObject
import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.client_count_changed.JsClientCountChanged
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.hello.JsHello
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.journey_start_response.fail.JsJourneyStartResponseError
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.journey_start_response.success.JsJourneyStartResponseSuccess
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.name.JsName
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.token_request.JsTokenRefreshRequest
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.widget_visibility.JsWidgetVisibility

import io.reactivex.Single

class JsAppCommunicationJsonParser : IJsAppCommunicationJsonParser {

    /**
     * Most markers include their double quotes, so they match a quoted JSON key or string value
     * rather than the same letters inside a longer word.
     */
    private val ID_HELLO: String = "\"hello\""
    private val ID_CLIENT_COUNT_CHANGED: String = "\"clientCountChanged\""
    private val ID_API_REGISTRY: String = "\"apiRegistry\""
    private val ID_REFRESH_OMC_TOKEN_REQUEST: String = "\"refreshOmcTokenRequest\""
    private val ID_CAR_CLOUD_WIDGET_VISIBILITY: String = "\"carCloudWidgetVisibility\""
    private val ID_TRIP_SUMMARY: String = "\"tripSummary\""
    private val ID_USE_WALKING_DIRECTIONS: String = "\"useWalkingDirections\""
    // Both ID_USE_WALKING_DIRECTIONS_TRUE and ID_USE_WALKING_DIRECTIONS_FALSE are not sure to be unique
    // within a message.
    private val ID_USE_WALKING_DIRECTIONS_TRUE: String = "true"
    /**
     * These two markers are unquoted and can match anywhere in the text, including inside other
     * values.
     */
    private val ID_USE_WALKING_DIRECTIONS_FALSE: String = "false"
    private val ID_JOURNEY_START_RESPONSE = "\"journeyStartResponse\""
    private val ID_JOURNEY_START_RESPONSE_ERROR = "\"error\""
    private val ID_JOURNEY_START_RESPONSE_SUCCESS_STATUS = "\"status\""

    /**
     * Null and non-String input return an error before any parsing. The elvis return leaves the
     * function early, so messageClass is non-null after this point.
     */
    override fun parseCarCloudMessage(result: Any?): Single<IJsAppEventBusObject> {
        val messageClass: Class<*> =
                when (result) {
                    null -> null
                    is String -> messageClassOf(result as String)
                    else -> null
                } ?:
                        return Single.error(
                            IllegalArgumentException("Unable to parse object to known class")
                        )

        (isObjectOfType(result as String, messageClass)
                as JsAppEventBusObject?)?.let {
            // A null from isObjectOfType falls through to the error branch below.
            return Single.just(it as IJsAppEventBusObject)
        } ?: return Single.error(IllegalArgumentException ("Unable to parse object. Object does not" +
                " implement interface " +
                "IJsAppEventBusObject" +
                " or is incomplete."))
    }

    /**
     * The first matching branch wins, so the order of branches decides the class when a message
     * holds several markers. For example, text containing both "tripSummary" and "hello" yields
     * JsTripSummary. The method returns null when no marker is present.
     */
    private fun messageClassOf (jsonMessage: String): Class<*>? {
        when {

            jsonMessage.contains(ID_REFRESH_OMC_TOKEN_REQUEST) ->
                return JsTokenRefreshRequest::class.java

            jsonMessage.contains(ID_CAR_CLOUD_WIDGET_VISIBILITY) ->
                return JsWidgetVisibility::class.java

            jsonMessage.contains(ID_TRIP_SUMMARY) ->
                return JsTripSummary::class.java

            // This branch needs both the key and a true or false substring somewhere in the
            // message.
            jsonMessage.contains(ID_USE_WALKING_DIRECTIONS) &&
                    (
                            jsonMessage.contains(ID_USE_WALKING_DIRECTIONS_TRUE)
                            ||
                            jsonMessage.contains(ID_USE_WALKING_DIRECTIONS_FALSE)
                     ) -> {
                return JsWalkingDirections::class.java
            }

            // Success is tested before error, so a journeyStartResponse containing both "status"
            // and "error" resolves to the success class.
            jsonMessage.contains(ID_JOURNEY_START_RESPONSE)
                    &&
                    jsonMessage.contains(ID_JOURNEY_START_RESPONSE_SUCCESS_STATUS) ->
                        return JsJourneyStartResponseSuccess::class.java
            jsonMessage.contains(ID_JOURNEY_START_RESPONSE)
                    &&
                    jsonMessage.contains(ID_JOURNEY_START_RESPONSE_ERROR) ->
                        return JsJourneyStartResponseError::class.java

            // These generic markers are checked last, so they apply only when none of the more
            // specific markers above appear.
            jsonMessage.contains(ID_HELLO) ->
                return JsHello::class.java

            jsonMessage.contains(ID_CLIENT_COUNT_CHANGED) ->
                return JsClientCountChanged::class.java

            jsonMessage.contains(ID_API_REGISTRY) ->
                return JsName::class.java

            else -> {
                return null
            }
        }
    }

    /**
     * Parses [jsonMessage] into [type]. Returns null if parsing fails or the result is not of [type].
     */
    private fun <T> isObjectOfType(jsonMessage: String, type: Class<T>): T? {
        return try {
            val parsed = Gson().fromJson(jsonMessage, type)
            // isInstance is false for a null result, so a message that Gson reads as null also
            // yields null.
            if (type.isInstance(parsed)) parsed else null
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
