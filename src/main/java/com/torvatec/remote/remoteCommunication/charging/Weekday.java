package com.torvatec.remote.remoteCommunication.charging;

import java.util.Calendar;

/**
 * Day of a departure timer, sent under the constant's name.
 */
public enum Weekday {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, INVALID;

    /** The day as java.util.Calendar numbers it (SUNDAY 1 to SATURDAY 7); 0 for INVALID. */
    public int getCalendarWeekday() {
        switch (this) {
            case MONDAY: return Calendar.MONDAY;
            case TUESDAY: return Calendar.TUESDAY;
            case WEDNESDAY: return Calendar.WEDNESDAY;
            case THURSDAY: return Calendar.THURSDAY;
            case FRIDAY: return Calendar.FRIDAY;
            case SATURDAY: return Calendar.SATURDAY;
            case SUNDAY: return Calendar.SUNDAY;
            default: return 0;
        }
    }
}
