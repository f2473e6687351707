/*
 * Immutable value describing one person attending a calendar event: name and e-mail are mapped to
 * the JSON keys Name and Email, the acceptance status is serialized under its field name, and the
 * relationship is kept only in memory. Equality and hashing cover all four fields and tolerate
 * nulls.
 */
package de.torvatec.connected.lib.calendar.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A attendee of a {@link CalendarEvent}.
 */
public final class CalendarEventAttendee implements Serializable {

    @SerializedName("Name")
    private final String name;

    @SerializedName("Email")
    private final String email;

    /**
     * The attendee's relationship with the event. Transient, so it is not serialized.
     */
    private final transient int relationship;

    /**
     * No SerializedName here, so Gson uses the key acceptanceStatus.
     */
    private final AcceptanceStatus acceptanceStatus;

    /**
     * Create a new attendee.
     * @param name the attendee name.
     * @param email his e-mail address.
     * @param relationship his relationship with the event.
     * @param acceptanceStatus his acceptance status.
     */
    public CalendarEventAttendee(String name,
                                 String email,
                                 int relationship,
                                 AcceptanceStatus acceptanceStatus) {

        this.name = name;
        this.email = email;
        this.relationship = relationship;
        this.acceptanceStatus = acceptanceStatus;
    }

    public String getName() {

        return name;
    }

    public String getEmail() {

        return email;
    }

    public AcceptanceStatus getAcceptanceStatus() {

        return acceptanceStatus;
    }

    @Override
    public boolean equals(Object o) {

        if(this == o) return true;
        if(!(o instanceof CalendarEventAttendee)) return false;

        CalendarEventAttendee attendee = (CalendarEventAttendee) o;

        if(name != null ? !name.equals(attendee.name) : attendee.name != null) return false;
        if (email != null ? !email.equals(attendee.email) : attendee.email != null) return false;
        // Relationship takes part in equality even though it is transient, so a copy restored by
        // Java or Gson deserialization carries 0 there and equals the original only when the
        // original's relationship was also 0.
        if (relationship != attendee.relationship) return false;
        return acceptanceStatus != null
                ? acceptanceStatus.equals(attendee.acceptanceStatus)
                : attendee.acceptanceStatus == null;
    }

    @Override
    public int hashCode() {

        // Uses the same fields as equals, combined with the usual 31 multiplier, with null fields
        // counting as 0; for example, name and email null, relationship 2 and status null give
        // ((0*31+0)*31+2)*31+0 = 62.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + relationship;
        result = 31 * result + (acceptanceStatus != null ? acceptanceStatus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CalendarEventAttendee(name=" + name + ", email=" + email + ", " +
                "relationship=" + relationship + ", acceptanceStatus=" + acceptanceStatus + ")";
    }

}
