/*
 * Binds the mileage activity's RecyclerView field to the select_mileage_recycler_view view found
 * in the source, and clears it on unbind.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;

public class SelectMileageActivity_ViewBinding<T extends SelectMileageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectMileageActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.selectMileageRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.select_mileage_recycler_view, "field 'selectMileageRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.selectMileageRecyclerView = null;

        this.target = null;
    }
}
