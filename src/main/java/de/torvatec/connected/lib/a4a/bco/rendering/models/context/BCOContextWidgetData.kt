/*
 * Mutable holder for a widget's context: remaining time and fuel range, position, units, language,
 * an optional trip and an optional calendar event with its attendees. Callers set fields in place,
 * and the helpers below read the trip and attendee list.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.context

import com.sysalio.connected.car.data.VehicleLanguage
import com.sysalio.connected.internal.car.Unit
import com.velmeto.api.maps.model.LatLng
import de.torvatec.connected.lib.calendar.models.CalendarEvent
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee
import de.torvatec.connected.lib.journey_management.models.Trip

data class BCOContextWidgetData(

        var destinationRemainingTimeMinutes: Int = INVALID,
        var currentCoordinates: LatLng? = null,
        var temperatureUnit: Unit.Temperature = Unit.Temperature.CELSIUS,
        var distanceUnit: Unit.Distance = Unit.Distance.KILOMETERS,
        var language: VehicleLanguage = VehicleLanguage.EN_UK,
        var trip: Trip? = null,
        var calendarEvent: CalendarEvent? = null,
        var calendarEventAttendees: MutableList<CalendarEventAttendee> = mutableListOf(),
        var remainingFuelRangeMeters: Int = INVALID
) {
    companion object {
        /**
         * Default for both Int fields, marking a value that was never set.
         */
        const val INVALID = -1;
    }

    val isTrip: Boolean
        get() = trip != null

    fun hasCalendarEventAttendees(): Boolean = calendarEventAttendees.isNotEmpty()

    /**
     * Clears the existing list in place, so any other holder of the same list also sees it empty.
     */
    fun noCalendarEventAttendees() {
        this.calendarEventAttendees.clear()
    }


}
