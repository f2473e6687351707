/*
 * Builds the month, day and event-details calendar view models from dependencies that the caller
 * passes in, and returns each one as its interface type. Each method makes a new instance with
 * `new`, so repeated calls never share a view model. The only state the methods share is the
 * static probe array, and they can be called in any order.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a_calendar.factories.ICarCalendarAppointmentFactory;
import de.torvatec.connected.lib.a4a_calendar.view_models.day.A4ACalendarDayViewModel;
import de.torvatec.connected.lib.a4a_calendar.view_models.day.IA4ACalendarDayViewModel;
import de.torvatec.connected.lib.a4a_calendar.view_models.event_details.A4ACalendarEventDetailsViewModel;
import de.torvatec.connected.lib.a4a_calendar.view_models.event_details.IA4ACalendarEventDetailsViewModel;
import de.torvatec.connected.lib.a4a_calendar.view_models.month.A4ACalendarMonthViewModel;
import de.torvatec.connected.lib.a4a_calendar.view_models.month.IA4ACalendarMonthViewModel;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.common.calendar.CalendarFactory;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.permissions.PermissionsApi;

/**
 * This Module provides A4A Calendar View Models
 *
 */
public class A4ACalendarModule {
    /**
     * Probe flags for this class, left null until the first call to $jacocoInit fills them. The
     * constructor and the three create methods use slots 0 to 3.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Holds no fields and only marks probe slot 0, so any instance serves equally well.
     */
    public A4ACalendarModule() {
        A4ACalendarModule.$jacocoInit()[0] = true;
    }

    /**
     * Hands all six arguments to the month view model constructor in the order it receives them,
     * with no null checks here. Any validation is left to the view model itself.
     */
    public IA4ACalendarMonthViewModel createMonthViewModel(DateProvider dateProvider, CalendarFactory calendarFactory, CalendarQueryService queryService, PermissionsApi permissionsApi, StringDateFormatter stringDateFormatter, EventSender eventSender) {
        boolean[] probes = A4ACalendarModule.$jacocoInit();
        A4ACalendarMonthViewModel a4ACalendarMonthViewModel = new A4ACalendarMonthViewModel(dateProvider, calendarFactory, queryService, permissionsApi, stringDateFormatter, eventSender);
        probes[1] = true;
        return a4ACalendarMonthViewModel;
    }

    /**
     * Builds the day view model from four arguments: the appointment factory, calendar factory,
     * query service and event sender, in that order. Unlike the month view model, it gets no date
     * provider or permissions.
     */
    public IA4ACalendarDayViewModel createDayViewModel(ICarCalendarAppointmentFactory p_appointmentFactory, CalendarFactory p_calendarFactory, CalendarQueryService queryService, EventSender p_eventSender) {
        boolean[] probes = A4ACalendarModule.$jacocoInit();
        A4ACalendarDayViewModel a4ACalendarDayViewModel = new A4ACalendarDayViewModel(p_appointmentFactory, p_calendarFactory, queryService, p_eventSender);
        probes[2] = true;
        return a4ACalendarDayViewModel;
    }

    public IA4ACalendarEventDetailsViewModel createEventDetailsViewModel(ICarCalendarAppointmentFactory p_appointmentfFactory, CalendarQueryService queryService) {
        boolean[] probes = A4ACalendarModule.$jacocoInit();
        // The event-details constructor takes the query service first and the appointment factory
        // second, which is the reverse of this method's parameter order.
        A4ACalendarEventDetailsViewModel a4ACalendarEventDetailsViewModel = new A4ACalendarEventDetailsViewModel(queryService, p_appointmentfFactory);
        probes[3] = true;
        return a4ACalendarEventDetailsViewModel;
    }

    // Coverage probes of this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] probes = A4ACalendarModule.$jacocoData;
        if (probes != null) return probes;
        // The final argument, 4, sets the array size to match the four slots, 0 to 3, that this
        // class marks.
        boolean[] newProbes = org.jacoco.agent.rt.internal.Offline.getProbes(9117100111119510707L, "de/torvatec/connected/lib/dependency_injection/modules/A4ACalendarModule", 4);
        A4ACalendarModule.$jacocoData = newProbes;
        return newProbes;
    }
}
