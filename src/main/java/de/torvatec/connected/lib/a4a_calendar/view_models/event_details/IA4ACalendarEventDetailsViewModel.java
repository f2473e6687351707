/*
 * Contract for an event details view model. setCarCalendarAppointment starts loading the full
 * event, and each optional section comes as a pair: an is...Visible flag and a nullable getter, so
 * a view can hide a section before reading its value.
 */
package de.torvatec.connected.lib.a4a_calendar.view_models.event_details;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.ui.widget.CarCalendarAppointment;

import de.torvatec.connected.lib.a4a_calendar.views.adapters.attendees.A4ACalendarEventDetailsAttendeesItem;
import de.torvatec.connected.lib.a4a_calendar.views.adapters.dates.A4ACalendarEventDetailsDateItem;

import io.reactivex.Completable;

import java.util.List;

public interface IA4ACalendarEventDetailsViewModel {
    /**
     * Completes once the details are loaded; getters called earlier see only the appointment's own
     * data.
     */
    Completable setCarCalendarAppointment(@NonNull CarCalendarAppointment appointment);

    @NonNull
    String getEventName();

    @NonNull
    List<A4ACalendarEventDetailsDateItem> getEventDates();

    boolean isEventLocationVisible();

    @Nullable
    String getEventLocation();

    boolean isEventOrganizerVisible();

    @Nullable
    String getEventOrganizer();

    boolean isEventNotesVisible();

    @Nullable
    String getEventNotes();

    boolean isEventAttendeesVisible();

    @NonNull
    List<A4ACalendarEventDetailsAttendeesItem> getEventAttendees();
}
