package de.torvatec.connected.lib.calendar.models;

import android.provider.CalendarContract.Attendees;

/**
 * An attendee's answer to an invitation, with the calendar provider's ATTENDEE_STATUS value.
 */
public enum AcceptanceStatus {
    NONE(Attendees.ATTENDEE_STATUS_NONE),
    ACCEPTED(Attendees.ATTENDEE_STATUS_ACCEPTED),
    DECLINED(Attendees.ATTENDEE_STATUS_DECLINED),
    INVITED(Attendees.ATTENDEE_STATUS_INVITED),
    TENTATIVE(Attendees.ATTENDEE_STATUS_TENTATIVE);

    private final int providerValue;

    AcceptanceStatus(int providerValue) {
        this.providerValue = providerValue;
    }

    /**
     * The status for the provider's ATTENDEE_STATUS value; NONE for an unknown one.
     */
    public static AcceptanceStatus fromProviderValue(int providerValue) {
        for (AcceptanceStatus status : values()) {
            if (status.providerValue == providerValue) {
                return status;
            }
        }
        return NONE;
    }
}
