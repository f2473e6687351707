/*
 * Shows a header row followed by one checkbox row per optional service, and reports the checked
 * services to an AppointmentBookingViewModel. setOptionalServices installs the list and must run
 * before any bind or selection push, because it creates the list that collects selections. Each
 * checkbox change writes the selected flag into the OptionalServiceItem at the index stored in the
 * checkbox tag. It then pushes the whole recomputed selection to the view model. The checked state
 * lives in the items, and each bind copies it back onto the checkbox, so a recycled row shows its
 * own item's state.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceItem;
import de.torvatec.connected.lib.service_appointment.model.OptionalServiceItem;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentBookingViewModel;

import java.util.ArrayList;

/**
 * Shows the list of possible services to be chosen for an appointment.
 */
public class OptionalServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<OptionalServiceItem> optionalServices;
    /**
     * Reused result list. collectSelectedServices clears and refills this same object, and this
     * object is what the view model receives on every push.
     */
    private ArrayList<MaintenanceItem> selectedServices;
    private AppointmentBookingViewModel listener;

    public OptionalServicesAdapter(AppointmentBookingViewModel listener) {
        this.listener = listener;
    }

    public void setOptionalServices(ArrayList<OptionalServiceItem> optionalServices) {
        this.optionalServices = optionalServices;
        // Sized to the service count as a capacity hint. A null list gives an empty selection, and
        // getItemCount then returns 0.
        this.selectedServices = new ArrayList<MaintenanceItem>(optionalServices == null ? 0 : optionalServices.size());
        // Pushes at once, so the view model's selection matches the new list. It is empty unless
        // items arrive already marked selected.
        pushSelection();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_services_header, parent, false);
                holder = new OptionalServicesHeaderViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_services, parent, false);
                holder = new OptionalServicesViewHolder(view);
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
                // Position 0 is the header, so adapter position 1 shows item 0.
                final OptionalServiceItem item = optionalServices.get(position - 1);
                OptionalServicesViewHolder contentViewHolder = (OptionalServicesViewHolder) holder;
                // The listener reads the item index from this tag when the box is toggled, instead
                // of using the bind position.
                contentViewHolder.optionalServiceCheckBox.setTag(position - 1);
                contentViewHolder.optionalServiceCheckBox.setChecked(item.getSelected());
                contentViewHolder.optionalServiceItemTitle.setText(item.getServiceName());
                // Hides the divider under the last row. With 3 services, position 3 shows the last
                // item and gets no line.
                contentViewHolder.lineBottom.setVisibility(position == optionalServices.size() ? View.INVISIBLE : View.VISIBLE);

                contentViewHolder.optionalServiceCheckBox
                        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView,
                                                         boolean isChecked) {
                                final int position = (Integer) buttonView.getTag();
                                // Here position is the item index read from the tag, not the
                                // adapter position.
                                optionalServices.get(position).setSelected(isChecked);
                                pushSelection();
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no header either. Otherwise there is one header plus one row per
        // service.
        return optionalServices == null ? 0 : optionalServices.size() + 1;
    }

    /**
     * Returns 0 for the header (position index == 0)
     * and 1 for an item (position index != 0) of the service list.
     */
    @Override
    public int getItemViewType(int position) {
        int resultValue;
        if (position == 0) {
            resultValue = 0;
        } else {
            resultValue = 1;
        }
        return resultValue;
    }

    /**
     * Builds the selection in list order from the items whose flag is set. With no services the
     * result is empty.
     */
    private ArrayList<MaintenanceItem> collectSelectedServices() {
        selectedServices.clear();
        if (optionalServices != null) {
            for (OptionalServiceItem optionalService : optionalServices) {
                if (optionalService.getSelected()) {
                    selectedServices.add(optionalService.getService());
                }
            }
        }
        return selectedServices;
    }

    private void pushSelection() {
        // The view model gets the MaintenanceItem of each selected entry, not the
        // OptionalServiceItem wrappers.
        listener.setAvailableAppointments(collectSelectedServices());
    }

    static class OptionalServicesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.optional_services_item)
        CheckBox optionalServiceCheckBox;
        @BindView(R.id.optional_service_item_title)
        TextView optionalServiceItemTitle;
        @BindView(R.id.line_bottom)
        View lineBottom;

        OptionalServicesViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private static class OptionalServicesHeaderViewHolder extends RecyclerView.ViewHolder {

        View headerView;

        OptionalServicesHeaderViewHolder(View itemView) {
            super(itemView);
            this.headerView = itemView;
        }
    }
}
