/*
 * Dialog fragment that shows a time picker with an optional description and reports the chosen
 * time of day to a listener. newInstance puts the initial timestamp, the description, the request
 * code and a host-kind flag into the arguments bundle. onCreateDialog inflates the layout, binds
 * the views, and fills the description and the picker from those arguments. The OK button builds
 * today's date at the picked hour and minute and passes it with the request code to whichever
 * listener resolveListener selects.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import java.util.Calendar;

public class TimePickerWithDescription extends DialogFragment
{
    @BindView( R.id.time_picker_description )
    TextView descriptionTextView;

    @BindView( R.id.timePicker )
    TimePicker timePicker;

    /**
     * Static, so every instance shares the listener and request code from the latest newInstance
     * call. The request code and the kind of host listener are also kept in the arguments bundle,
     * so a recreated dialog reports to the current host.
     */
    private static DescriptionTimeSetListener listener;

    private static int requestCode;

    public static TimePickerWithDescription newInstance(final long timeInMillis, final String description,
                                                        final DescriptionTimeSetListener timeSetListener, int requestCode)
    {
        TimePickerWithDescription frag = new TimePickerWithDescription();
        TimePickerWithDescription.requestCode = requestCode;
        TimePickerWithDescription.listener = timeSetListener;
        Bundle bundle = new Bundle();
        bundle.putLong("timestamp", timeInMillis);
        bundle.putString("description", description);
        bundle.putInt("requestCode", requestCode);
        // Host kind: 1 for an Activity, 2 for a support Fragment, 0 for anything else, including
        // null; Activity is tested first. With 0, resolveListener always falls back to the static
        // listener.
        bundle.putInt("listenerHost", timeSetListener instanceof Activity ? 1 : timeSetListener instanceof Fragment ? 2 : 0);
        frag.setArguments(bundle);
        return frag;
    }

    @SuppressLint( "InflateParams" )
    @Override
    @NonNull
    public Dialog onCreateDialog( final Bundle savedInstanceState )
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogClockView = inflater.inflate(R.layout.dialog_fragment_time_picker_description, null);
        // Binding has to happen before initDescription and initTimePicker, because both use the
        // bound view fields, which are still null until bind runs.
        ButterKnife.bind(this, dialogClockView);
        initDescription();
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
        // Calendar.getInstance uses the default time zone, so the picker shows the local hour and
        // minute of the stored timestamp; the 12- or 24-hour display follows the device setting.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getArguments().getLong("timestamp"));
        timePicker.setIs24HourView(DateFormat.is24HourFormat(getContext()));

        // setHour and setMinute exist from API 23 (M); older devices need the deprecated
        // setCurrentHour and setCurrentMinute, which take Integer values.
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

    private void initDescription()
    {
        String description = getArguments().getString("description");

        // A null or empty description hides the text view with GONE, so it takes no space in the
        // layout.
        if (StringExtensionsKt.isNullOrEmpty(description))
        {
            descriptionTextView.setVisibility(View.GONE);
        }
        else
        {
            descriptionTextView.setText(description);
        }
    }

    private DialogInterface.OnClickListener createSaveListener()
    {
        return new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick( final DialogInterface dialog, final int which )
            {
                // The result starts from the current moment, so only the time of day comes from
                // the picker. For example, picking 07:30 gives today at 07:30:00.000 local time,
                // whatever date the initial timestamp had.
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

                newDate.set(Calendar.SECOND, 0);
                newDate.set(Calendar.MILLISECOND, 0);
                // When no listener can be found, the selection is dropped without any callback.
                DescriptionTimeSetListener target = resolveListener();
                if (target != null)
                {
                    target.onTimeSelected(newDate.getTimeInMillis(), getArguments().getInt("requestCode"));
                }
            }
        };
    }

    /**
     * Order: the activity for host 1; the target fragment, then the parent fragment, for host 2;
     * otherwise the static listener. A host flag whose object does not implement the interface
     * also falls through. For example, host 2 with no target fragment but a parent that implements
     * the interface returns the parent.
     */
    private DescriptionTimeSetListener resolveListener()
    {
        int host = getArguments().getInt("listenerHost");
        if (host == 1 && getActivity() instanceof DescriptionTimeSetListener)
        {
            return (DescriptionTimeSetListener) getActivity();
        }
        if (host == 2 && getTargetFragment() instanceof DescriptionTimeSetListener)
        {
            return (DescriptionTimeSetListener) getTargetFragment();
        }
        if (host == 2 && getParentFragment() instanceof DescriptionTimeSetListener)
        {
            return (DescriptionTimeSetListener) getParentFragment();
        }
        return listener;
    }

    /**
     * Receives the selected time in epoch milliseconds and the request code read back from the
     * arguments, so callers can tell apart several dialogs that share one listener.
     */
    public interface DescriptionTimeSetListener
    {
        void onTimeSelected( final long timeInMillis, int requestCode );
    }
}
