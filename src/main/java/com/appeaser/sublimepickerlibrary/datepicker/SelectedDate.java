package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

/**
 * A date picked in SublimeDatePicker: one day, or a range of days from start to end.
 */
public class SelectedDate {

    public enum Type {SINGLE, RANGE}

    private final Calendar startDate;
    private final Calendar endDate;

    public SelectedDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    /**
     * SINGLE when start and end fall on the same day, RANGE otherwise.
     */
    public Type getType() {
        return startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)
                && startDate.get(Calendar.DAY_OF_YEAR) == endDate.get(Calendar.DAY_OF_YEAR)
                ? Type.SINGLE : Type.RANGE;
    }
}
