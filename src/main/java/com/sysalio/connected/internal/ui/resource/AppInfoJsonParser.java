package com.sysalio.connected.internal.ui.resource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a car application's info (its app.json): the name and the category it is listed under.
 * A field that is missing, or info that is no JSON object, gives null.
 */
public class AppInfoJsonParser {

    private final JSONObject mInfo;

    public AppInfoJsonParser(String appInfoJson) {
        JSONObject info;
        try {
            info = appInfoJson != null ? new JSONObject(appInfoJson) : new JSONObject();
        } catch (JSONException e) {
            info = new JSONObject();
        }
        mInfo = info;
    }

    public String getName() {
        return mInfo.optString("name", null);
    }

    public String getApplicationCategory() {
        return mInfo.optString("category", null);
    }
}
