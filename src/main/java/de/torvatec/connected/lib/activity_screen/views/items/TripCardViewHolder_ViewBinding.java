/*
 * Fills TripCardViewHolder's text and layout fields from views found by id under the source, and
 * wires three clickable views to its handler methods. The action and walk-to-vehicle views are
 * both stored on the holder and given listeners. The card body is only given a listener. unbind
 * clears the fields, detaches the listeners and drops the target, so it may be called once.
 */
package de.torvatec.connected.lib.activity_screen.views.items;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class TripCardViewHolder_ViewBinding<T extends TripCardViewHolder> implements Unbinder {

    protected T target;
    /**
     * The clickable views are kept here so unbind can remove their listeners; the card body in
     * particular is never stored on the target.
     */
    private View tripCardActionView;
    private View walkToVehicleView;
    private View tripCardBodyView;

    @UiThread
    public TripCardViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        target.tripNameTextView = Utils
                .findRequiredViewAsType(source, R.id.trip_name_text_view, "field 'tripNameTextView'", TextView.class);
        target.arrivalTimeTextView = Utils
                .findRequiredViewAsType(source, R.id.scheduled_time_text_view, "field 'arrivalTimeTextView'", TextView.class);
        target.travelTimeTextView = Utils
                .findRequiredViewAsType(source, R.id.trip_estimated_travel_time_text_view, "field 'travelTimeTextView'", TextView.class);
        target.travelDistanceTextView = Utils
                .findRequiredViewAsType(source, R.id.trip_travel_distance_text_view, "field 'travelDistanceTextView'", TextView.class);
        target.scheduledTimeLayout = Utils
                .findRequiredViewAsType(source, R.id.scheduled_time_layout, "field 'scheduledTimeLayout'", LinearLayout.class);
        View view;
        // Found as a plain View first, so one lookup serves both the field cast and the click
        // listener; the description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.trip_card_action, "field 'tripCardAction' and method 'tripCardActionClicked'");
        target.tripCardAction = Utils.castView(view, R.id.trip_card_action, "field 'tripCardAction'", TextView.class);
        tripCardActionView = view;
        // The debouncing listener ignores further clicks that arrive in quick succession before it
        // re-enables, so a fast double tap runs tripCardActionClicked once.
        tripCardActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tripCardActionClicked();
            }
        });
        // Same pattern as the action view: one lookup feeds the LinearLayout field and the
        // listener that calls onWalkToVehicleViewClicked.
        view = Utils.findRequiredView(source, R.id.card_trip_walk_to_vehicle_layout, "field 'walkToVehicleLayout' and method 'onWalkToVehicleViewClicked'");
        target.walkToVehicleLayout = Utils.castView(view, R.id.card_trip_walk_to_vehicle_layout, "field 'walkToVehicleLayout'", LinearLayout.class);
        walkToVehicleView = view;
        walkToVehicleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onWalkToVehicleViewClicked();
            }
        });
        target.walkToVehicleDurationTextView = Utils
                .findRequiredViewAsType(source, R.id.card_trip_walk_to_vehicle_duration_text, "field 'walkToVehicleDurationTextView'", TextView.class);
        // Kept as a plain View with no cast, since only its base View type is needed.
        target.walkingSeparator = Utils.findRequiredView(source, R.id.walking_separator, "field 'walkingSeparator'");
        // The body is looked up only to attach a click listener that calls tripCardBodyClicked; no
        // field receives it.
        view = Utils.findRequiredView(source, R.id.trip_card_body, "method 'tripCardBodyClicked'");
        tripCardBodyView = view;
        tripCardBodyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tripCardBodyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeat unbind throws, because target is nulled at the end of the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tripNameTextView = null;
        target.arrivalTimeTextView = null;
        target.travelTimeTextView = null;
        target.travelDistanceTextView = null;
        target.scheduledTimeLayout = null;
        target.tripCardAction = null;
        target.walkToVehicleLayout = null;
        target.walkToVehicleDurationTextView = null;
        target.walkingSeparator = null;

        // The listeners capture target, so clearing them lets views that outlive this binding stop
        // calling into the holder.
        tripCardActionView.setOnClickListener(null);
        tripCardActionView = null;
        walkToVehicleView.setOnClickListener(null);
        walkToVehicleView = null;
        tripCardBodyView.setOnClickListener(null);
        tripCardBodyView = null;

        this.target = null;
    }
}
