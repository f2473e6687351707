package de.torvatec.connected.lib.calendar.models;

import android.provider.CalendarContract.Attendees;

/**
 * An attendee's answer to an invitation, with the calendar provider's ATTENDEE_STATUS value.
 */
public enum AcceptanceStatus {
    NONE(Attendees.ATTENDEE_STATUS_NONE, 2),
    ACCEPTED(Attendees.ATTENDEE_STATUS_ACCEPTED, 0),
    DECLINED(Attendees.ATTENDEE_STATUS_DECLINED, 3),
    INVITED(Attendees.ATTENDEE_STATUS_INVITED, 2),
    TENTATIVE(Attendees.ATTENDEE_STATUS_TENTATIVE, 1);

    private final int providerValue;
    private final int responseQuality;

    AcceptanceStatus(int providerValue, int responseQuality) {
        this.providerValue = providerValue;
        this.responseQuality = responseQuality;
    }

    /**
     * The answer's place when attendees are listed by their answers: accepted first, then
     * tentative, then not answered, then declined.
     */
    public int getResponseQuality() {
        return responseQuality;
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
