package de.prinolix.bmw.humorbot50.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.prinolix.bmw.humorbot50.bridge2.BridgeRequest;
import de.prinolix.bmw.humorbot50.log.LogKt;

public final class JsonKt {

    /**
     * Parse the json data into {@link BridgeRequest}.
     */
    public static final BridgeRequest parseJson(String json) {
        return fromJson(json, BridgeRequest.class);
    }

    /**
     * Wrap the response in a call resolving the bridge promise.
     */
    public static final String wrapResolvePromise(String message) {
        // Escaped so the message stays inside the single-quoted JavaScript string
        String escaped = message.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        // The page must define bmwOneBridge.resolvePromiseWithJSONMessage, otherwise the script
        // fails there. Example: it's becomes 'it\'s'.
        return "bmwOneBridge.resolvePromiseWithJSONMessage('" + escaped + "');";
    }

    private static final <T> T fromJson(String json, Class<T> type) {
        T result = null;
        if (json != null) {
            try {
                result = new Gson().fromJson(json, type);
            } catch (JsonSyntaxException e) {
                // Logs the full input string. Only syntax errors are caught here.
                LogKt.error("Could not process string: " + json + " and error is " + e);
            }
        }
        return result;
    }
}
