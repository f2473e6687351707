/*
 * Row holder for a city search result that exposes only the city name text view, which ButterKnife
 * fills from the row view during construction.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

public class CitySearchResultsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.city_name)
    public TextView cityNameTextView;

    public CitySearchResultsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
