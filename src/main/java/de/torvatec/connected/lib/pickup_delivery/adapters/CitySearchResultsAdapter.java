/*
 * Lists city search results from the view model's selected-dealers stream, one row per city. When
 * the stream emits an empty list, it shows a single non-clickable no-results row instead. Each
 * emission either switches into no-results mode or replaces visibleCities and leaves that mode,
 * then redraws the whole list. Tapping a row passes that city's id to loadDealers.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.pickup_delivery.responses.City;

public class CitySearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView cityListener;
    private Context context;
    private rx.subscriptions.CompositeSubscription subscriptions;

    private List<City> visibleCities = new ArrayList<>();
    /**
     * When set, this flag overrides visibleCities in the count, view type and binding; the
     * previous list is kept but not shown.
     */
    private boolean showingNoResults = false;

    public CitySearchResultsAdapter(de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView cityListener, Context context, rx.subscriptions.CompositeSubscription subscriptions) {
        this.cityListener = cityListener;
        this.context = context;
        this.subscriptions = subscriptions;
        subscribeToSearch();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_city_search_results, parent, false);
        return new CitySearchResultsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CitySearchResultsViewHolder cityHolder = (CitySearchResultsViewHolder) holder;

        if (showingNoResults) {
            cityHolder.cityNameTextView.setText(context.getText(R.string.nearby_destinations_contact_search_no_results));
            // Holders are reused, so clickability is reset on both branches rather than set only
            // once.
            cityHolder.itemView.setClickable(false);
        } else {
            cityHolder.itemView.setClickable(true);
            // The id is shown as the row text and passed on tap.
            final String cityName = visibleCities.get(position).getId();
            cityHolder.cityNameTextView.setText(cityName);
            cityHolder.cityNameTextView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cityListener.loadDealers(cityName);
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        // Before the first emission the list is empty, so no rows are shown.
        return (showingNoResults) ? 1 : visibleCities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both types inflate the same layout, but distinct types keep RecyclerView from reusing a
        // no-results holder for a result row in its recycled pool.
        return (showingNoResults) ? 1 : 0;
    }

    private void showNoResults() {
        showingNoResults = true;
        notifyDataSetChanged();
    }

    private void subscribeToSearch() {
        subscriptions.add(cityListener.getSelectedDealers().subscribe(new rx.functions.Action1<List<City>>() {
            @Override
            public void call(List<City> cities) {
                updateCities(cities);
            }

            public void updateCities(List<City> cities) {
                // An empty list switches to no-results mode and leaves visibleCities unchanged.
                if (cities.isEmpty()) {
                    showNoResults();
                } else {
                    showingNoResults = false;
                    visibleCities = cities;
                }

                notifyDataSetChanged();
            }
        }));
    }
}
