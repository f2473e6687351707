/*
 * Binds and clears the add-vehicle button field of a NonCDVehicleFragment. It requires the
 * fragment_non_cd_vehicle view, and unbind may run only once.
 */
package de.torvatec.connected.lib.cararea.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

/**
 * @see NonCDVehicleFragment
 */
public final class NonCDVehicleFragment_ViewBinding implements Unbinder {
    private NonCDVehicleFragment target;

    @UiThread
    public NonCDVehicleFragment_ViewBinding(NonCDVehicleFragment target, View source) {
        this.target = target;
        // Throws if add_obd_vehicle_button is missing or is not a Button.
        target.addVehicleButton = Utils.findRequiredViewAsType(source, R.id.add_obd_vehicle_button,
                "field 'addVehicleButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NonCDVehicleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target field is cleared before the button field, working from a local copy, so a
        // second unbind call throws.
        this.target = null;

        target.addVehicleButton = null;
    }
}
