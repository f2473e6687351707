/*
 * Connects RescueTrackingActivity's annotated fields and click handler to the inflated layout. The
 * constructor finds each view by id and casts it to its field's type. It also attaches a
 * debouncing click listener to the trailer location button that calls
 * onClickViewTrailerLocationButton. unbind nulls the fields, removes the listener and drops the
 * target, so calling it twice throws IllegalStateException.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class RescueTrackingActivity_ViewBinding<T extends RescueTrackingActivity> implements Unbinder {
    protected T target;

    private View trailerLocationButtonView;

    @UiThread
    public RescueTrackingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rescueNumTextView = Utils.findRequiredViewAsType(source, R.id.rescue_num_textview, "field 'rescueNumTextView'", TextView.class);
        target.rescueTrackingContentRecycleView = Utils.findRequiredViewAsType(source, R.id.rescue_tracking_content_recycleview, "field 'rescueTrackingContentRecycleView'", RecyclerView.class);
        View view;
        // The button is looked up once and kept, both for the typed field and so unbind can later
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.view_trailer_location_button, "field 'viewTrailerLocationButton' and method 'onClickViewTrailerLocationButton'");
        target.viewTrailerLocationButton = Utils.castView(view, R.id.view_trailer_location_button, "field 'viewTrailerLocationButton'", Button.class);
        trailerLocationButtonView = view;
        // A debouncing listener collapses rapid repeat taps, so a double tap does not trigger the
        // trailer action twice.
        trailerLocationButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickViewTrailerLocationButton();
            }
        });
        target.viewTrailerLocationButtonLayout = Utils.findRequiredViewAsType(source, R.id.view_trailer_location_button_layout, "field 'viewTrailerLocationButtonLayout'", LinearLayout.class);
        // The separator is stored as a plain View, so no cast is needed.
        target.separateLine = Utils.findRequiredView(source, R.id.view_separate_line, "field 'separateLine'");
    }

    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran once.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rescueNumTextView = null;
        target.rescueTrackingContentRecycleView = null;
        target.viewTrailerLocationButton = null;
        target.viewTrailerLocationButtonLayout = null;
        target.separateLine = null;

        // The listener is removed because it captures the activity through target.
        trailerLocationButtonView.setOnClickListener(null);
        trailerLocationButtonView = null;

        this.target = null;
    }
}
