/*
 * Shows a list of strings in a RecyclerView, one item_charging_details_list_item row per string,
 * with the row's single TextView set to the string at its position.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.views;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

import java.util.List;

public class ChargingStationDetailsListAdapter extends RecyclerView.Adapter<ChargingStationDetailsListAdapter.ChargingDetailsItemViewHolder> {

    /**
     * Stored by reference, and the item count and bound text are read from it on demand, so
     * changes appear only after the RecyclerView is notified.
     */
    private List<String> details;

    public ChargingStationDetailsListAdapter(List<String> details) {
        this.details = details;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public ChargingDetailsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDetailsItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ChargingDetailsItemViewHolder holder, int position) {
        bindDetailsItem(holder, position);
    }

    public ChargingDetailsItemViewHolder createDetailsItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charging_details_list_item, parent, false);
        return new ChargingDetailsItemViewHolder(view);
    }

    public void bindDetailsItem(ChargingDetailsItemViewHolder holder, int position) {
        String item = details.get(position);
        // Rebinding overwrites the text, so recycled rows never keep an earlier string.
        holder.textView.setText(item);
    }

    static class ChargingDetailsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.charging_details_list_item_text) TextView textView;

        /**
         * ButterKnife.bind fills textView from the inflated row, and the private constructor is
         * still callable from the enclosing adapter.
         */
        private ChargingDetailsItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
