/*
 * Shows learned destinations in a RecyclerView, one row per list element with its name and
 * address, and reports taps through a callback. Rows are inflated when the view asks for them.
 * Each bind takes the element at the row's position and hands the holder both that destination and
 * the shared callback, which the holder wraps in a fresh click listener.
 */
package de.torvatec.connected.lib.legal.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.legal.models.LearnedDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LearnedDestinationsAdapter extends RecyclerView.Adapter<LearnedDestinationsAdapter.LearnedDestinationsViewHolder> {

    private final List<LearnedDestination> destinations;
    private final Function1<LearnedDestination, Unit> listener;

    public LearnedDestinationsAdapter(List<LearnedDestination> learnedDestinations, Function1<? super LearnedDestination, Unit> listener) {
        this.destinations = learnedDestinations;
        // The unchecked cast narrows the wildcard callback type so it can be stored and passed to
        // bind. The callback only ever receives LearnedDestination values.
        this.listener = (Function1<LearnedDestination, Unit>) listener;
     }

    @Override
    public LearnedDestinationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learned_destination, parent, false);
        return new LearnedDestinationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LearnedDestinationsViewHolder holder, int position) {
        holder.bind(destinations.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return destinations.size();
    }

    public static final class LearnedDestinationsViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView addressView;

        public LearnedDestinationsViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.learned_destination_name_text_view);
            addressView = itemView.findViewById(R.id.learned_destination_address_text_view);
        }

        public final void bind(LearnedDestination destination, Function1<? super LearnedDestination, Unit> listener) {
            nameView.setText(destination.getName());
            addressView.setText(destination.getAddress());
            // A new listener replaces any listener from an earlier bind, so a recycled row reports
            // the destination it currently shows rather than the one it first held.
            itemView.setOnClickListener(new DestinationClickListener(listener, destination));
        }
    }

}
