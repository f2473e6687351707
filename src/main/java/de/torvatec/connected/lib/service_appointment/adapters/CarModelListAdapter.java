/*
 * Shows a selectable list of car models in a RecyclerView and reports the model the user taps to
 * the view model. The constructor subscribes the adapter to the view model's stream. Each emitted
 * list replaces the shown models and redraws every row. A row's radio button is checked for the
 * item tapped in this adapter. Until a tap happens, the row whose model matches the user profile's
 * internal car model is checked instead.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.response.CarModelItem;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentListViewModel;

import java.util.ArrayList;

import rx.Observer;

/**
 * This class provides car models as underlying data and takes care of managing the user
 * interface associated with each car model item.
 */
public class CarModelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Observer {

    /**
     * Starts empty so getItemCount returns zero before the first emission; a later null list from
     * setCarModels is also counted as zero rows.
     */
    private ArrayList<CarModelItem> carModels = new ArrayList<>();

    private AppointmentListViewModel modelSelection;

    private UserProfile selectionSource;

    private CarModelItem selectedItem;

    /**
     * Constructor.
     */
    public CarModelListAdapter(
            @NonNull AppointmentListViewModel carModelSelectionListener,
            @Nullable UserProfile userProfile
    ) {
        this.modelSelection = carModelSelectionListener;
        this.selectionSource = userProfile;
        // Each value the stream emits is handed to onNext, which turns it into the shown list.
        carModelSelectionListener.observeOpenAppointments().subscribe(this);
    }

    /**
     * Create the view for rendering a single car model item in the car model list.
     *
     * @param parent Parent ViewGroup.
     * @param viewType View type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        final View itemLayoutView = LayoutInflater.from(context).inflate(
                R.layout.item_car_model, parent, false);

        return new CarModelItemViewHolder(itemLayoutView);
    }

    /**
     * Bind a view for a single car model item.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder itemViewHolder, final int position) {
        final CarModelItem item = carModels.get(position);
        final CarModelItemViewHolder viewHolder = (CarModelItemViewHolder)itemViewHolder;

        viewHolder.carModelName.setTag(position);
        viewHolder.carModelName.setText(item.getModel());
        // Reset first because a recycled holder keeps the checked state of the row it showed
        // before, and the profile fallback below only ever sets it to true.
        viewHolder.selectModelRadioButton.setChecked(false);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the null check, so the row shows as selected even
                // when there is no view model to notify.
                selectedItem = item;
                // Rebinding every row is what unchecks the previously selected row and checks the
                // tapped one.
                notifyDataSetChanged();
                if (modelSelection == null) { return; }
                modelSelection.onAppointmentAdded(item);
            }
        });

        if (selectedItem != null) {
            // Compared by identity, so after a new list arrives an equal but distinct object is
            // not shown as checked.
            viewHolder.selectModelRadioButton.setChecked(item == selectedItem);
            return;
        }

        // Fallback used only while nothing was tapped: a profile model of "abc" checks each row
        // whose getBmwCarModel equals "abc". A null profile or an empty model leaves all rows
        // unchecked.
        if (selectionSource == null) { return; }
        String selectedModel = selectionSource.getInternalCarModel();
        if (TextUtils.isEmpty(selectedModel)) { return; }
        if (!selectedModel.equals(item.getBmwCarModel())) { return; }

        viewHolder.selectModelRadioButton.setChecked(true);
    }

    @Override
    public int getItemCount() {
        return (carModels == null) ? 0 : carModels.size();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(final Throwable e) {

    }

    @Override
    public void onNext(final Object o) {
        // Values must be ArrayLists of CarModelItem; the cast does not check the element type.
        setCarModels((ArrayList<CarModelItem>) o);
    }

    public void setCarModels(final ArrayList<CarModelItem> modelItems) {
        this.carModels = modelItems;
        this.notifyDataSetChanged();
    }

    static class CarModelItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_model_radio_button)
        RadioButton selectModelRadioButton;

        @BindView(R.id.car_model_name)
        TextView carModelName;

        CarModelItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
