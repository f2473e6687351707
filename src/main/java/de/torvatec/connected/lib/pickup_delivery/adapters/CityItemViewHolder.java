/*
 * Row holder for a RecyclerView that keeps the city name text view and its enclosing linear
 * layout, both filled in by ButterKnife from the row view while the holder is constructed.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

public class CityItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.city_name)
    TextView cityNameTextView;

    @BindView(R.id.city_layout)
    LinearLayout cityLayout;

    CityItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
