package com.sysalio.connected.core.car;

import com.sysalio.connected.internal.util.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents a CDS recording with all its data.
 */
public class CdsRecording {

    /**
     * Key for the name of a recording.
     */
    public static final String JSON_RECORDING_NAME = "item";
    /**
     * Key for the date of a CDS recording.
     */
    public static final String JSON_KEY_DATE = "date";
    /**
     * Key for the relative time of a CDS recording.
     */
    public static final String JSON_KEY_DELTA = "delta";
    /**
     * Key for the property value of a CDS recording.
     */
    public static final String JSON_KEY_PROPERTY = "property";
    /**
     * Key for the property type of a CDS recording.
     */
    public static final String JSON_KEY_TYPE = "type";
    /**
     * Key for the time since the start of the recording.
     */
    public static final String JSON_KEY_UNIX_ABS_TIME = "abs";
    /**
     * Key for the optional additional information about a CDS recording.
     */
    public static final String JSON_KEY_INFO = "info";
    /**
     * The date format used for recordings.
     */
    public static final String DATE_FORMAT = "dd.MM.yyyy HH:mm:ss";

    private static final Logger sLogger = Logger.getLogger("connected.library.cds");

    /**
     * The difference between the previous property and this property. In
     * milliseconds.
     */
    public long delta;
    /**
     * The type of property.
     */
    public int propertyType;
    /**
     * The value of the property, a string in json format.
     */
    public String propertyValue;
    /**
     * The timestamp.
     */
    public Date timestamp;
    /**
     * A timestamp in milliseconds suitable to identify the value.
     */
    public Long unixTime;
    /**
     * Optional additional information about the property.
     */
    public String info;

    /**
     * Constructor.
     *
     * @param delta
     *            the difference between the previous property and this
     *            property. In milliseconds.
     * @param propertyType
     *            the type of property
     * @param propertyValue
     *            the property value, a string in json format
     * @param timestamp
     *            the timestamp
     * @param unixTime
     *            a timestamp in milliseconds suitable to identify the value
     * @param info
     *            an optional string with additional information about the
     *            property
     */
    public CdsRecording(long delta, int propertyType, String propertyValue, Date timestamp, Long unixTime, String info) {
        this.delta = delta;
        this.propertyType = propertyType;
        this.propertyValue = propertyValue;
        this.timestamp = timestamp;
        this.unixTime = unixTime;
        this.info = info;
    }

    /**
     * Creates a CdsRecording from a json string.
     *
     * @param json
     *            the json string
     * @return a CdsRecording representing the data provided in the json string
     */
    public static CdsRecording fromJson(String json) {
        CdsRecording cds = null;

        if (!json.startsWith("#")) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                JSONObject jsonItem = jsonObj.getJSONObject(JSON_RECORDING_NAME);

                long delta = jsonItem.getLong(JSON_KEY_DELTA);
                int type = jsonItem.getInt(JSON_KEY_TYPE);
                String value = jsonItem.getString(JSON_KEY_PROPERTY);
                Long absTime = null;
                if (jsonItem.has(JSON_KEY_UNIX_ABS_TIME)) {
                    absTime = Long.valueOf(jsonItem.getLong(JSON_KEY_UNIX_ABS_TIME));
                }

                Date timestamp = null;
                if (jsonItem.has(JSON_KEY_DATE)) {
                    String dateStr = jsonItem.getString(JSON_KEY_DATE);
                    SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(format.parse(dateStr));

                    timestamp = cal.getTime();
                }

                String info = null;
                if (jsonItem.has(JSON_KEY_INFO)) {
                    info = jsonItem.getString(JSON_KEY_INFO);
                }

                cds = new CdsRecording(delta, type, value, timestamp, absTime, info);
            } catch (JSONException e) {
                sLogger.w(e, "Failed to convert CDS value '%s'", json);
            } catch (ParseException e) {
                sLogger.w(e, "Failed to convert CDS value '%s'", json);
            }
        }

        return cds;
    }
}
