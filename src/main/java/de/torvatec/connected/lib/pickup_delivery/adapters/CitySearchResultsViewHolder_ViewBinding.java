/*
 * Binds CitySearchResultsViewHolder's single name field to the required view with the city name
 * id, cast to TextView. unbind clears that field and its own target.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class CitySearchResultsViewHolder_ViewBinding<T extends CitySearchResultsViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CitySearchResultsViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.cityNameTextView = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityNameTextView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so calling it twice throws here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cityNameTextView = null;

        this.target = null;
    }
}
