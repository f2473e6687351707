/*
 * Turns a year, month and day into a Calendar through CalendarFactory and fetches that day's
 * events from CalendarQueryService, converting each into a CarCalendarAppointment. The conversion
 * runs inside the returned Single, so nothing is converted until it is subscribed, and the list
 * keeps the query's event order. A separate check decides whether the ID4PP event-details layout
 * applies and reports an analytics event each time it is asked.
 */
package de.torvatec.connected.lib.a4a_calendar.view_models.day;

import android.support.annotation.NonNull;

import com.sysalio.connected.ui.widget.CarCalendarAppointment;

import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.a4a_calendar.factories.ICarCalendarAppointmentFactory;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.common.kotlin_extensions.DateExtensionsKt;
import de.torvatec.connected.lib.common.calendar.CalendarFactory;
import de.torvatec.connected.lib.exceptions.calendar.CarCalendarAppointmentCreationException;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class A4ACalendarDayViewModel implements IA4ACalendarDayViewModel {
    private final ICarCalendarAppointmentFactory carCalendarAppointmentFactory;
    private final CalendarFactory calendarFactory;
    private final CalendarQueryService calendarQueryService;
    private final EventSender analyticsSender;
    /**
     * Logger named "app", created per instance rather than shared as a static.
     */
    private Logger LOGGER = LoggerFactory.getLogger("app");

    public A4ACalendarDayViewModel(ICarCalendarAppointmentFactory carCalendarAppointmentFactory,
                                   CalendarFactory calendarFactory,
                                   CalendarQueryService calendarQueryService,
                                   EventSender analyticsSender) {
        this.carCalendarAppointmentFactory = carCalendarAppointmentFactory;
        this.calendarFactory = calendarFactory;
        this.calendarQueryService = calendarQueryService;
        this.analyticsSender = analyticsSender;
    }

    @NonNull
    @Override
    public Calendar getCurrentCalendarForYearMonthAndDay(int year, int month, int day) {
        // Uses the same Calendar construction as the appointment query below, so both read month
        // and day the same way.
        return calendarFactory.ofDate(year, month, day);
    }

    @NonNull
    @Override
    public Single<List<CarCalendarAppointment>> getCarCalendarAppointmentsForYearMonthAndDay(int year, int month, int day) {
        Calendar requestedDate = calendarFactory.ofDate(year, month, day);
        // NO_LOOKUP is passed as the lookup mode; an error from the query reaches subscribers
        // without passing through the map step.
        return calendarQueryService.getEventsForDay(requestedDate, CalendarQueryService.LookupMode.NO_LOOKUP)
                .map(new Function<List<CalendarEvent>, List<CarCalendarAppointment>>() {
                    @Override
                    public List<CarCalendarAppointment> apply(List<CalendarEvent> calendarEvents) throws Exception {
                        // Sized for every event, although the returned list is shorter when
                        // conversions fail; an empty event list yields an empty appointment list.
                        List<CarCalendarAppointment> carCalendarAppointmentList = new ArrayList<>(calendarEvents.size());
                        for (CalendarEvent calendarEvent : calendarEvents) {
                            // Events that cannot be converted are skipped
                            try {
                                // Any exception other than CarCalendarAppointmentCreationException
                                // escapes apply and makes the whole Single fail.
                                carCalendarAppointmentList.add(
                                        carCalendarAppointmentFactory.createCarCalendarAppointment(
                                                calendarEvent.getEventId(),
                                                calendarEvent.getTitle(),
                                                calendarEvent.isAllDay(),
                                                DateExtensionsKt.toCalendar(calendarEvent.getStartDate()),
                                                DateExtensionsKt.toCalendar(calendarEvent.getEndDate()))
                                );
                            } catch (CarCalendarAppointmentCreationException exception) {
                                // Logs the event's string form, then continues with the next
                                // event.
                                LOGGER.warn("Invalid calendar event: " + calendarEvent);
                            }
                        }
                        return carCalendarAppointmentList;
                    }
                });
    }

    @Override
    public boolean shouldDisplayID4PPEventDetails() {
        // Sent on every call, whatever the result, so each call counts as one showing of the
        // details.
        analyticsSender.sendEvent(AnalyticsEvent.A4A_CALENDAR_APPLICATION_EVENT_DETAILS_SHOWN);
        return A4AConnectionData.isID4orID4PP();
    }
}
