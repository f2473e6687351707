/*
 * Contract for a calendar screen of drive data. It supplies date strings, a format, a calendar and
 * decorators for the minimum, maximum and selected days, plus the selected vin and text for the
 * value, label, unit, title, subtitle and timestamp. Observables stream events, selections, the
 * vin, connection state and drive tracks. Commands load drive history as Completables, react to
 * date selection, set the visible month, clear the selection and hide the loading state.
 */
package de.torvatec.connected.lib.obd.view;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;

import de.torvatec.connected.lib.obd.models.DriveTrack;

import io.reactivex.Observable;

import java.util.Calendar;

public interface CalendarView {
    String getFormat();

    String getEndDate();

    Calendar getCalendar();

    DayViewDecorator getMinDate();

    DayViewDecorator getMaxDate();

    DayViewDecorator getSelectedDate();

    String getSelectedVin();

    String getStartDate();

    String getValue();

    String getLabel();

    String getUnit();

    String getTitle();

    String getSubtitle();

    String getTimestamp();

    Observable<Object> observeEvents();

    Observable<Object> observeSelection();

    Observable<String> observeVin();

    Observable<Boolean> observeConnected();

    Observable<DriveTrack> observeDriveTracks();

    /**
     * The flag tells whether the date became selected or deselected.
     */
    void onDateSelected(com.prolificinteractive.materialcalendarview.CalendarDay date, boolean selected);

    /**
     * Loads the history for one track date. getVehicleDriveHistoryList takes separate start and end
     * strings instead.
     */
    io.reactivex.Completable getVehicleDriveHistory(String trackDate);

    io.reactivex.Completable getVehicleDriveHistoryList(String startDate, String endDate);

    void setVisibleMonth(int year, int month);

    void clearSelection();

    void hideLoading();
}
