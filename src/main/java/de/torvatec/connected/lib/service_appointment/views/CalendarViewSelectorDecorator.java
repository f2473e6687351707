/*
 * Puts the supplied selection drawable on one calendar day, the date given at construction; the
 * calendar view applies what decorate sets to every day for which shouldDecorate returns true.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Decorates the single selected day of the calendar with the given drawable.
 */
public class CalendarViewSelectorDecorator implements DayViewDecorator {
    private final Drawable drawable;
    private CalendarDay date;

    public CalendarViewSelectorDecorator(Drawable drawable, CalendarDay date) {
        this.drawable = drawable;
        this.date = date;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
            // With a null date no day is decorated; otherwise CalendarDay equality picks the one
            // matching day.
            return date == null ? false : date.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {

        view.setSelectionDrawable(drawable);

    }
}
