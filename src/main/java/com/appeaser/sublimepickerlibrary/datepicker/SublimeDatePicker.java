package com.appeaser.sublimepickerlibrary.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * The date picker: the framework's DatePicker, which tells its listener of each picked day as a
 * SelectedDate and reports whether that day lies within its minimum and maximum dates (a day set
 * through updateDate is not held to them).
 */
public class SublimeDatePicker extends DatePicker {

    public interface OnDateChangedListener {
        void onDateChanged(SublimeDatePicker view, SelectedDate selectedDate);
    }

    public interface DatePickerValidationCallback {
        void onValidationChanged(boolean valid);
    }

    private DatePickerValidationCallback validationCallback;

    public SublimeDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the start day of selectedDate. The framework picker picks single days, so canPickRange
     * changes nothing here.
     */
    public void init(SelectedDate selectedDate, boolean canPickRange, final OnDateChangedListener listener) {
        Calendar day = selectedDate.getStartDate();
        init(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                        reportValidity();
                        if (listener != null) {
                            listener.onDateChanged(SublimeDatePicker.this, getSelectedDate());
                        }
                    }
                });
    }

    /**
     * The callback hears the current state at once, then after each change of the day.
     */
    public void setValidationCallback(DatePickerValidationCallback callback) {
        validationCallback = callback;
        reportValidity();
    }

    public SelectedDate getSelectedDate() {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(getYear(), getMonth(), getDayOfMonth());
        return new SelectedDate(day, (Calendar) day.clone());
    }

    public long getSelectedDateInMillis() {
        return getSelectedDate().getStartDate().getTimeInMillis();
    }

    private void reportValidity() {
        if (validationCallback != null) {
            long day = getSelectedDateInMillis();
            validationCallback.onValidationChanged(day >= startOfDay(getMinDate()) && day <= startOfDay(getMaxDate()));
        }
    }

    private static long startOfDay(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
