package de.torvatec.connected.lib.a4a_calendar.factories;

import android.support.annotation.NonNull;

import com.sysalio.connected.ui.widget.CarCalendarAppointment;

import de.torvatec.connected.lib.a4a_calendar.views.adapters.attendees.A4ACalendarEventDetailsAttendeesItem;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.dates.A4ACalendarEventDetailsDateItem;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.exceptions.calendar.CarCalendarAppointmentCreationException;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Provides elements to create huds for the A4A calendar.
 */
public interface ICarCalendarAppointmentFactory {

    /**
     * Creates a CarCalendarAppointment.
     *
     * @param title The title of the calendar event. Must not be empty!
     * @param description The description of the calendar event.
     * @param isAllDayEvent Indicates if the calendar event has all day length.
     * @param startDate The start date of the calendar event.
     * @param endDate The end date of the calendar event.
     * @return The created calender appointment for the Hud.
     * @throws CarCalendarAppointmentCreationException In case of creation errors.
     */
    @NonNull
    CarCalendarAppointment createCarCalendarAppointment(String title, String description, boolean isAllDayEvent, Calendar startDate, Calendar endDate) throws CarCalendarAppointmentCreationException;

    /**
     * Must not return null. In CarCalendarAppointmentFactory the dates are only formatted when
     * isAllDayEvent is false.
     */
    @NonNull
    List<A4ACalendarEventDetailsDateItem> createDateItems(boolean isAllDayEvent, Date startDate, Date endDate);

    /**
     * Must not return null. CarCalendarAppointmentFactory returns an empty list for no attendees
     * and throws on a null list.
     */
    @NonNull
    List<A4ACalendarEventDetailsAttendeesItem> createAttendeeItems(List<CalendarEventAttendee> attendees);
}
