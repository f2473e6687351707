/*
 * Connects a ChargingOptionViewHolder to its row view. The constructor looks up the name and
 * available plugs TextViews by id and assigns them to the holder, and unbind later clears them.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class ChargingOptionsAdapter$ChargingOptionViewHolder_ViewBinding<T extends ChargingOptionsAdapter.ChargingOptionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChargingOptionsAdapter$ChargingOptionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails when the view lacks the id or the view is not a TextView, and the quoted
    // field name is used in that error.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.charging_option_item_name, "field 'nameTextView'", TextView.class);
    target.availablePlugsTextView = Utils.findRequiredViewAsType(source, R.id.charging_option_item_available_plugs, "field 'availablePlugsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTextView = null;
    target.availablePlugsTextView = null;

    this.target = null;
  }
}
