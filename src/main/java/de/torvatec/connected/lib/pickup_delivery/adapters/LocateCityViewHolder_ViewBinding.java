/*
 * Binds LocateCityViewHolder's two text views by id from the row view and releases them on unbind.
 * Each lookup is required and cast to TextView, so a missing id or a view of another type fails
 * during construction.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class LocateCityViewHolder_ViewBinding<T extends LocateCityViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public LocateCityViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        target.cityNameTextView = Utils.findRequiredViewAsType(view, R.id.city_name, "field 'cityNameTextView'", TextView.class);
        target.GPSLocateTextView = Utils.findRequiredViewAsType(view, R.id.gps_locate, "field 'GPSLocateTextView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeat unbind, which would otherwise find no target to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cityNameTextView = null;
        target.GPSLocateTextView = null;

        this.target = null;
    }
}
