package de.torvatec.connected.lib.calendar.models

import android.annotation.SuppressLint
import android.location.Address
import org.parceler.Parcel
import java.util.Date

/**
 * Class holding information about an Event
 */
@Parcel
@SuppressLint("NumberOfDependenciesInjected","SuppressionAnnotationDetector")
data class CalendarEvent(

        val id: String,

        val title: String,

        val location: String?,

        /**
         * Id of the Calendar
         */
        val calendarId: String,

        /**
         * Id of the event
         */
        val eventId: String,

        /**
         * Holder for a geocoded address
         */
        val geocodedAddress: Address?,

        /**
         * Start date of the event
         */
        val startDate: Date,

        /**
         * End date of the event
         */
        val endDate: Date,

        val isAllDay: Boolean,

        val ownerAccount: String?,

        val hasAttendeeData: Boolean,

        val description: String? = null,

        val organizer: String? = null) {


    // Events are identified by their id alone, ignoring case.
    override fun equals(other: Any?): Boolean {
        // A null or non-event argument is never equal.
        if (other !is CalendarEvent) {
            return false;
        }

        // Only the id is compared, ignoring case, so events differing in title, dates or any other
        // field still count as equal.
        return other.id.equals(this.id, ignoreCase = true)
    }
    /**
     * Lowercasing the id gives ids that differ only in case the same hash, which equals requires.
     */
    override fun hashCode(): Int {
        return this.id.toLowerCase().hashCode()
    }
}
