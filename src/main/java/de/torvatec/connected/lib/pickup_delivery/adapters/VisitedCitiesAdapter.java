/*
 * Shows a list of KeywordItem entries as tappable rows, using rows inflated from
 * item_visited_or_hot_city. Each bound row shows the item's keyword, and a tap passes that same
 * text to the view model's loadDealers. The row count is read once, in the constructor, from the
 * list given there.
 */
package de.torvatec.connected.lib.pickup_delivery.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItem;
import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView;

import java.util.ArrayList;

public class VisitedCitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final CnDealersSearchResultsView viewModel;
    private ArrayList<KeywordItem> cities;
    private Context context;
    /**
     * Size of the list at construction time, or 0 for a null or empty list. When it is 0,
     * onBindViewHolder is never called, so a null list is never read.
     */
    private int itemCount;

    public VisitedCitiesAdapter(CnDealersSearchResultsView viewModel, ArrayList<KeywordItem> list, Context context) {
        this.viewModel = viewModel;
        this.cities = list;
        this.context = context;
        if (list == null) {
            this.itemCount = 0;
        } else if (list.isEmpty()) {
            this.itemCount = 0;
        } else {
            this.itemCount = list.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CityItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_visited_or_hot_city, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CityItemViewHolder cityItemViewHolder = (CityItemViewHolder) viewHolder;
        // A null entry is skipped, so the row keeps whatever text and click listener it had from
        // an earlier binding.
        KeywordItem item = this.cities.get(i);
        if (item != null) {
            // The keyword is captured in a final local so that the listener sends the text shown
            // on the row. Because it does not look up the position later, a click on a row that
            // has since been rebound still sends that row's current city.
            final String cityName = item.getKeyword();
            cityItemViewHolder.cityNameTextView.setText(cityName);
            cityItemViewHolder.cityLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VisitedCitiesAdapter.this.viewModel.loadDealers(cityName);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }
}
