@file:JvmName("JSONExtensionsKt")

package de.torvatec.connected.lib.common.kotlin_extensions

import android.support.v4.util.ArrayMap
import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

private val LOG: Logger = LoggerFactory.getLogger("app")

/**
 * Converts a JSON Object string to map of raw values, for string values it does not parse the json string;
 * a nested JSON string is kept as the raw string value of its key in the map
 */
@Throws(com.google.gson.JsonSyntaxException::class)
fun String.jsonStringToMap(): ArrayMap<String, Any> {
    val keyValueMap = ArrayMap<String, Any>()
    // A blank string gives an empty map without parsing. Non-blank text that is not a JSON object
    // throws JSONException.
    ifNotBlank(this) { jsonString ->
        with(JSONObject(jsonString)) {
            keys().forEach { key ->
                val value = get(key.toString())
                keyValueMap[key.toString()] = value
            }
        }
    }
    return keyValueMap
}

fun String.getContentFromJson(): String {
    // Unparseable JSON or a missing "content" key is logged and returns an empty string.
    return try {
        JSONObject(this).get("content") as String
    } catch (e: JSONException) {
        LOG.error("convert json string error : $e")
        ""
    } catch (e: ClassCastException) {
        LOG.error("convert json string error : $e")
        ""
    }
}

// removes every occurrence of two consecutive backslashes
fun String.removeBackslashes(): String {
    // For example, a\\b becomes ab, while a single backslash stays.
    return replace("\\\\", "")
}
