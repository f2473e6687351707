/*
 * Card with one add-vehicle button: initialize inflates the layout and binds the button, and
 * setData then attaches the caller's click listener.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

/**
 * Card with a button for adding a new vehicle.
 */
public class AddNewVehicleCard extends VehicleCard {
    @BindView(R.id.add_vehicle_card_button)
    Button addVehicle;

    public AddNewVehicleCard(Context context) {
        super(context);

    }

    @Override
    protected void initialize() {
        inflate(getContext(), R.layout.card_add_vehicle, this);
        ButterKnife.bind(this);
    }

    public void setData(View.OnClickListener onClickListener) {
        // addVehicle stays null until initialize has bound it, so setData works only after that.
        addVehicle.setOnClickListener(onClickListener);
    }
}
