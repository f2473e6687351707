package de.torvatec.connected.lib.a4a_calendar.factories;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.sysalio.connected.ui.widget.CarCalendarAppointment;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.attendees.A4ACalendarEventDetailsAttendeesItem;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.dates.A4ACalendarEventDetailsDateItem;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.exceptions.calendar.CarCalendarAppointmentCreationException;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * This class is responsible to create a {@link CarCalendarAppointment} object. Furthermore it
 * provides the date items and the attendee items of a calendar event.
 */
public class CarCalendarAppointmentFactory implements ICarCalendarAppointmentFactory {

    /**
     * Both appointment constructors receive this icon id, so every appointment is built with id 0.
     */
    private static final int NO_ICON_ID = 0;
    private IDateFormatter dateFormatter;
    private Resources resources;

    /**
     * Dependencies are stored without null checks; dateFormatter is only used for events that are
     * not all-day.
     */
    public CarCalendarAppointmentFactory(IDateFormatter dateFormatter, Resources resources) {
        this.dateFormatter = dateFormatter;
        this.resources = resources;
    }

    /**
     * This method creates a {@link CarCalendarAppointment}.
     *
     * @param title         of the calendar event.
     * @param description   of the calendar event.
     * @param isAllDayEvent True, if the calendar event takes all day.
     * @param startCalendar   CalendarObject of the start date and time.
     * @param endCalendar     CalendarObject of the end date and time.
     * @return the created {@link CarCalendarAppointment}.
     * @throws CarCalendarAppointmentCreationException if not all parameters are valid.
     */
    @NonNull
    @Override
    public CarCalendarAppointment createCarCalendarAppointment(@NonNull String title, @NonNull String description, boolean isAllDayEvent, @NonNull Calendar startCalendar, @NonNull Calendar endCalendar) throws CarCalendarAppointmentCreationException {
        // @NonNull does not stop nulls at runtime, so they are checked here. Title and description
        // must be non-empty and both calendars non-null, otherwise the checked exception is
        // thrown.
        if (!validateParameters(title, description, startCalendar, endCalendar)){
            throw new CarCalendarAppointmentCreationException("This calendar event has invalid parameters");
        }

        CarCalendarAppointment carCalendarAppointment;
        // All-day events use the constructor without an end. endCalendar is still required by
        // validation but is ignored on this path.
        if (isAllDayEvent){
            carCalendarAppointment = new CarCalendarAppointment(title, startCalendar, NO_ICON_ID, description);
        } else {
            carCalendarAppointment = new CarCalendarAppointment(title, startCalendar, endCalendar, NO_ICON_ID, description);
        }

        return carCalendarAppointment;
    }

    /**
     * This method creates the date items of a calendar event.
     * The format depends on the isAllDayEvent.
     *
     * @param isAllDayEvent      Flag to indicate a all day event.
     * @param startTimeTimestamp Start date and time of the event.
     * @param endTimeTimestamp   End date and time of the event.
     * @return Date items of the event.
     */
    @NonNull
    @Override
    public List<A4ACalendarEventDetailsDateItem> createDateItems(boolean isAllDayEvent, @NonNull Date startTimeTimestamp, @NonNull Date endTimeTimestamp) {
        List<A4ACalendarEventDetailsDateItem> items = new ArrayList<>();
        // All-day events give one item, the duration label with the all-day text, and ignore both
        // timestamps. Other events give two items, start then end, each formatted by
        // dateFormatter.
        if (isAllDayEvent){
            String duration = resources.getString(R.string.a4a_calendar_duration);
            String allDay = resources.getString(R.string.a4a_calendar_all_day);
            A4ACalendarEventDetailsDateItem item = new A4ACalendarEventDetailsDateItem(duration, allDay);
            items.add(item);
        } else {
            String start = resources.getString(R.string.a4a_calendar_start);
            String end = resources.getString(R.string.a4a_calendar_end);
            String startTime = dateFormatter.formatRelative(startTimeTimestamp);
            String endTime = dateFormatter.formatRelative(endTimeTimestamp);

            A4ACalendarEventDetailsDateItem itemStart = new A4ACalendarEventDetailsDateItem(start, startTime);
            A4ACalendarEventDetailsDateItem itemEnd = new A4ACalendarEventDetailsDateItem(end, endTime);
            items.add(itemStart);
            items.add(itemEnd);
        }

        return items;
    }

    /**
     * Factory method to create the attendee item list of a calendar event.
     * This will fill the items with the attendees name and email if provided.
     *
     * @param attendees List of attendees of the calendar event.
     * @return List of attendee items.
     */
    @NonNull
    @Override
    public List<A4ACalendarEventDetailsAttendeesItem> createAttendeeItems(List<CalendarEventAttendee> attendees) {
        List<A4ACalendarEventDetailsAttendeesItem> items = new ArrayList<>();

        // A null list throws NullPointerException and an empty list gives an empty result. The
        // output has one item per attendee, in input order.
        for (CalendarEventAttendee attendee : attendees) {
            String name = attendee.getName();
            String mail = attendee.getEmail();

            A4ACalendarEventDetailsAttendeesItem item;
            // Example: name "A" with mail "m" gives "A (m)"; an empty name gives just "m".
            if (StringExtensionsKt.isNotEmpty(name)){
                // Display name and mail address if a name is available
                item = new A4ACalendarEventDetailsAttendeesItem(name + " (" + mail + ")");
            } else {
                // Otherwise display only the mail address
                item = new A4ACalendarEventDetailsAttendeesItem(mail);
            }
            items.add(item);
        }

        return items;
    }

    /**
     * This method validates your data to create the {@link CarCalendarAppointment} object.
     *
     * @param title         of the calendar event.
     * @param description   of the calendar event.
     * @param startCalendar start date and time.
     * @param endCalendar   end date and time.
     * @return true, if all parameters are valid.
     */
    private boolean validateParameters(String title, String description, Calendar startCalendar, Calendar endCalendar){
        // All three checks are evaluated every time. Only nullness of the calendars is checked,
        // not that start comes before end.
        boolean isValid;

        boolean isTitleValid = StringExtensionsKt.isNotEmpty(title);
        boolean isDescriptionValid = StringExtensionsKt.isNotEmpty(description);
        boolean isDateTimeValid = startCalendar != null && endCalendar != null;

        isValid = isTitleValid && isDescriptionValid && isDateTimeValid;

        return isValid;
    }
}
