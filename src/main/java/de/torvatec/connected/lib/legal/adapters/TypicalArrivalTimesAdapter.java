/*
 * Shows typical arrival times in a RecyclerView, one row per list element with a weekday label and
 * its times. Rows are inflated when the view asks for them and filled by position from the list
 * given at construction. Taps on rows are not handled.
 */
package de.torvatec.connected.lib.legal.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.legal.models.TypicalArrivalTimeToDisplay;

import java.util.List;

public final class TypicalArrivalTimesAdapter extends RecyclerView.Adapter<TypicalArrivalTimesAdapter.TypicalArrivalTimesViewHolder> {

    private final List<TypicalArrivalTimeToDisplay> arrivalTimes;

    public TypicalArrivalTimesAdapter(List<TypicalArrivalTimeToDisplay> arrivalTimes) {
        this.arrivalTimes = arrivalTimes;
    }

    @Override
    public TypicalArrivalTimesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_typical_arrival_times, parent, false);
        return new TypicalArrivalTimesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypicalArrivalTimesViewHolder holder, int position) {
        holder.bind(arrivalTimes.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count reads the list's current size, so the list must not shrink without the
        // adapter being told, or onBindViewHolder would index past its end.
        return arrivalTimes.size();
    }


    public static final class TypicalArrivalTimesViewHolder extends RecyclerView.ViewHolder {

        private final TextView dayView;
        private final TextView timesView;

        public TypicalArrivalTimesViewHolder(View itemView) {
            super(itemView);

            // Both views are looked up once per holder and reused on every rebind of a recycled
            // row.
            dayView = itemView.findViewById(R.id.arrival_day_text_view);
            timesView = itemView.findViewById(R.id.arrival_times_text_view);
        }

        public final void bind(TypicalArrivalTimeToDisplay arrivalTime) {
            dayView.setText(arrivalTime.getDayOfTheWeek());
            timesView.setText(arrivalTime.getArrivalTimes());
        }
    }

}
