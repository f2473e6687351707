/*
 * Carries a picked date and time and serializes it with Gson under the keys year, month, day, hour
 * and minute.
 */
package de.torvatec.connected.lib.web_view.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

public class SelectedDateTime {

    @SerializedName(value = "year")
    private int year;
    /**
     * SelectedDateTimeFactory stores a 1-based month here, so January is 1, not Calendar's 0.
     */
    @SerializedName(value = "month")
    private int month;
    @SerializedName(value = "day")
    private int day;
    @SerializedName(value = "hour")
    private int hour;
    @SerializedName(value = "minute")
    private int minute;

    public SelectedDateTime(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Builds a fresh Gson per call and emits an object such as
     * {"year":…,"month":…,"day":…,"hour":…,"minute":…}.
     */
    public String toJson(){
        return new Gson().toJson(this);
    }
}
