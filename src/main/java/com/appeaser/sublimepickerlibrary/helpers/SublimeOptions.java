package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import java.util.Calendar;

/**
 * The picker's options: which pickers are active and which shows first, the day and time they
 * open on and the bounds of the dates. Only the defaults are held, as no caller sets any: both
 * pickers active, the date picker first, no date range, no bounds, no animation, and both
 * pickers opening on the moment the options were made.
 */
public class SublimeOptions implements Parcelable {

    public enum Picker {DATE_PICKER, TIME_PICKER, REPEAT_OPTION_PICKER, INVALID}

    private final long madeAt;

    public SublimeOptions() {
        this(System.currentTimeMillis());
    }

    private SublimeOptions(long madeAt) {
        this.madeAt = madeAt;
    }

    /**
     * The defaults are the only options, and they are valid.
     */
    public void verifyValidity() {
    }

    public boolean getAnimateLayoutChanges() {
        return false;
    }

    public boolean isDatePickerActive() {
        return true;
    }

    public boolean isTimePickerActive() {
        return true;
    }

    public boolean canPickDateRange() {
        return false;
    }

    public Picker getPickerToShow() {
        return Picker.DATE_PICKER;
    }

    public SelectedDate getDateParams() {
        return new SelectedDate(madeAt(), madeAt());
    }

    /**
     * The minimum and maximum dates in millis; Long.MIN_VALUE where there is none.
     */
    public long[] getDateRange() {
        return new long[]{Long.MIN_VALUE, Long.MIN_VALUE};
    }

    /**
     * The hour of day and the minute.
     */
    public int[] getTimeParams() {
        Calendar time = madeAt();
        return new int[]{time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)};
    }

    private Calendar madeAt() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(madeAt);
        return calendar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(madeAt);
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel source) {
            return new SublimeOptions(source.readLong());
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}
