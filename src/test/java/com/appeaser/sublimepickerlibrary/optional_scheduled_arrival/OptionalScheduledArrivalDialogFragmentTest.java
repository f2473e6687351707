/*
 * Robolectric tests for the optional scheduled-arrival dialog. Each test calls open() to build the
 * fragment with fixed label, place and address strings plus a date or null. It attaches a listener
 * that logs each callback name into outcomes, shows the dialog under the tag SUBLIME_PICKER and
 * drains the main looper. Tests then find views by id, change the pickers or click through
 * click(), which drains the looper again so the dismissal lands before assertDismissed checks that
 * the tag is gone.
 */
package com.appeaser.sublimepickerlibrary.optional_scheduled_arrival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.appeaser.sublimepickerlibrary.R;
import com.appeaser.sublimepickerlibrary.datepicker.SublimeDatePicker;
import com.appeaser.sublimepickerlibrary.timepicker.SublimeTimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class OptionalScheduledArrivalDialogFragmentTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own activity,
     * already through its setup lifecycle, and an empty outcomes list.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * List.toString renders entries as "[a, b]", so comparing with "[scheduled]" checks both that
     * exactly one callback fired and which one it was.
     */
    private final List<String> outcomes = new ArrayList<>();
    /**
     * Stays null unless onScheduled has run.
     */
    private GregorianCalendar scheduled;
    private OptionalScheduledArrivalDialogFragment dialog;

    /**
     * A null selectedDate opens with the switch off and the pickers hidden, as the second test
     * checks. The listener is set before show so no callback is missed. The idle after show lets
     * the fragment transaction commit; without it getView would still return null.
     */
    private View open(Date selectedDate) {
        dialog = OptionalScheduledArrivalDialogFragment.newInstance("Schedule arrival", "Office",
                "Main Street 1", "No arrival time", selectedDate);
        dialog.setListener(new OptionalScheduledArrivalDialogFragment.ScheduledArrivalCallback() {
            @Override
            public void onScheduled(GregorianCalendar c) {
                outcomes.add("scheduled");
                scheduled = c;
            }

            @Override
            public void onCancel() {
                outcomes.add("cancel");
            }

            @Override
            public void onSaveForLater() {
                outcomes.add("later");
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "SUBLIME_PICKER");
        idle();
        return dialog.getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only hour and minute are set, so seconds and milliseconds keep the current time's values.
     * Calendar.add rolls over months and years: if today is the 30th of a 31-day month,
     * daysFromNow(3, 14, 30) gives the 2nd of the next month at 14:30.
     */
    private static Calendar daysFromNow(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    private void click(View picker, int id) {
        picker.findViewById(id).performClick();
        idle();
    }

    /**
     * Passes only once the dismissal has been carried out, which the idle in click ensures.
     */
    private void assertDismissed() {
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER"));
    }

    @Test
    public void opensOnTheGivenDateAndHandsThePickedDateAndTimeToTheListener() {
        Calendar given = daysFromNow(3, 14, 30);
        View picker = open(given.getTime());
        SublimeDatePicker datePicker = (SublimeDatePicker) picker.findViewById(R.id.datePicker);
        SublimeTimePicker timePicker = (SublimeTimePicker) picker.findViewById(R.id.timePicker);

        assertTrue(((SwitchCompat) picker.findViewById(R.id.optional_scheduled_arrival_switch)).isChecked());
        assertEquals(given.get(Calendar.YEAR), datePicker.getYear());
        assertEquals(given.get(Calendar.MONTH), datePicker.getMonth());
        assertEquals(given.get(Calendar.DAY_OF_MONTH), datePicker.getDayOfMonth());
        assertEquals(14, (int) timePicker.getCurrentHour());
        assertEquals(30, (int) timePicker.getCurrentMinute());

        // Five days out lies after both the given date and the present, so the positive button is
        // enabled when clicked.
        Calendar picked = daysFromNow(5, 9, 5);
        datePicker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        timePicker.setCurrentHour(9);
        timePicker.setCurrentMinute(5);
        click(picker, R.id.buttonPositive);

        assertEquals("[scheduled]", outcomes.toString());
        // YEAR together with DAY_OF_YEAR pins the date, so MONTH and DAY_OF_MONTH need no separate
        // check.
        assertEquals(picked.get(Calendar.YEAR), scheduled.get(Calendar.YEAR));
        assertEquals(picked.get(Calendar.DAY_OF_YEAR), scheduled.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, scheduled.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, scheduled.get(Calendar.MINUTE));
        // The listener's calendar has zero seconds although the test runs at an arbitrary second,
        // so the fragment sets the seconds rather than carrying over the current time's.
        assertEquals(0, scheduled.get(Calendar.SECOND));
        assertDismissed();
    }

    @Test
    public void theSwitchShowsThePickersOrThePlaceAndSavingForLaterNeedsNoDate() {
        View picker = open(null);
        SwitchCompat scheduleSwitch = (SwitchCompat) picker.findViewById(R.id.optional_scheduled_arrival_switch);
        View pickers = picker.findViewById(R.id.date_time_picker_container);
        View place = picker.findViewById(R.id.optional_scheduled_arrival_info_container);

        assertFalse(scheduleSwitch.isChecked());
        assertEquals("Schedule arrival", scheduleSwitch.getText().toString());
        assertEquals("Office", ((TextView) picker.findViewById(R.id.location_name_text_view)).getText().toString());
        assertEquals(View.GONE, pickers.getVisibility());
        assertEquals(View.VISIBLE, place.getVisibility());

        // toggle goes through setChecked, whose change listener runs synchronously, so visibility
        // is checked without idling the looper.
        scheduleSwitch.toggle();
        assertEquals(View.VISIBLE, pickers.getVisibility());
        assertEquals(View.GONE, place.getVisibility());

        scheduleSwitch.toggle();
        assertEquals(View.GONE, pickers.getVisibility());
        assertEquals(View.VISIBLE, place.getVisibility());

        // Saving for later needs no date and works with the switch off; it reports only later and
        // closes the dialog.
        click(picker, R.id.saveForLaterButton);
        assertEquals("[later]", outcomes.toString());
        assertDismissed();
    }

    @Test
    public void aPastDateCannotBeConfirmedUntilADayFromTodayOnIsPicked() {
        // Three days back at 10:00 lies in the past, so the positive button starts disabled.
        View picker = open(daysFromNow(-3, 10, 0).getTime());
        SublimeDatePicker datePicker = (SublimeDatePicker) picker.findViewById(R.id.datePicker);
        View okButton = picker.findViewById(R.id.buttonPositive);

        assertFalse(okButton.isEnabled());

        // Moving the date to today enables the button at once, without idling, while the time
        // picker still shows 10:00.
        Calendar today = Calendar.getInstance();
        datePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        assertTrue(okButton.isEnabled());
    }

    @Test
    public void theSwitcherShowsTheOtherPickerLabelledWithTheValueOfTheOneOnShow() {
        Calendar given = daysFromNow(2, 9, 30);
        View picker = open(given.getTime());
        View datePicker = picker.findViewById(R.id.datePicker);
        View timePicker = picker.findViewById(R.id.timePicker);
        TextView switcher = (TextView) picker.findViewById(R.id.buttonSwitcher);

        // The time picker shows first; the switcher names the date.
        assertEquals(View.GONE, datePicker.getVisibility());
        assertEquals(View.VISIBLE, timePicker.getVisibility());
        // The switcher's text is the given date in the default locale's MEDIUM format, which is
        // built here the same way.
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(given.getTime()),
                switcher.getText().toString());

        click(picker, R.id.buttonSwitcher);
        assertEquals(View.VISIBLE, datePicker.getVisibility());
        assertEquals(View.GONE, timePicker.getVisibility());
        // The expected label comes from the epoch instant (9 × 60 + 30) × 60 × 1000 = 34,200,000
        // ms, which is 09:30 in GMT. Formatting it in GMT yields 9:30 in SHORT style whatever the
        // machine's time zone.
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        time.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertEquals(time.format(new Date((9 * 60 + 30) * 60 * 1000L)), switcher.getText().toString());

        // Cancel reports only cancel and also dismisses the dialog.
        click(picker, R.id.buttonNegative);
        assertEquals("[cancel]", outcomes.toString());
        assertDismissed();
    }
}
