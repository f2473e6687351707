/*
 * Row holder for the located-city entry that holds the city name text view and a second text view
 * under the GPS locate id, both bound by ButterKnife when the holder is built.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

public class LocateCityViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.city_name)
    public TextView cityNameTextView;

    @BindView(R.id.gps_locate)
    public TextView GPSLocateTextView;

    public LocateCityViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }
}
