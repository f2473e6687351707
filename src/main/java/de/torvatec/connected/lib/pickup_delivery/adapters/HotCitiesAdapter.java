/*
 * Shows a fixed set of hot city names, one row per entry, read once from a string-array resource
 * in the constructor. Tapping a cell hands that same name to loadDealers on the view model.
 * CityListAdapter hosts this adapter in a three-column grid in its hot cities row.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.torvatec.connected.lib.R;

public class HotCitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String[] hotCities;
    private de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView cityListener;

    public HotCitiesAdapter(de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView cityListener, Context context) {
        this.cityListener = cityListener;
        this.context = context;
        // Read once per adapter; getItemCount returns this array's length for the adapter's whole
        // life.
        hotCities = context.getResources().getStringArray(R.array.hot_cities_content);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_visited_or_hot_city, parent, false);
        return new CityItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityItemViewHolder cityHolder = (CityItemViewHolder) holder;
        final String cityName = hotCities[position];
        cityHolder.cityNameTextView.setText(cityName);
        // The listener sits on the whole cell layout, and the displayed string is exactly what is
        // passed to loadDealers.
        cityHolder.cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityListener.loadDealers(cityName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotCities.length;
    }
}
