/*
 * Looks up the fragment's views by id in the inflated layout, stores them in its fields, and wires
 * a click on the locate button to onClickLocateVehicleButton. unbind undoes all of this.
 */
package de.torvatec.connected.lib.a4a_status.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.a4a_status_field.A4AMileageField;
import de.torvatec.connected.lib.common.widgets.a4a_status_field.A4AStatusField;

public class A4AStatusFragment_ViewBinding<T extends A4AStatusFragment> implements Unbinder {
    protected T target;

    /**
     * The button is also kept here so that unbind can remove its listener after the fragment's
     * field is already null.
     */
    private View locateVehicleView;

    @UiThread
    public A4AStatusFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The required lookups throw if the id is missing from the layout or the view has another
        // type. A broken layout therefore fails right at binding.
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.a4a_status_layout, "field 'statusLayout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.locate_vehicle_button, "field 'locateVehicleButton' and method 'onClickLocateVehicleButton'");
        target.locateVehicleButton = Utils.castView(view, R.id.locate_vehicle_button, "field 'locateVehicleButton'", Button.class);
        locateVehicleView = view;
        // The debouncing listener drops rapid repeat clicks, so onLocateVehicleClicked is not
        // fired twice by one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickLocateVehicleButton();
            }
        });
        target.currentMileageField = Utils.findRequiredViewAsType(source, R.id.current_mileage_field, "field 'currentMileageField'", A4AMileageField.class);
        target.averageSpeedField = Utils.findRequiredViewAsType(source, R.id.average_speed_field, "field 'averageSpeedField'", A4AStatusField.class);
        target.averageConsumptionField = Utils.findRequiredViewAsType(source, R.id.average_consumption_field, "field 'averageConsumptionField'", A4AStatusField.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end, so a second unbind call returns here and does nothing.
        if (target == null) {
            return;
        }
        target.statusLayout = null;
        target.locateVehicleButton = null;
        target.currentMileageField = null;
        target.averageSpeedField = null;
        target.averageConsumptionField = null;

        // Removing the listener stops the button from keeping a reference to the fragment.
        locateVehicleView.setOnClickListener(null);
        locateVehicleView = null;

        this.target = null;
    }
}
