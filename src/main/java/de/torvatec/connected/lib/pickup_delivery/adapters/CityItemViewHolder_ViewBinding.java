/*
 * Binds and unbinds the two views of CityItemViewHolder. The constructor looks up each required
 * view by id in the source view, checks its type and stores it on the holder. unbind clears those
 * fields and then its own target, so it can run only once per binding.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class CityItemViewHolder_ViewBinding<T extends CityItemViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CityItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.cityNameTextView = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityNameTextView'", TextView.class);
        target.cityLayout = Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'cityLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cityNameTextView = null;
        target.cityLayout = null;

        this.target = null;
    }
}
