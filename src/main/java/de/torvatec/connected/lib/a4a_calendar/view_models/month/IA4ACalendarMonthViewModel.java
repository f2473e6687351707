package de.torvatec.connected.lib.a4a_calendar.view_models.month;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Calendar;
import java.util.List;

/**
 * ViewModel interface for the month view.
 */
public interface IA4ACalendarMonthViewModel {

    /**
     * Gets the current date.
     */
    @NonNull
    Calendar getCurrentDate();

    /**
     * Returns the highlighted days for the current date.
     */
    @NonNull
    Single<List<Calendar>> getListOfHighlightedDaysForCurrentDate();

    /**
     * Returns the highlighted days for the given date.
     *
     * @param date for which to get a list of highlighted days
     */
    @NonNull
    Single<List<Calendar>> getListOfHighlightedDays(Calendar date);

    /**
     * Determines if the car has calendar permission.
     */
    @NonNull
    Observable<Boolean> hasCalendarPermission();

    /**
     * Analytics tracking for a selected date.
     *
     * @param date selected date
     */
    void onDateSelected(Calendar date);
}
