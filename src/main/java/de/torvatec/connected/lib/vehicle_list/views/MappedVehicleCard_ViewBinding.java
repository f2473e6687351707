/*
 * Assigns each view field of a MappedVehicleCard by looking up the view with the matching id under
 * source and casting it to the field's type. The constructor does all the binding at once, and
 * unbind later drops only the reference to the card.
 */
package de.torvatec.connected.lib.vehicle_list.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

/**
 * Generated Butterknife Class for {@link MappedVehicleCard}.
 */
public class MappedVehicleCard_ViewBinding<T extends MappedVehicleCard> implements Unbinder {
  /**
   * Kept only so unbind can clear it.
   */
  protected T target;

  @UiThread
  public MappedVehicleCard_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name goes into that failure message.
    target.carImageContainer = Utils.findRequiredViewAsType(source, R.id.vehicle_image_container, "field 'carImageContainer'", FrameLayout.class);
    target.vehicleType = Utils.findRequiredViewAsType(source, R.id.vehicle_type_text_view, "field 'vehicleType'", TextView.class);
    target.authorizedByTextView = Utils.findRequiredViewAsType(source, R.id.vehicle_authorized_by_text_view, "field 'authorizedByTextView'", TextView.class);
    target.vehicleImage = Utils.findRequiredViewAsType(source, R.id.vehicle_image_view, "field 'vehicleImage'", ImageView.class);
    target.featureList = Utils.findRequiredViewAsType(source, R.id.feature_list, "field 'featureList'", RecyclerView.class);
    target.selectVehicleButton = Utils.findRequiredViewAsType(source, R.id.select_vehicle_button, "field 'selectVehicleButton'", Button.class);
    target.carCloudFeatureList = Utils.findRequiredViewAsType(source, R.id.car_cloud_feature_list, "field 'carCloudFeatureList'", RecyclerView.class);
    target.carCloudFeatureLayout = Utils.findRequiredViewAsType(source, R.id.car_cloud_feature_layout, "field 'carCloudFeatureLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The card's view fields keep their references; only this binding lets go of the card.
    target = null;
  }
}
