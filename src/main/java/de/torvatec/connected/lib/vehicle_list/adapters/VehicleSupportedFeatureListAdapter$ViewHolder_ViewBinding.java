/*
 * Connects a feature-list row holder to its layout: the constructor finds the feature_name text
 * view in the row and stores it on the holder, and unbind releases both references.
 */
package de.torvatec.connected.lib.vehicle_list.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class VehicleSupportedFeatureListAdapter$ViewHolder_ViewBinding<T extends VehicleSupportedFeatureListAdapter.ViewHolder>
        implements Unbinder {
   protected T target;

   @UiThread
   public VehicleSupportedFeatureListAdapter$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;
      target.featureName = Utils.findRequiredViewAsType(source, R.id.feature_name, "field 'featureName'", TextView.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      // A second unbind call fails here because the first one already set target to null.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      target.featureName = null;
      this.target = null;
   }
}
