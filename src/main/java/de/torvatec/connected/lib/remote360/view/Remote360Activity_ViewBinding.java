/*
 * Binds the Remote360 layout views into fields of a Remote360Activity and wires five of them to
 * its click handlers. The constructor looks up each view by id in source and assigns it to the
 * target. In the same pass it attaches one of the $1 to $5 listeners to the warning sign, the
 * capture-and-share button, the center-car button, the timestamp and location layout, and the
 * error text. The views that carry listeners are also held in private fields. unbind reverses all
 * of this: it nulls every target field, then detaches and drops the five listeners, and last drops
 * the target.
 */
package de.torvatec.connected.lib.remote360.view;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.button.AnimatableLoadingButton;

public class Remote360Activity_ViewBinding<T extends Remote360Activity>
  implements Unbinder
{
  protected T target;
  private View captureViewAndShareView;
  private View centerCarView;
  private View errorMessageView;
  private View timestampGeoView;
  private View warningSignView;
  
  @UiThread
  public Remote360Activity_ViewBinding(final T target, View source)
  {
    this.target = target;
    // Fields without handlers use findRequiredViewAsType, which looks up and casts in one step and
    // throws if either the lookup or the cast fails.
    target.bowl_holder = Utils.findRequiredViewAsType(source, R.id.remote_360_bowl_holder, "field 'bowl_holder'", RelativeLayout.class);
    target.bowlInitializingProgressBar = Utils.findRequiredViewAsType(source, R.id.remote_360_bowl_initializing_progressbar, "field 'bowlInitializingProgressBar'", ProgressBar.class);
    target.driverDisabledLayout = Utils.findRequiredViewAsType(source, R.id.remote_360_driver_disabled_layout, "field 'driverDisabledLayout'", LinearLayout.class);
    target.refresh3DViewButton = Utils.findRequiredViewAsType(source, R.id.remote_360_refresh_view_animated_button_layout, "field 'refresh3DViewButton'", AnimatableLoadingButton.class);
    // Clickable views are looked up untyped first, so the same View can be cast for the field and
    // also stored for removing its listener later.
    View view = Utils.findRequiredView(source, R.id.remote_360_warning_sign_image_view, "field 'warningSignImageView' and method 'warningSignImageViewClicked'");
    target.warningSignImageView = Utils.castView(view, R.id.remote_360_warning_sign_image_view, "field 'warningSignImageView'", ImageView.class);
    // This reference lets unbind clear the listener after the target's field has already been set
    // to null.
    this.warningSignView = view;
    view.setOnClickListener(new Remote360Activity_ViewBinding$1(this, target));
    // The local variable view is reused for each clickable view, and each reference is saved to
    // its own field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.remote_360_capture_view_and_share_button, "field 'captureViewAndShareButton' and method 'captureViewAndShareButtonClicked'");
    target.captureViewAndShareButton = Utils.castView(view, R.id.remote_360_capture_view_and_share_button, "field 'captureViewAndShareButton'", FloatingActionButton.class);
    this.captureViewAndShareView = view;
    view.setOnClickListener(new Remote360Activity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.remote_360_center_car_button, "field 'centerCarButton' and method 'centerCarButtonClicked'");
    target.centerCarButton = Utils.castView(view, R.id.remote_360_center_car_button, "field 'centerCarButton'", FloatingActionButton.class);
    this.centerCarView = view;
    view.setOnClickListener(new Remote360Activity_ViewBinding$3(this, target));
    // Only the surrounding layout takes clicks, not this text view itself.
    target.timestampGeoTextView = Utils.findRequiredViewAsType(source, R.id.remote_360_timestamp_geo_text_view, "field 'timestampGeoTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remote_360_timestamp_geo_layout, "field 'timestampGeoTextLayout' and method 'timestampGeoTextLayoutClicked'");
    target.timestampGeoTextLayout = Utils.castView(view, R.id.remote_360_timestamp_geo_layout, "field 'timestampGeoTextLayout'", LinearLayout.class);
    this.timestampGeoView = view;
    view.setOnClickListener(new Remote360Activity_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, R.id.remote_360_errors_text_view, "field 'errorMessageTextView' and method 'errorMessageTextViewClicked'");
    target.errorMessageTextView = Utils.castView(view, R.id.remote_360_errors_text_view, "field 'errorMessageTextView'", TextView.class);
    this.errorMessageView = view;
    view.setOnClickListener(new Remote360Activity_ViewBinding$5(this, target));
    target.remote360SnackbarRootLayout = Utils.findRequiredViewAsType(source, R.id.remote_360_snackbar_root_layout, "field 'remote360SnackbarRootLayout'", LinearLayout.class);
  }

  // Releases the bound views and the click listeners.
  @Override
  public void unbind()
  {
    T target = this.target;
    // Returns at once on a repeated unbind, because the last line sets target to null.
    if (target == null) {
      return;
    }
    target.bowl_holder = null;
    target.bowlInitializingProgressBar = null;
    target.driverDisabledLayout = null;
    target.refresh3DViewButton = null;
    target.warningSignImageView = null;
    target.captureViewAndShareButton = null;
    target.centerCarButton = null;
    target.timestampGeoTextView = null;
    target.timestampGeoTextLayout = null;
    target.errorMessageTextView = null;
    target.remote360SnackbarRootLayout = null;
    // Listeners are removed through the saved views because the target's fields were set to null
    // above, and removing them keeps a later click from reaching an unbound activity.
    this.warningSignView.setOnClickListener(null);
    this.warningSignView = null;
    this.captureViewAndShareView.setOnClickListener(null);
    this.captureViewAndShareView = null;
    this.centerCarView.setOnClickListener(null);
    this.centerCarView = null;
    this.timestampGeoView.setOnClickListener(null);
    this.timestampGeoView = null;
    this.errorMessageView.setOnClickListener(null);
    this.errorMessageView = null;
    this.target = null;
  }
}
