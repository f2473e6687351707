/*
 * Row holder whose row contains its own nested RecyclerView, plus a title text view and a city
 * linear layout. ButterKnife fills all three public fields from the row view in the constructor.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

public class VisitedOrHotCityViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.visited_or_hot_cities)
    public RecyclerView visitedOrHotCityRecyclerView;

    @BindView(R.id.cities_title)
    public TextView citiesTitleTextView;

    @BindView(R.id.city_layout)
    public LinearLayout cityLinearLayout;

    public VisitedOrHotCityViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
