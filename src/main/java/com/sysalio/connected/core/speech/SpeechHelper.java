/*
 * Turns the JSON value of the speech engine property into a SpeechEngineInformation, and returns
 * null whenever the payload carries an error code or cannot be parsed. convertFromJson checks the
 * top-level error field first and only then reads the TTSState object.
 */
package com.sysalio.connected.core.speech;

import com.sysalio.connected.car.CarData;
import com.sysalio.connected.internal.speech.SpeechManager;
import com.sysalio.connected.internal.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechHelper {

    private static final Logger logger = Logger.getLogger("connected.library.speech");

    /**
     * Any JSONException is logged and yields null, including one from a missing or mistyped key
     * inside fromJson.
     */
    public static SpeechEngineInformation convertFromJson(String json) {
        SpeechEngineInformation info = null;

        try {
            JSONObject root = new JSONObject(json);

            if (root != null && !isError(root)) {
                info = fromJson(root);
            }
        } catch (JSONException e) {
            logger.e(e, "Failed to convert CDS value '%s'", json);
        }

        return info;
    }

    private static SpeechEngineInformation fromJson(JSONObject root) throws JSONException {
        JSONObject obj = root.getJSONObject("TTSState");
        SpeechManager.SpeechEngineState engineState = SpeechManager.SpeechEngineState.fromInteger(
                obj.getInt("state"));

        int bCount = obj.getInt("blocks");
        int bIndex = obj.getInt("currentblock");
        String type = obj.getString("type");

        Boolean b = toBoolean(obj.getInt("languageavailable"));
        // Only 1 marks the language as available; 0 or any other value, such as 2, gives false.
        boolean langAvailable = b == null ? false : b.booleanValue();

        // The constructor takes the block index before the block count, the reverse of the order
        // in which they are read above.
        return new SpeechEngineInformation(engineState, bIndex, bCount, type, langAvailable);
    }

    private static boolean isError(JSONObject root) {
        boolean isErr = false;

        // A missing error field defaults to 0, meaning no error. Codes 400, 401 and 402 each log a
        // specific warning, and any other non-zero code is logged as unknown; all of these return
        // true.
        int errorCode = root.optInt("error", 0);
        switch (errorCode) {
            case 0:
                break;
            case 401:
                logger.w("Property '%s' is unavailable", CarData.toName(113));
                isErr = true;
                break;
            case 400:
                logger.w("Property '%s' is invalid", CarData.toName(113));
                isErr = true;
                break;
            case 402:
                logger.w("Access denied to property '%s'", CarData.toName(113));
                isErr = true;
                break;
            default:
                logger.w("Received unknown error code '%d'", errorCode);
                isErr = true;
                break;
        }

        return isErr;
    }

    private static Boolean toBoolean(int value) {
        Boolean b = null;

        if (value == 0) {
            b = Boolean.FALSE;
        } else if (value == 1) {
            b = Boolean.TRUE;
        }

        return b;
    }
}
