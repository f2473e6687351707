/*
 * Feeds a list of charging options to a RecyclerView. Each row inflates item_charging_option. On
 * every bind it wraps the option at that position in a new ChargingOptionViewModel, then writes
 * the name, a formatted plug count, and a text color chosen from the view model's availability
 * color.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels.ChargingOption;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels.ChargingOptionViewModel;

import java.util.List;

public class ChargingOptionsAdapter extends RecyclerView.Adapter<ChargingOptionsAdapter.ChargingOptionViewHolder> {

    /**
     * Held by reference, and the row count and each bound row come straight from this list.
     */
    private List<PointOfInterest.ChargingStationInfo.ChargingOption> options;
    /**
     * Used to resolve the plug count format string and the two indicator colors.
     */
    private Context context;

    public ChargingOptionsAdapter(List<PointOfInterest.ChargingStationInfo.ChargingOption> options, Context context) {
        this.options = options;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public ChargingOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChargingOptionViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ChargingOptionViewHolder holder, int position) {
        bindChargingOption(holder, position);
    }

    public ChargingOptionViewHolder createChargingOptionViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charging_option, parent, false);
        return new ChargingOptionViewHolder(view);
    }

    public void bindChargingOption(ChargingOptionViewHolder holder, int position) {
        // A view model is built on each bind rather than cached, so the color follows the option's
        // plug count at the time the row is bound.
        ChargingOption option = new ChargingOptionViewModel(options.get(position));
        bindOption(holder, option);
    }

    private void bindOption(ChargingOptionViewHolder holder, ChargingOption option) {
        holder.nameTextView.setText(option.getName());

        Integer availablePlugs = option.getAvailablePlugs();
        if (availablePlugs != null) {
            // The string resource is the format pattern and the count is its only argument;
            // formatting uses the default locale.
            holder.availablePlugsTextView.setText(String.format(context.getString(R.string.location_details_charging_stations_available_plugs),
                    availablePlugs));
        } else {
            // An unknown count clears the text, so a recycled row does not keep the previous
            // option's count.
            holder.availablePlugsTextView.setText("");
        }

        if (null != option.getColor()) {
            // With 3 available plugs the available indicator color is used, and with 0 the
            // none-available color is used.
            switch (option.getColor()) {
                case PLUGS_AVAILABLE_COLOR:
                    holder.availablePlugsTextView.setTextColor(ContextCompat
                            .getColor(context, R.color.chargingStationDetailsPlugsAvailableIndicator));
                    break;
                case NO_PLUGS_AVAILABLE_COLOR:
                    holder.availablePlugsTextView.setTextColor(ContextCompat
                            .getColor(context, R.color.chargingStationDetailsNoPlugsAvailableIndicator));
                    break;
            }
        }
    }

    static class ChargingOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.charging_option_item_name)
        TextView nameTextView;

        @BindView(R.id.charging_option_item_available_plugs)
        TextView availablePlugsTextView;

        /**
         * The constructor is private but still callable from the outer adapter's create method;
         * ButterKnife.bind fills the two annotated TextViews.
         */
        private ChargingOptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
