/*
 * Shows a full-screen safety notice that the user can close only with its button. A click pushes
 * false into the injected relay, sends a dismissal analytics event and then dismisses the dialog.
 * Dependencies are filled from the app component in onCreate, before onCreateView wires the
 * button, so the click handler finds both fields set.
 */
package de.torvatec.connected.lib.a4a.offboard.accessory_launch.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jakewharton.rxrelay.Relay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.di.AppInjector;

/**
 * A simple {@link DialogFragment} modal dialog with a safety notice.
 * It cannot be cancelled; the user closes it with the dismiss button.
 *
 */

public class A4ASafetyDialogFragment extends DialogFragment {

    /**
     * Skip the safety screen if user clicks on dismiss button.
     */
    Relay<Boolean, Boolean> a4aSafetyScreenShow;

    /**
     * Set by the app component in onCreate and null before that.
     */
    EventSender analyticsSender;

    private Button dismissButton;

    public A4ASafetyDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments bundle; no values are passed to the fragment.
     */
    public static A4ASafetyDialogFragment newInstance() {
        Bundle args = new Bundle();
        A4ASafetyDialogFragment fragment = new A4ASafetyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before onCreateView, whose click listener uses the relay and the analytics
        // sender.
        setupDependencyInjection();

        // Drops the dialog frame and applies the app theme without an action bar.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a non-null container, this two-argument inflate attaches the layout to it.
        View layout = inflater.inflate(R.layout.dialog_fragment_safety, container);

        dismissButton = (Button) layout.findViewById(R.id.skip_safety_dialog_button);
        setDismissButtonListener();

        // Back presses and taps outside the dialog no longer close it, leaving the button as the
        // only way out.
        setCancelable(false);

        return layout;
    }

    private void setDismissButtonListener(){
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // False goes to the relay first, then the analytics event, and only then is the
                // dialog dismissed.
                a4aSafetyScreenShow.call(false);
                analyticsSender.sendEvent(AnalyticsEvent.SAFETY_SCREEN_DISMISSED_BY_USER);
                A4ASafetyDialogFragment.this.dismiss();
            }
        });
    }

    private void setupDependencyInjection() {
        AppInjector.get().getAppComponent().inject(this);
    }
}
