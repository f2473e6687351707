package com.appeaser.sublimepickerlibrary.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

/**
 * The time picker: the framework's TimePicker (hour and minute through setCurrentHour,
 * getCurrentHour, ...).
 */
public class SublimeTimePicker extends TimePicker {

    public interface TimePickerValidationCallback {
        void onValidationChanged(boolean valid);
    }

    public SublimeTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The framework picker only ever holds a valid hour and minute, so it has no change of validity
     * to report.
     */
    public void setValidationCallback(TimePickerValidationCallback callback) {
    }
}
