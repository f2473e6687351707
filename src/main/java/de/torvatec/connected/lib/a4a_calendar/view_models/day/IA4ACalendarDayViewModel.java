/*
 * Contract for the day view model: build a Calendar for a date, load that day's appointments as a
 * Single, and tell whether ID4PP event details apply.
 */
package de.torvatec.connected.lib.a4a_calendar.view_models.day;

import android.support.annotation.NonNull;

import com.sysalio.connected.ui.widget.CarCalendarAppointment;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.List;

public interface IA4ACalendarDayViewModel {
    @NonNull
    Calendar getCurrentCalendarForYearMonthAndDay(int year, int monthOfYear, int dayOfMonth);

    @NonNull
    Single<List<CarCalendarAppointment>> getCarCalendarAppointmentsForYearMonthAndDay(int year, int monthOfYear, int dayOfMonth);

    boolean shouldDisplayID4PPEventDetails();
}
