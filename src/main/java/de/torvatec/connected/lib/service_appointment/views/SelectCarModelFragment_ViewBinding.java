/*
 * Binds the car model fragment's RecyclerView field to the car_model_list view found in the given
 * source view, and clears that field on unbind.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;

public class SelectCarModelFragment_ViewBinding<T extends SelectCarModelFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SelectCarModelFragment_ViewBinding(final T target, final View source) {
        this.target = target;

        target.carModelRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.car_model_list, "field 'carModelRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws instead of clearing again.
        final T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.carModelRecyclerView = null;
        this.target = null;
    }
}
