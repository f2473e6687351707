/*
 * Declares injection entry points for the calendar month, day and event-details car screens and
 * for the calendar HMI application object.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.a4a_calendar.A4ACalendarHMIApplication;
import de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarDayCarActivity;
import de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarEventDetailsCarActivity;
import de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarMonthCarActivity;

public interface A4ACalendarInjector {
    void inject(A4ACalendarMonthCarActivity a4ACalendarMonthCarActivity);

    void inject(A4ACalendarDayCarActivity a4ACalendarDayCarActivity);

    void inject(A4ACalendarEventDetailsCarActivity a4ACalendarEventDetailsCarActivity);

    /**
     * The application object goes through the same overload set as the screens, and the argument's
     * compile-time type picks the method.
     */
    void inject(A4ACalendarHMIApplication a4ACalendarHMIApplication);
}
