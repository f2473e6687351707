/*
 * Assigns the add button of an AddNewVehicleCard from its source view and clears it on unbind.
 * unbind can succeed only once, since it nulls target and a repeated call throws
 * IllegalStateException.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;


public class AddNewVehicleCard_ViewBinding<T extends AddNewVehicleCard> implements Unbinder {
  protected T target;

  @UiThread
  public AddNewVehicleCard_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the layout lacks add_vehicle_card_button or if that view is not a Button.
    target.addVehicle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.add_vehicle_card_button, "field 'addVehicle'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addVehicle = null;

    this.target = null;
  }
}
