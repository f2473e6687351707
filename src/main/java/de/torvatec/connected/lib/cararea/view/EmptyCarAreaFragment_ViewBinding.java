/*
 * Binds and later clears the add-vehicle button field of an EmptyCarAreaFragment. The constructor
 * needs the inflated fragment_empty_car_area layout, and unbind works only once.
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
 * @see EmptyCarAreaFragment
 */
public class EmptyCarAreaFragment_ViewBinding<T extends EmptyCarAreaFragment> implements Unbinder {
    protected T target;

    @UiThread
    public EmptyCarAreaFragment_ViewBinding(T object, View view) {
        this.target = object;
        // Throws if add_vehicle_button is missing from the layout or is not a Button.
        object.addVehicleButton = Utils.findRequiredViewAsType(view, R.id.add_vehicle_button, "field 'addVehicleButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T object = this.target;
        // A repeated unbind is reported as an error rather than ignored.
        if (object == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        object.addVehicleButton = null;
        this.target = null;
    }
}
