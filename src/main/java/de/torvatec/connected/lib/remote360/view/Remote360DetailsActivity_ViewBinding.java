/*
 * Connects the three @BindView fields of Remote360DetailsActivity to their views and clears them
 * again. The constructor looks up each view by id in source and casts it, failing if one is
 * missing or has the wrong type. unbind sets the fields to null and may run only once.
 */
package de.torvatec.connected.lib.remote360.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeto.api.maps.MapView;

import de.torvatec.connected.lib.R;

public class Remote360DetailsActivity_ViewBinding<T extends Remote360DetailsActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected and rejected.
   */
  protected T target;

  @UiThread
  public Remote360DetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mapFrameLayout = Utils.findRequiredViewAsType(source, R.id.remote_360_details_frame_layout_map, "field 'mapFrameLayout'", FrameLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.remote_360_details_map, "field 'mapView'", MapView.class);
    target.detailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.remote_360_details_recycler_view, "field 'detailsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mapFrameLayout = null;
    target.mapView = null;
    target.detailsRecyclerView = null;

    this.target = null;
  }
}
