/*
 * Binds a car model row's radio button and name text to the view holder's fields by looking them
 * up in the row view, and clears those fields again on unbind. The lookups happen at construction,
 * and unbind may be called more than once.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class CarModelListAdapter$CarModelItemViewHolder_ViewBinding<T extends CarModelListAdapter.CarModelItemViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public CarModelListAdapter$CarModelItemViewHolder_ViewBinding( final T target, final View source) {
        this.target = target;

        target.selectModelRadioButton = Utils.findRequiredViewAsType(source, R.id.select_model_radio_button,
                "field 'selectModelRadioButton'", RadioButton.class);
        target.carModelName = Utils.findRequiredViewAsType(source, R.id.car_model_name,
                "field 'carModelName'", TextView.class);
    }

    @Override
    public void unbind() {
        final T target = this.target;
        // A second unbind finds target already null and returns without touching the holder.
        if (target == null) {
            return;
        }
        target.selectModelRadioButton = null;
        target.carModelName = null;
        this.target = null;
    }

}
