package com.appeaser.sublimepickerlibrary.optional_scheduled_arrival;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The listener interface for receiving interactions on OptionalScheduledArrivalPicker.
 */
public abstract class OptionalScheduledArrivalListener {

    /**
     * Override this method to construct a formatted date
     * that will be displayed in the date tab
     */
    public CharSequence getDateText(SelectedDate selectedDate) {
        // Returning null or empty makes the picker format the date itself.
        return null;
    }

    /**
     * Override this method to construct a formatted time
     * that will be displayed in the time tab.
     * <p>
     * The Date passed here represents only the time of day,
     * counted from the epoch.
     */
    public CharSequence getTimeText(Date timeOfDay) {
        // The time is counted from the epoch in GMT. Returning null or empty makes the picker use
        // its own short time format.
        return null;
    }

    /**
     * Called when the user confirms the selection.
     * <p>
     * The GregorianCalendar result holds the selected date and time.
     */
    public abstract void onScheduled(GregorianCalendar result);

    /**
     * Called if the user exits without making a selection.
     */
    public abstract void onCancel();

    /**
     * Called when the save-for-later button is clicked.
     */
    public abstract void onSaveForLater();
}
