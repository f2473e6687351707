/*
 * Binds VisitedOrHotCityViewHolder's nested list, title and layout to views found by id in the row
 * view, and clears them on unbind. Each lookup is required and type-checked, so every id must
 * exist in the row layout with a matching view class. unbind must follow binding exactly once, and
 * the target is released last.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class VisitedOrHotCityViewHolder_ViewBinding<T extends VisitedOrHotCityViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public VisitedOrHotCityViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        // The nested list is cast to the support-library RecyclerView imported here, so the layout
        // must use that class for this id.
        target.visitedOrHotCityRecyclerView = Utils.findRequiredViewAsType(view, R.id.visited_or_hot_cities, "field 'visitedOrHotCityRecyclerView'", RecyclerView.class);
        target.citiesTitleTextView = Utils.findRequiredViewAsType(view, R.id.cities_title, "field 'citiesTitleTextView'", TextView.class);
        target.cityLinearLayout = Utils.findRequiredViewAsType(view, R.id.city_layout, "field 'cityLinearLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.visitedOrHotCityRecyclerView = null;
        target.citiesTitleTextView = null;
        target.cityLinearLayout = null;

        this.target = null;
    }
}
