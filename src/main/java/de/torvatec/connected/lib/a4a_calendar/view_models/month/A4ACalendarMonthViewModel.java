package de.torvatec.connected.lib.a4a_calendar.view_models.month;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.common.calendar.CalendarFactory;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Calendar;
import java.util.List;

/**
 * Business logic for the month view.
 */
public class A4ACalendarMonthViewModel implements IA4ACalendarMonthViewModel {

    private DateProvider dateFactory;
    private CalendarQueryService calendarService;
    private CalendarFactory calendarFactory;
    private PermissionsApi permissionsService;
    private StringDateFormatter stringDateUtils;
    private EventSender analyticsSender;

    /**
     * Constructor.
     *
     * @param dateFactory for getting the current date
     * @param calendarFactory for creating Calendar objects from dates
     * @param calendarService service for getting highlighted days
     * @param permissionsService service for the calendar permission state
     * @param stringDateUtils for formatting dates
     * @param analyticsSender for tracking
     */
    public A4ACalendarMonthViewModel(DateProvider dateFactory, CalendarFactory calendarFactory,
            CalendarQueryService calendarService, PermissionsApi permissionsService,
            StringDateFormatter stringDateUtils, EventSender analyticsSender) {
        this.dateFactory = dateFactory;
        this.calendarFactory = calendarFactory;
        this.calendarService = calendarService;
        this.permissionsService = permissionsService;
        this.stringDateUtils = stringDateUtils;
        this.analyticsSender = analyticsSender;
    }

    @NonNull
    @Override
    public Calendar getCurrentDate() {
        // Builds a new Calendar from dateFactory.now() on each call, so every caller sees the time
        // of its own call, not a cached date.
        return calendarFactory.fromDate(dateFactory.now());
    }

    @NonNull
    @Override
    public Single<List<Calendar>> getListOfHighlightedDaysForCurrentDate() {
        // Same as getListOfHighlightedDays(getCurrentDate()); the month is taken from the moment
        // of this call.
        return calendarService.getListOfHighlightedDays(getCurrentDate());
    }

    @NonNull
    @Override
    public Single<List<Calendar>> getListOfHighlightedDays(Calendar month) {
        return calendarService.getListOfHighlightedDays(month);
    }

    @NonNull
    @Override
    public Observable<Boolean> hasCalendarPermission() {
        // The analytics event depends on getValue() of one calendarPermission() result, and the
        // Observable returned below comes from a second, separate call.
        if (!permissionsService.calendarPermission().getValue()) {
            analyticsSender.sendEvent(AnalyticsEvent.A4A_CALENDAR_APPLICATION_NO_ACCESS_GIVEN_SHOWN);
        }
        return permissionsService.calendarPermission();
    }

    @Override
    public void onDateSelected(Calendar date) {
        // The current date goes first and the selected date second; daysBetween's String result
        // becomes the DAYS_AWAY value of the event.
        Pair<AnalyticsKey2, String> daysAwayAnalyticsKeys = new Pair<>(AnalyticsKey2.DAYS_AWAY,
                stringDateUtils.daysBetween(getCurrentDate(), date));
        analyticsSender.sendEvent(AnalyticsEvent.A4A_CALENDAR_APPLICATION_DAY_SELECTED, daysAwayAnalyticsKeys);
    }

}
