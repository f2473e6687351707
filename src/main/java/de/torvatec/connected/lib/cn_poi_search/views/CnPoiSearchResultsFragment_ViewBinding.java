/*
 * Binds six views of the inflated results layout to the fragment's fields by id and clears them
 * again in unbind. The constructor looks up each required view and sets the matching field. unbind
 * nulls the same fields and drops the target, so a binding can be cleared only once.
 */
package de.torvatec.connected.lib.cn_poi_search.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velmeto.api.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.widgets.DestinationSearchResultBar;

public class CnPoiSearchResultsFragment_ViewBinding<T extends CnPoiSearchResultsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CnPoiSearchResultsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view is not of the given type;
    // the quoted field name is used in that error message.
    target.destinationSearchResultBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.destination_search_result_bar, "field 'destinationSearchResultBar'", DestinationSearchResultBar.class);
    target.mapView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_results_map, "field 'mapView'", MapView.class);
    target.slidingUpPanelLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.searchResultRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.destination_search_result_list, "field 'searchResultRecyclerView'", RecyclerView.class);
    target.titleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.destinationSearchResultBar = null;
    target.mapView = null;
    target.slidingUpPanelLayout = null;
    target.searchResultRecyclerView = null;
    target.titleTextView = null;
    target.toolbar = null;

    // Clearing the reference lets the fragment be collected even if this binding object is kept.
    this.target = null;
  }
}
