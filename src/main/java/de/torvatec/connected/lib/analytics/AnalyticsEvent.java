/*
 * Supplies the common parameters that analytics events start from. buildParams fills a fresh map,
 * keyed by parameter names, with the Android client, the given app id, the schema version, the app
 * name and the app function. App label and event details are put in as null placeholders. The
 * class declares EventParams but leaves toMap to subclasses.
 */
package de.torvatec.connected.lib.analytics;

import de.torvatec.connected.lib.analytics.model.AppIdentifier;

import java.util.HashMap;
import java.util.Map;

import static de.torvatec.connected.lib.analytics.model.AnalyticsParameter.ANDROID;
import static de.torvatec.connected.lib.analytics.model.AnalyticsParameter.APP_FUNCTION;
import static de.torvatec.connected.lib.analytics.model.AnalyticsParameter.APP_ID;
import static de.torvatec.connected.lib.analytics.model.AnalyticsParameter.APP_LABEL;
import static de.torvatec.connected.lib.analytics.model.AnalyticsParameter.APP_NAME;
import static de.torvatec.connected.lib.analytics.model.AnalyticsParameter.CLIENT;
import static de.torvatec.connected.lib.analytics.model.AnalyticsParameter.EVENT_DETAILS;
import static de.torvatec.connected.lib.analytics.model.AnalyticsParameter.SCHEMA_VERSION;
import static de.torvatec.connected.lib.analytics.model.AnalyticsParameter.SCHEMA_VERSION_NUMBER;
import static de.torvatec.connected.lib.analytics.model.AppFunction.APPLICATION;
import static de.torvatec.connected.lib.analytics.model.AppName.MY_COMPANION;

public abstract class AnalyticsEvent implements EventParams {

    /**
     * Generates map of the common event parameters client, appId, schema version, app label,
     * app name, app function and event details.
     *
     * @param appId
     *          identifier of the app sending the event
     *
     * @return {@link Map}
     */
    public Map<String, String> buildParams(AppIdentifier appId) {

        // A new map on each call, so a caller may change the result without affecting other
        // events; HashMap accepts the null values put below.
        Map<String, String> paramNameValuePairs = new HashMap<>();
        paramNameValuePairs.put(CLIENT.getValue(), ANDROID.getValue());
        // appId must be non-null, or getValue throws a NullPointerException.
        paramNameValuePairs.put(APP_ID.getValue(), appId.getValue());
        paramNameValuePairs.put(SCHEMA_VERSION.getValue(), SCHEMA_VERSION_NUMBER.getValue());
        // Null keeps the key present with no value, so a later put for the same key replaces it
        // rather than adding a second entry.
        paramNameValuePairs.put(APP_LABEL.getValue(), null);
        paramNameValuePairs.put(APP_NAME.getValue(), MY_COMPANION.getValue());
        paramNameValuePairs.put(APP_FUNCTION.getValue(), APPLICATION.getValue());
        paramNameValuePairs.put(EVENT_DETAILS.getValue(), null);
        return paramNameValuePairs;
    }
};
