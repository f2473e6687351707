/*
 * Lists ten fixed mileage values as radio rows and reports the one the user taps. Each row binds
 * one value from the mileages array. A tap stores that value as selectedMileage, rebinds every row
 * so only the matching row's radio button is checked, and passes the value to the
 * TextPropertyHolder. setSelectedMileage lets the caller preset the choice.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.service_appointment.view_models.TextPropertyHolder;

/**
 * Shows the mileage values that can be selected.
 */
public class SelectMileageAdapter extends RecyclerView.Adapter {

    /**
     * The adapter position indexes this array directly, so getItemCount is its length, 10.
     */
    private static final String[] mileages = new String[]{
            "10000",
            "20000",
            "30000",
            "40000",
            "50000",
            "60000",
            "70000",
            "80000",
            "90000",
            "100000"
    };

    /**
     * Compared by string equality in showMileage. While it is null, every radio button is
     * unchecked.
     */
    private String selectedMileage;
    private TextPropertyHolder listener;

    public SelectMileageAdapter(TextPropertyHolder listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMileageViewHolder(parent, viewType);
    }

    public SelectMileageViewHolder createMileageViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_mileage, parent, false);

        return new SelectMileageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMileage((SelectMileageViewHolder) holder, position);
    }

    public void bindMileage(SelectMileageViewHolder holder, int position) {

        // Position runs from 0 to 9, giving "10000" at 0 and "100000" at 9.
        holder.bind(mileages[position]);
    }

    @Override
    public int getItemCount() {
        return mileages.length;
    }

    class SelectMileageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mileage_text_view)
        TextView mileageTextView;
        @BindView(R.id.select_radio_button)
        RadioButton selectRadioButton;

        SelectMileageViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(final String mileage) {
            showMileage(mileage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // notifyDataSetChanged is needed so the previously checked row is rebound and
                    // its radio button cleared.
                    selectedMileage = mileage;
                    notifyDataSetChanged();
                    listener.setText(mileage);
                }
            });
        }

        private void showMileage(String mileage) {
            // The raw value goes into the display_select_mileage string resource as its format
            // argument.
            mileageTextView.setText(
                    mileageTextView.getResources()
                            .getString(R.string.display_select_mileage,
                                    mileage));
            if (mileage.equals(selectedMileage)) {
                selectRadioButton.setChecked(true);
            } else {
                selectRadioButton.setChecked(false);
            }
        }

    }

    public void setSelectedMileage(String selectedMileage) {
        // Only stores the value; rows show it the next time they are bound.
        this.selectedMileage = selectedMileage;
    }
}
