/*
 * Dialog fragment for choosing a time of day together with a set of weekdays. newInstance writes
 * the timestamp, the request code and one true flag per selected weekday into the arguments
 * bundle. onCreateDialog binds the views, checks each day's toggle button from those flags and
 * sets the picker from the timestamp. On OK, the checked days are collected into selectedDays.
 * Today's date is set to the picked hour and minute and delivered with the days and the request
 * code.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvatec.remote.remoteCommunication.charging.Weekday;

import de.torvatec.connected.lib.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Dialog for picking a time of day and a set of weekdays. Both go to the host activity when it is
 * a listener, so a recreated dialog reports to the current one, else to the listener passed to
 * newInstance.
 */
public class TimePickerWithWeekdays extends DialogFragment
{
    @BindView( R.id.timePicker )
    TimePicker timePicker;

    @BindView( R.id.btnMonday )
    ToggleButton mondayButton;

    @BindView( R.id.btnTuesday )
    ToggleButton tuesdayButton;

    @BindView( R.id.btnWednesday )
    ToggleButton wednesdayButton;

    @BindView( R.id.btnThursday )
    ToggleButton thursdayButton;

    @BindView( R.id.btnFriday )
    ToggleButton fridayButton;

    @BindView( R.id.btnSaturday )
    ToggleButton saturdayButton;

    @BindView( R.id.btnSunday )
    ToggleButton sundayButton;

    /**
     * Only the OK handler adds to this set, and the listener receives this same set instance
     * rather than a copy.
     */
    private Set<Weekday> selectedDays = new HashSet<>();

    /**
     * Static and shared by all instances. The latest newInstance call decides which listener
     * receives results when the host activity is none. Results carry the request code kept in the
     * arguments bundle, which a recreated dialog still has.
     */
    private static WeekdaysTimeSetListener listener;

    private static int requestCode;

    public static TimePickerWithWeekdays newInstance(final long timeInMillis, final Set<Weekday> selectedDays, final WeekdaysTimeSetListener timeSetListener,
                                                     final int requestCode)
    {
        TimePickerWithWeekdays fragment = new TimePickerWithWeekdays();
        TimePickerWithWeekdays.requestCode = requestCode;
        TimePickerWithWeekdays.listener = timeSetListener;
        Bundle bundle = new Bundle();
        bundle.putLong("timestamp", timeInMillis);
        bundle.putInt("requestCode", requestCode);
        // Each weekday is stored as a boolean keyed by its enum name; days not in the set get no
        // key at all. For example, {MONDAY, FRIDAY} yields keys "MONDAY" and "FRIDAY" set to true.
        // A null set makes this loop throw NullPointerException.
        for (Weekday day : selectedDays)
        {
            bundle.putBoolean(day.name(), true);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint( "InflateParams" )
    @Override
    @NonNull
    public Dialog onCreateDialog( final Bundle savedInstanceState )
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogClockView = inflater.inflate(R.layout.dialog_fragment_time_picker_weekdays, null);
        // The bind must come before both init calls, since they use the toggle buttons and the
        // picker that binding assigns.
        ButterKnife.bind(this, dialogClockView);
        initWeekdayButtons();
        initTimePicker();

        return builder.setView(dialogClockView)
                .setPositiveButton(R.string.ok, createSaveListener())
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick( final DialogInterface dialog, final int which )
                    {
                        dialog.dismiss();
                    }
                })
                .create();
    }

    private void initTimePicker()
    {
        // The stored timestamp is read in the default time zone, so the picker starts at its local
        // hour and minute.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getArguments().getLong("timestamp"));
        timePicker.setIs24HourView(DateFormat.is24HourFormat(getContext()));

        // API 23 (M) added setHour and setMinute; earlier versions only offer the deprecated
        // setCurrentHour and setCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
        }
        else
        {
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        }
    }

    /**
     * A missing key reads as false, so days absent from the set passed to newInstance start
     * unchecked.
     */
    private void initWeekdayButtons()
    {
        mondayButton.setChecked(getArguments().getBoolean(Weekday.MONDAY.name(), false));

        tuesdayButton.setChecked(getArguments().getBoolean(Weekday.TUESDAY.name(), false));

        wednesdayButton.setChecked(getArguments().getBoolean(Weekday.WEDNESDAY.name(), false));

        thursdayButton.setChecked(getArguments().getBoolean(Weekday.THURSDAY.name(), false));

        fridayButton.setChecked(getArguments().getBoolean(Weekday.FRIDAY.name(), false));

        saturdayButton.setChecked(getArguments().getBoolean(Weekday.SATURDAY.name(), false));

        sundayButton.setChecked(getArguments().getBoolean(Weekday.SUNDAY.name(), false));
    }

    private DialogInterface.OnClickListener createSaveListener()
    {
        return new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick( final DialogInterface dialog, final int which )
            {
                // Checked buttons are added to the set; unchecked buttons remove nothing, so the
                // set only grows within one fragment instance.
                if (mondayButton.isChecked())
                {
                    selectedDays.add(Weekday.MONDAY);
                }
                if (tuesdayButton.isChecked())
                {
                    selectedDays.add(Weekday.TUESDAY);
                }
                if (wednesdayButton.isChecked())
                {
                    selectedDays.add(Weekday.WEDNESDAY);
                }
                if (thursdayButton.isChecked())
                {
                    selectedDays.add(Weekday.THURSDAY);
                }
                if (fridayButton.isChecked())
                {
                    selectedDays.add(Weekday.FRIDAY);
                }
                if (saturdayButton.isChecked())
                {
                    selectedDays.add(Weekday.SATURDAY);
                }
                if (sundayButton.isChecked())
                {
                    selectedDays.add(Weekday.SUNDAY);
                }

                // Starting from the current moment keeps today's date; only the hour and minute
                // come from the picker, e.g. 22:15 becomes today at 22:15:00.000.
                Calendar newDate = Calendar.getInstance();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    newDate.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                    newDate.set(Calendar.MINUTE, timePicker.getMinute());
                }
                else
                {
                    newDate.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                    newDate.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                }

                // Seconds and milliseconds are zeroed so the result is a whole minute. The host
                // activity receives it if it implements the interface; otherwise the static
                // listener does, and a null static listener makes the call throw
                // NullPointerException.
                newDate.set(Calendar.SECOND, 0);
                newDate.set(Calendar.MILLISECOND, 0);
                (getActivity() instanceof WeekdaysTimeSetListener ? (WeekdaysTimeSetListener) getActivity() : listener)
                        .onTimeSet2(newDate.getTimeInMillis(), selectedDays, getArguments().getInt("requestCode"));
            }
        };
    }

    /**
     * Receives the time in epoch milliseconds, the selected days and the request code read back
     * from the arguments.
     */
    public interface WeekdaysTimeSetListener
    {

        void onTimeSet2( final long timeInMillis, Set<Weekday> selectedDays, int requestCode );
    }
}
