/*
 * Builds a SelectedDateTime from a Calendar's date fields and separately supplied hour and minute.
 */
package de.torvatec.connected.lib.web_view.factory;

import de.torvatec.connected.lib.web_view.models.SelectedDateTime;

import java.util.Calendar;

public class SelectedDateTimeFactory implements DateTimeFactory {

    public SelectedDateTimeFactory() {
    }

    @Override
    public SelectedDateTime create(Calendar calendar, int hour, int minute) {
        // Calendar.MONTH is zero-based, so March arrives as 2 and is stored as 3; the Calendar's
        // own time fields are ignored.
        return new SelectedDateTime(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH)+ 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                hour,
                minute);
    }
}
