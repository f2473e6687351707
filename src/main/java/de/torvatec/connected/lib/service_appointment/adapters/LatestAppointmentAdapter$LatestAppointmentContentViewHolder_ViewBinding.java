/*
 * Binds the content view holder's service text view from an inflated row and clears it again. The
 * constructor looks the view up by id and keeps the holder. unbind nulls the field and forgets the
 * holder, so it can run only once per binding.
 */
package de.torvatec.connected.lib.service_appointment.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class LatestAppointmentAdapter$LatestAppointmentContentViewHolder_ViewBinding<T extends LatestAppointmentAdapter.LatestAppointmentContentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LatestAppointmentAdapter$LatestAppointmentContentViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Fails at bind time if the row has no view with this id or that view is not a TextView. The
    // field name goes into the error message.
    target.latestAppointmentServiceTextView = Utils.findRequiredViewAsType(source, R.id.latest_appointment_service_text_view, "field 'latestAppointmentServiceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.latestAppointmentServiceTextView = null;

    this.target = null;
  }
}
