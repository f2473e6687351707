/*
 * Shows a list made of the appointment types, then one title row, then the available appointments,
 * all read from one ServiceAppointmentViewModel. getItemCount and getItemViewType derive this
 * layout from the two list sizes. onCreateViewHolder inflates a title or content row per view
 * type. onBindViewHolder maps a content position back to an index in one of the two lists. The
 * adapter calls the view model's getters on every count, type and bind, so all three see whatever
 * the lists hold at that moment.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.service_appointment.view_models.ServiceAppointmentViewModel;

/**
 * Shows the title and contents of latest service appointments.
 */
public class LatestAppointmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of both lists. The adapter keeps no copy and reads them through the getters each
     * time.
     */
    private ServiceAppointmentViewModel appointments;

    public LatestAppointmentAdapter(ServiceAppointmentViewModel appointments) {
        this.appointments = appointments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1, but getItemViewType only returns those
        // two.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_appointment_title,
                        parent, false);
                holder = new LatestAppointmentTitleViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_appointment_content,
                        parent, false);
                holder = new LatestAppointmentContentViewHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                break;
            case 1:
                LatestAppointmentContentViewHolder contentViewHolder =
                        (LatestAppointmentContentViewHolder) holder;
                // Positions before the title row index the appointment types directly.
                if (position < appointments.getAppointmentTypes().size()) {
                    contentViewHolder.latestAppointmentServiceTextView.setText(
                            appointments.getAppointmentTypes().get(position).getName());
                } else {
                    // After the title row, subtract the types count and the one title row. With 2
                    // types and 3 available appointments, positions 3 to 5 give indexes 0 to 2.
                    contentViewHolder.latestAppointmentServiceTextView.setText(
                            appointments.getAvailableAppointments()
                                    .get(position - appointments.getAppointmentTypes().size() - 1)
                                    .getName());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the title row. With 2 types and 3 available appointments this is 6; with
        // both lists empty it is 1, just the title.
        return appointments.getAppointmentTypes().size() + appointments.getAvailableAppointments().size() + 1;
    }

    /**
     * Returns 0 for the title row (position index == appointment types size)
     * and 1 for an item of the appointment list.
     */
    @Override
    public int getItemViewType(int position) {
        int resultValue;
        // The title sits right after the last type, so with no types it is the first row.
        if (position == appointments.getAppointmentTypes().size()) {
            resultValue = 0;
        } else {
            resultValue = 1;
        }
        return resultValue;
    }

    public static class LatestAppointmentContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.latest_appointment_service_text_view)
        TextView latestAppointmentServiceTextView;

        /**
         * ButterKnife fills the annotated text view field through the matching view binding class.
         */
        LatestAppointmentContentViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Title rows get no data in onBindViewHolder; the inflated layout is shown as is.
     */
    private static class LatestAppointmentTitleViewHolder extends RecyclerView.ViewHolder {

        LatestAppointmentTitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
