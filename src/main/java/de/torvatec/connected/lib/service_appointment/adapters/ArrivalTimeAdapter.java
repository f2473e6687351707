/*
 * Shows ten fixed hourly arrival slots, 9:00 to 18:00, in a RecyclerView and lets the user pick
 * one. A tap stores the row's position, redraws the old and new rows so that one row at a time
 * carries the accent colour, and reports the chosen hour to the booking view model. clearSelection
 * reverses this and reports null instead.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentBookingViewModel;

public class ArrivalTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String[] arrivalTimes = new String[]{"9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00"};

    private final Context context;

    /**
     * A value of -1 means no slot is chosen. onBindViewHolder compares each position with this
     * value to pick the highlight or the default colours.
     */
    private int selectedPosition = -1;
    private final AppointmentBookingViewModel viewModel;

    public ArrivalTimeAdapter(AppointmentBookingViewModel viewModel, Context context) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        TextView v = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrival_time, parent, false);
        return new ArrivalTimeItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrivalTimeItemViewHolder viewHolder = (ArrivalTimeItemViewHolder) holder;

        // The bound position is kept as the view's tag so the shared click listener can read which
        // row was tapped.
        viewHolder.textView.setTag(position);
        viewHolder.textView.setText(arrivalTimes[position]);
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldSelectedPosition = selectedPosition;
                selectedPosition = (int) v.getTag();
                // Both rows are redrawn so onBindViewHolder can drop the old highlight and paint
                // the new one. For example, tapping position 3 reports 9 + 3 = 12, the 12:00 slot.
                notifyItemChanged(oldSelectedPosition);
                notifyItemChanged(selectedPosition);
                // slots start at 9:00, one per hour
                viewModel.onTimeSelected(9 + selectedPosition);
            }
        });

        // Both branches set both colours, because a recycled view may still carry the other
        // state's colours.
        if (selectedPosition == position) {
            viewHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            viewHolder.textView.setTextColor(Color.BLACK);
        } else {
            viewHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.ash));
            viewHolder.textView.setTextColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        return arrivalTimes.length;
    }

    public void clearSelection() {
        int oldSelectedPosition = selectedPosition;
        selectedPosition = -1;
        // Null tells the view model that no arrival time is chosen.
        notifyItemChanged(oldSelectedPosition);
        viewModel.onTimeSelected(null);
    }

    private static class ArrivalTimeItemViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ArrivalTimeItemViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
