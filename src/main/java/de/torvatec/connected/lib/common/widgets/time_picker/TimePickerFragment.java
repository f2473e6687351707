package de.torvatec.connected.lib.common.widgets.time_picker;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Encapsulates a {@link android.app.TimePickerDialog}.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    private static TimeSelectedListener listener;

    /**
     * Interface to get a callback from the fragment when a time has been selected.
     */
    public interface TimeSelectedListener {

        /**
         * OnTime selected.
         *
         * @param timeInMilliseconds time in milliseconds
         * @param requestCode        request code
         */
        void onTimeSelected(long timeInMilliseconds, int requestCode);
    }

    /**
     * Creates a new instance of time picker fragment.
     *
     * @param timeInMilliseconds The current time in milliseconds.
     * @param listener           The listener instance.
     * @param requestCode        The request code.
     * @return {@link TimePickerFragment} The created instance.
     */
    public static TimePickerFragment newInstance(long timeInMilliseconds, @NonNull TimeSelectedListener listener,
                                                 int requestCode) {
        TimePickerFragment fragment = new TimePickerFragment();
        final Bundle args = new Bundle();
        // This is a static field shared by all instances, so the latest newInstance call decides
        // which listener every instance reports to.
        TimePickerFragment.listener = listener;
        // The timestamp and request code survive recreation through the arguments.
        args.putLong("arg_timestamp", timeInMilliseconds);
        args.putInt("arg_request_code", requestCode);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        // The dialog opens at the hour and minute of the given timestamp in the default time zone.
        // The 12/24-hour format follows the device setting.
        calendar.setTimeInMillis(getArguments().getLong("arg_timestamp"));
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), this,
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
            android.text.format.DateFormat.is24HourFormat(getContext()));

        timePickerDialog.setTitle("");

        return timePickerDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener instanceof Activity || listener instanceof Fragment) {
            listener = null;
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        final Calendar calendar = Calendar.getInstance();
        // The date comes from the original timestamp. Only hour and minute are replaced, and
        // seconds and millis are zeroed. For example, 14:37:22.500 with 09:05 picked gives
        // 09:05:00.000 on the same day.
        calendar.setTimeInMillis(getArguments().getLong("arg_timestamp"));
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        try {
            TimeSelectedListener callback = listener;
            if (callback == null) {
                callback = (TimeSelectedListener) (getTargetFragment() != null ? getTargetFragment() : getActivity());
            }
            callback.onTimeSelected(calendar.getTimeInMillis(), getArguments().getInt("arg_request_code"));
        } catch (ClassCastException ignore) {
            throw new IllegalArgumentException("Parent has to implement timepicker callbacks");
        }
    }
}
