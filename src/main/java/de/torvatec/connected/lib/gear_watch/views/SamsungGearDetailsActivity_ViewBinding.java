/*
 * ButterKnife binding for SamsungGearDetailsActivity. The constructor finds the layout and the two
 * app views in the source view and fails if any of them is missing. It then attaches debounced
 * click listeners that call the activity's two store-listing handlers. The clicked views are kept
 * in fields, so unbind can detach their listeners and drop every reference. unbind may run only
 * once.
 */
package de.torvatec.connected.lib.gear_watch.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class SamsungGearDetailsActivity_ViewBinding<T extends SamsungGearDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131886230;

  private View view2131886231;

  @UiThread
  public SamsungGearDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.samsung_gear_details_activity_layout, "field 'layout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.connected_gear_app_view, "method 'openConnectedGearStoreListing'");
    view2131886230 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled.
    // This keeps a quick double tap from starting two store intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openConnectedGearStoreListing();
      }
    });
    view = Utils.findRequiredView(source, R.id.connected_watch_face_app_view, "method 'openConnectedWatchFaceStoreListing'");
    view2131886231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openConnectedWatchFaceStoreListing();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field lets the activity drop its reference to the layout once it is unbound.
    target.layout = null;

    view2131886230.setOnClickListener(null);
    view2131886230 = null;
    view2131886231.setOnClickListener(null);
    view2131886231 = null;

    this.target = null;
  }
}
