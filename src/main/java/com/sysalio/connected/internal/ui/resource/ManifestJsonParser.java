package com.sysalio.connected.internal.ui.resource;

import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.util.IOHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A utility for parsing the application manifest located at the root assets folder of a car app.
 * <p>
 * Example of an JSON string:
 * 
 * <pre>
 * {
 *   "application": {
 *     "class": &lt;class_to_start&gt;,
 *     "activities": [ &lt;activity1&gt;, &lt;activity2&gt; ]
 *     "package": &lt;main_application_package_name&gt;,
 *     "main": &lt;main_action&gt;,
 *     "settings": &lt;settings_action&gt;,
 *     "status": &lt;INITIAL_STATUS or APPLICATION_INITIAL_STATUS_ACTIVATED&gt;,
 *   },
 *   "ui_definitions": {
 *     ...
 *   }
 * }
 * </pre>
 * 
 * For a meaning of the elements please see {@link #getApplicationClass()}, {@link #getActivities()}
 * , {@link #getPackage()}, {@link #getMainAction()} & {@link #getInitialStatus()}.
 */
public class ManifestJsonParser {

    private static final Logger sLogger = Logger.getLogger("connected.library.ui");

    public static final String INVALID_STRING = "";

    /**
     * Stays null if the JSON could not be parsed, and every getter then returns its default
     * without throwing. The defaults are INVALID_STRING for getApplicationClass and getPackage,
     * null for getMainAction and getSettingsAction, "ACTIVATED" for getInitialStatus and an empty
     * list for getActivities.
     */
    private JSONObject mJsonObject;

    /**
     * Creates a new parser for given InputStream.
     * 
     * @param stream
     *            the json stream.
     */
    public ManifestJsonParser(InputStream stream) {
        if (stream != null) {
            try {
                // The stream is closed after the parse, whether or not it succeeds.
                mJsonObject = new JSONObject(IOHelper.readString(stream));
            } catch (JSONException e) {
                sLogger.e("Error during reading package name from JSON string.");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates a new parser for given JSON string.
     * 
     * @param jsonString
     *            the json string.
     */
    public ManifestJsonParser(String jsonString) {
        try {
            mJsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            sLogger.e("Error during reading package name from JSON string.");
        }
    }

    /**
     * Returns class name of the car application from the manifest or {@value #INVALID_STRING}.
     * 
     * @return application class name.
     */
    public String getApplicationClass() {
        String applicationClass = INVALID_STRING;
        if (mJsonObject != null) {
            try {
                // A missing "application" object and a missing "class" key both end in the catch
                // and keep the default.
                JSONObject application = mJsonObject.getJSONObject("application");
                applicationClass = application.getString("class");
            } catch (JSONException e) {
                sLogger.e("Error during reading car application class name from JSON string.");
            }
        }
        sLogger.d("getApplicationClass() returns %s", applicationClass);
        return applicationClass;
    }

    /**
     * Returns list of activity names as URIs.
     * 
     * @return list of activity names as URIs
     */
    public List<String> getActivities() {
        // A missing "application" object or "activities" array yields an empty list, never null.
        List<String> result = new ArrayList<String>();

        if (mJsonObject != null) {
            try {
                JSONObject application = mJsonObject.getJSONObject("application");
                JSONArray activities = application.getJSONArray("activities");
                int noOfActivities = activities.length();
                for (int i = 0; i < noOfActivities; i++) {
                    // Each element is stored through toString, so an entry that is not a string
                    // appears as its JSON text.
                    result.add(activities.get(i).toString());
                }
            } catch (JSONException e) {
                sLogger.i("No activities found in JSON string.");
            }
        }
        sLogger.d("getActivities() returns %s", result.toString());
        return result;
    }

    /**
     * Returns package name of the main application package or {@value #INVALID_STRING}.
     * 
     * @return package name of the main application package
     */
    public String getPackage() {
        String mainPackage = INVALID_STRING;
        if (mJsonObject != null) {
            try {
                JSONObject application = mJsonObject.getJSONObject("application");
                mainPackage = application.getString("package");
            } catch (JSONException e) {
                sLogger.i("No main package name found in JSON string.");
            }
        }
        sLogger.d("getPackage() returns %s", mainPackage);
        return mainPackage;
    }

    /**
     * Returns main activity name (action name) of car application to start or null if none action
     * was defined.
     * 
     * @return main activity name
     */
    public String getMainAction() {
        // An absent main action is null, not INVALID_STRING, so callers must test for null rather
        // than for an empty string.
        String mainActivity = null;
        if (mJsonObject != null) {
            try {
                JSONObject application = mJsonObject.getJSONObject("application");
                mainActivity = application.getString("main");
            } catch (JSONException e) {
                sLogger.i("No main action found in JSON string.");
            }
        }
        sLogger.d("getMainAction() returns %s", mainActivity);
        return mainActivity;
    }

    /**
     * Returns settings activity name (action name) of car application or null if none action was
     * defined.
     * 
     * @return settings activity name
     */
    public String getSettingsAction() {
        String settingsActivity = null;
        if (mJsonObject != null) {
            try {
                JSONObject application = mJsonObject.getJSONObject("application");
                settingsActivity = application.getString("settings");
            } catch (JSONException e) {
                sLogger.i("No settings action found in JSON string.");
            }
        }
        sLogger.d("getSettingsAction() returns %s", settingsActivity);
        return settingsActivity;
    }

    /**
     * Returns initial application status or ACTIVATED as default.
     * 
     * @return initial application status
     */
    public String getInitialStatus() {
        // Kept whenever the manifest, the "application" object or its "status" key is absent.
        String initialStatus = "ACTIVATED";
        if (mJsonObject != null) {
            try {
                JSONObject application = mJsonObject.getJSONObject("application");
                initialStatus = application.getString("status");
            } catch (JSONException e) {
                sLogger.i("No status found in JSON string.");
            }
        }
        sLogger.d("getInitialStatus() returns %s", initialStatus);
        return initialStatus;
    }

}
