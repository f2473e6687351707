/*
 * Carries a JSON string and a separate value for resolving a promise; isValidJson checks whether
 * the JSON string parses.
 */
package de.torvatec.connected.lib.common.widgets.web_view;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Provide generic Event Model to be resolved via a promise */
public class ResolvePromise {
    private static final Logger LOG = LoggerFactory.getLogger("app");
    private String json;
    private String value;

    /**
     * Promise Constructor
     *
     * @param json Json string
     * @param value value
     */
    public ResolvePromise(String json, String value) {
        this.json = json;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public String getJson() {
        return this.json;
    }

    /**
     * The parser is chosen by the first character: "[1,2]" parses as a JSONArray and is valid, and
     * "{"a":1}" parses as a JSONObject and is valid. Null, empty and unparsable text give false,
     * and parse failures are also logged. Text with a space before [ takes the object path, so "
     * [1]" counts as invalid.
     */
    public boolean isValidJson() {
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        if (json.startsWith("[")) {
            try {
                new JSONArray(json);
                return true;
            } catch (JSONException e) {
                LOG.error("Create JSONArray error,it isn't json string.", e);
                return false;
            }
        } else {
            try {
                new JSONObject(json);
                return true;
            } catch (JSONException e) {
                LOG.error("Create JSONObject error,it isn't json string.", e);
                return false;
            }
        }
    }
}
