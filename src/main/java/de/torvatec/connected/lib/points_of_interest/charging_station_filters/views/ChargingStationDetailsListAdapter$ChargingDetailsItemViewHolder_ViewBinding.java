/*
 * Connects a ChargingDetailsItemViewHolder to its row view by looking up its single TextView by
 * id, and clears that reference again on unbind.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class ChargingStationDetailsListAdapter$ChargingDetailsItemViewHolder_ViewBinding<T extends ChargingStationDetailsListAdapter.ChargingDetailsItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChargingStationDetailsListAdapter$ChargingDetailsItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the layout has no such id or that view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.charging_details_list_item_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;

    this.target = null;
  }
}
