/*
 * Connects the two BindView fields of the search activity to their views. The constructor looks
 * each one up by id in the given source view and throws if it is missing or has the wrong type.
 * unbind nulls both fields and the target, and a second call returns early because target is
 * already null.
 */
package de.torvatec.connected.lib.cn_poi_search.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.widgets.DestinationSearchBar;

public class CnPoiSearchActivity_ViewBinding<T extends CnPoiSearchActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CnPoiSearchActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.destinationSearchBar = Utils.findRequiredViewAsType(source, R.id.destination_search_bar, "field 'destinationSearchBar'", DestinationSearchBar.class);
        target.destinationRecyclerView = Utils.findRequiredViewAsType(source, R.id.destination_list, "field 'destinationRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            return;
        }
        this.target.destinationSearchBar = null;
        this.target.destinationRecyclerView = null;
        this.target = null;
    }
}
