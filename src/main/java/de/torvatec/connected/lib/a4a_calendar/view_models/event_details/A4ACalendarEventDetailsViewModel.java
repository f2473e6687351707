/*
 * Holds the state of one appointment's detail screen. setCarCalendarAppointment stores the
 * appointment at once and returns a Completable that, when subscribed and successful, fills
 * calendarEvent and, for events with attendee data, attendees. The name falls back to the
 * appointment's title, and the dates always come from the appointment's times. The location,
 * organizer, notes and attendee flags stay false while calendarEvent is null.
 * setCarCalendarAppointment must therefore run before getEventName or getEventDates.
 */
package de.torvatec.connected.lib.a4a_calendar.view_models.event_details;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.ui.widget.CarCalendarAppointment;

import de.torvatec.connected.lib.a4a_calendar.factories.ICarCalendarAppointmentFactory;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.attendees.A4ACalendarEventDetailsAttendeesItem;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.dates.A4ACalendarEventDetailsDateItem;
import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.calendar.models.CalendarEventId;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

public class A4ACalendarEventDetailsViewModel implements IA4ACalendarEventDetailsViewModel {
    private CalendarQueryService calendarQueryService;
    private ICarCalendarAppointmentFactory factory;
    private CarCalendarAppointment appointment;
    /**
     * Null until the load succeeds; set from the doOnSuccess callback.
     */
    @Nullable
    private CalendarEvent calendarEvent;
    @Nullable
    private List<CalendarEventAttendee> attendees;

    public A4ACalendarEventDetailsViewModel(CalendarQueryService calendarQueryService,
                                            ICarCalendarAppointmentFactory factory) {
        this.calendarQueryService = calendarQueryService;
        this.factory = factory;
    }

    @Override
    public Completable setCarCalendarAppointment(@NonNull CarCalendarAppointment appointment) {
        this.appointment = appointment;
        final CalendarEventId eventId = new CalendarEventId(appointment.getId());
        return calendarQueryService.getEvent(eventId)
                .doOnSuccess(new Consumer<CalendarEvent>() {
                    @Override
                    public void accept(CalendarEvent calendarEvent) throws Exception {
                        A4ACalendarEventDetailsViewModel.this.calendarEvent = calendarEvent;
                        if (calendarEvent.getHasAttendeeData()) {
                            // Fetched synchronously inside the success callback; without attendee
                            // data the field keeps its previous value, which is null on a fresh
                            // instance.
                            attendees = calendarQueryService.getAttendees(eventId);
                        }
                    }
                })
                .ignoreElement();
    }

    @NonNull
    @Override
    public String getEventName() {
        if (calendarEvent != null) {
            return calendarEvent.getTitle();
        }
        return appointment.getTitle();
    }

    @NonNull
    @Override
    public List<A4ACalendarEventDetailsDateItem> getEventDates() {
        Date startDate = appointment.getStartTime().getTime();
        Date endDate = appointment.getEndTime().getTime();
        // All-day stays false until the full event is loaded, because the appointment's own
        // all-day state is not read here.
        boolean isAllDay = false;
        if (calendarEvent != null) {
            isAllDay = calendarEvent.isAllDay();
        }
        return factory.createDateItems(isAllDay, startDate, endDate);
    }

    @Override
    public boolean isEventLocationVisible() {
        // Location uses isNotBlank, so whitespace-only text hides it, while organizer and notes
        // use isNotEmpty and would show such text.
        return calendarEvent != null && StringExtensionsKt.isNotBlank(calendarEvent.getLocation());
    }

    @Nullable
    @Override
    public String getEventLocation() {
        return calendarEvent != null ? calendarEvent.getLocation() : null;
    }

    @Override
    public boolean isEventOrganizerVisible() {
        return calendarEvent != null && StringExtensionsKt.isNotEmpty(calendarEvent.getOrganizer());
    }

    @Nullable
    @Override
    public String getEventOrganizer() {
        return calendarEvent != null ? calendarEvent.getOrganizer() : null;
    }

    @Override
    public boolean isEventNotesVisible() {
        return calendarEvent != null && StringExtensionsKt.isNotEmpty(calendarEvent.getDescription());
    }

    @Nullable
    @Override
    public String getEventNotes() {
        return calendarEvent != null ? calendarEvent.getDescription() : null;
    }

    @Override
    public boolean isEventAttendeesVisible() {
        // Requires a loaded event and a non-empty attendee list.
        return calendarEvent != null && attendees != null && !attendees.isEmpty();
    }

    @NonNull
    @Override
    public List<A4ACalendarEventDetailsAttendeesItem> getEventAttendees() {
        // Passes attendees as stored, which is null until an event with attendee data has loaded.
        return factory.createAttendeeItems(attendees);
    }
}
