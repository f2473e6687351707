/*
 * Connects the four views that CnDealersSearchResultsFragment declares with @BindView to its
 * fields, and clears them again. The constructor looks up each id with findRequiredViewAsType,
 * which fails when the view is missing or of another type. unbind nulls the same four fields and
 * drops the target.
 */
package de.torvatec.connected.lib.pickup_delivery.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeto.api.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.torvatec.connected.lib.R;

public class CnDealersSearchResultsFragment_ViewBinding<T extends CnDealersSearchResultsFragment> implements Unbinder {

    /**
     * Cleared by unbind; null afterwards marks the binding as spent.
     */
    protected T target;

    @UiThread
    public CnDealersSearchResultsFragment_ViewBinding(T target, View source) {

        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.search_results_map, "field 'mapView'", MapView.class);
        target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
        target.searchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.destination_search_result_list, "field 'searchResultRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind call fails here because the first one already cleared the target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mapView = null;
        target.slidingUpPanelLayout = null;
        target.searchResultRecyclerView = null;
        target.toolbar = null;

        this.target = null;
    }
}
