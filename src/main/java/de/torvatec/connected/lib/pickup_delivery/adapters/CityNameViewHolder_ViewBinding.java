/*
 * Binds CityNameViewHolder's three fields to views found by id in the row view, and clears them
 * again on unbind. Each lookup is required, so a row layout that lacks one of the ids fails at
 * bind time rather than later. unbind nulls the fields and then the target, and a second call
 * throws.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class CityNameViewHolder_ViewBinding<T extends CityNameViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CityNameViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        target.cityFirstLetterTextView = Utils.findRequiredViewAsType(view, R.id.city_first_letter, "field 'cityFirstLetterTextView'", TextView.class);
        // The divider is fetched as a plain View, so no type check or cast is applied to it,
        // unlike the two text views.
        target.cityFirstItemDividerView = Utils.findRequiredView(view, R.id.city_first_item_divider, "field 'cityFirstItemDividerView'");
        target.cityNameTextView = Utils.findRequiredViewAsType(view, R.id.city_name, "field 'cityNameTextView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cityFirstLetterTextView = null;
        target.cityFirstItemDividerView = null;
        target.cityNameTextView = null;

        this.target = null;
    }
}
