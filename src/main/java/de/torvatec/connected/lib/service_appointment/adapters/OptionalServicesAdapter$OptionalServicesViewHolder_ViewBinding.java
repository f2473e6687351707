/*
 * Binds the optional service row's checkbox, title text view and bottom divider from an inflated
 * row, and clears them again. The constructor looks each view up by id and keeps the holder.
 * unbind nulls all three fields and the holder, so a second unbind throws IllegalStateException.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class OptionalServicesAdapter$OptionalServicesViewHolder_ViewBinding<T extends OptionalServicesAdapter.OptionalServicesViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OptionalServicesAdapter$OptionalServicesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the row lacks the id. The two typed lookups also fail if
    // the view has another class.
    target.optionalServiceCheckBox = Utils.findRequiredViewAsType(source, R.id.optional_services_item, "field 'optionalServiceCheckBox'", CheckBox.class);
    target.optionalServiceItemTitle = Utils.findRequiredViewAsType(source, R.id.optional_service_item_title, "field 'optionalServiceItemTitle'", TextView.class);
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.optionalServiceCheckBox = null;
    target.optionalServiceItemTitle = null;
    target.lineBottom = null;

    this.target = null;
  }
}
