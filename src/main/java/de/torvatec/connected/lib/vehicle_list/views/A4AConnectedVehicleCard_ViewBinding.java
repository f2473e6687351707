/*
 * Wires the four view fields of an A4AConnectedVehicleCard to views found by id in a source view,
 * and clears them again on unbind. The constructor does every lookup at once. unbind nulls the
 * fields and the stored target so the card stops holding the views, and a second call throws
 * because target is already null.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;


public class A4AConnectedVehicleCard_ViewBinding<T extends A4AConnectedVehicleCard> implements Unbinder {
  protected T target;

  @UiThread
  public A4AConnectedVehicleCard_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class, so the
    // layout must contain all four views.
    target.authorizedByTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_authorized_by_text_view, "field 'authorizedByTextView'", TextView.class);
    target.vehicleType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_type_text_view, "field 'vehicleType'", TextView.class);
    target.vehicleImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_image_view, "field 'vehicleImage'", ImageView.class);
    target.selectVehicleButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.select_vehicle_button, "field 'selectVehicleButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authorizedByTextView = null;
    target.vehicleType = null;
    target.vehicleImage = null;
    target.selectVehicleButton = null;

    this.target = null;
  }
}
