/*
 * Binds the mileage row's radio button and text view from an inflated row and clears them again.
 * The constructor finds each view by id and keeps the holder. unbind nulls both fields and the
 * holder, and throws IllegalStateException if the bindings were already cleared.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class SelectMileageAdapter$SelectMileageViewHolder_ViewBinding<T extends SelectMileageAdapter.SelectMileageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectMileageAdapter$SelectMileageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if the row has no such id or the view is not a RadioButton.
    target.selectRadioButton = Utils.findRequiredViewAsType(source, R.id.select_radio_button, "field 'selectRadioButton'", RadioButton.class);
    target.mileageTextView = Utils.findRequiredViewAsType(source, R.id.mileage_text_view, "field 'mileageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectRadioButton = null;
    target.mileageTextView = null;

    this.target = null;
  }
}
