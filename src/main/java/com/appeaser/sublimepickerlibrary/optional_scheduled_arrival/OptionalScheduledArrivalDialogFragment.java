/*
 * Shows the scheduled-arrival picker as a dialog and relays the user's choice to one optional
 * callback. newInstance packs the title, location texts, button text and an optional preselected
 * date into the arguments bundle. onCreateView inflates the picker view, reads those arguments
 * back and passes them to setup together with pickerListener. pickerListener forwards each of the
 * three outcomes (scheduled, cancelled, saved for later) to the callback given to setListener, if
 * any, and then dismisses the dialog.
 */
package com.appeaser.sublimepickerlibrary.optional_scheduled_arrival;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimepickerlibrary.R;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;

import java.util.Date;
import java.util.GregorianCalendar;

public class OptionalScheduledArrivalDialogFragment extends DialogFragment {
    /**
     * Receiver of the dialog's outcomes; it stays null until setListener is called and is not put
     * in the arguments bundle, so it exists only on this instance.
     */
    private ScheduledArrivalCallback listener;

    /**
     * The bundle keys written here must match those read in onCreateView; selectedDate may be
     * null, in which case the picker starts with no preselected date.
     */
    public static OptionalScheduledArrivalDialogFragment newInstance(@NonNull String scheduledTitle,
                                                                     @NonNull String locationName,
                                                                     @NonNull String locationAddress,
                                                                     @NonNull String saveForLaterText,
                                                                     Date selectedDate) {
        final OptionalScheduledArrivalDialogFragment instance = new OptionalScheduledArrivalDialogFragment();

        Bundle args = new Bundle();
        args.putString("extraOptionalArrivalScheduledTitle", scheduledTitle);
        args.putString("extraLocationName", locationName);
        args.putString("extraLocationAddress", locationAddress);
        args.putString("extraSaveForLaterButtonText", saveForLaterText);
        args.putSerializable("extraSelectedDate", selectedDate);

        instance.setArguments(args);

        return instance;
    }

    /**
     * Bridge between the picker view and the outside callback: each outcome is forwarded only when
     * a callback is set, and the dialog is dismissed either way.
     */
    private OptionalScheduledArrivalListener pickerListener = new OptionalScheduledArrivalListener() {
        @Override
        public void onCancel() {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        }

        @Override
        public void onSaveForLater() {
            if (listener != null) {
                listener.onSaveForLater();
            }
            dismiss();
        }

        @Override
        public void onScheduled(GregorianCalendar selectedCalendar) {
            if (listener != null) {
                listener.onScheduled(selectedCalendar);
            }
            dismiss();
        }
    };

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        SublimeOptions options = null;
        String optionalArrivalScheduledTitle = "";
        String locationName = "";
        String locationAddress = "";
        String saveForLaterButtonText = "";
        Date selectedDate = null;
        // The layout's root must be an OptionalScheduledArrivalPicker, otherwise this cast throws
        // ClassCastException.
        OptionalScheduledArrivalPicker picker = (OptionalScheduledArrivalPicker) getActivity().getLayoutInflater().inflate(R.layout.optional_scheduled_arrival_picker, container);
        Bundle args = getArguments();
        // Without arguments, empty texts and a null date and options reach setup, which then
        // builds a default SublimeOptions.
        if (args != null) {
            // newInstance never writes "SUBLIME_OPTIONS", so options stays null here unless the
            // caller added that key, and setup falls back to defaults.
            options = (SublimeOptions) args.getParcelable("SUBLIME_OPTIONS");
            optionalArrivalScheduledTitle = args.getString("extraOptionalArrivalScheduledTitle");
            locationName = args.getString("extraLocationName");
            locationAddress = args.getString("extraLocationAddress");
            saveForLaterButtonText = args.getString("extraSaveForLaterButtonText");
            selectedDate = (Date)args.getSerializable("extraSelectedDate");
        }

        picker.setup(options, pickerListener, optionalArrivalScheduledTitle, locationName, locationAddress, saveForLaterButtonText, selectedDate);

        return picker;
    }

    public void setListener(ScheduledArrivalCallback listener) {
        this.listener = listener;
    }

    public interface ScheduledArrivalCallback {
        void onScheduled(GregorianCalendar c);

        void onCancel();

        void onSaveForLater();
    }
}
