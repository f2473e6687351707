/*
 * Row holder for a RecyclerView showing one city entry: a first-letter label, the city name and a
 * divider view. All three fields are public so an adapter can set them directly once ButterKnife
 * has bound them in the constructor.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

public class CityNameViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.city_first_letter)
    public TextView cityFirstLetterTextView;

    @BindView(R.id.city_name)
    public TextView cityNameTextView;

    @BindView(R.id.city_first_item_divider)
    public View cityFirstItemDividerView;

    public CityNameViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }
}
