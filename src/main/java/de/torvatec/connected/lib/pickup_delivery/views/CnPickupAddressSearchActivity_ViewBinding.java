/*
 * Binds CnPickupAddressSearchActivity's search bar and list fields from a root view using
 * ButterKnife, and clears them on unbind. The constructor is marked for the UI thread and needs
 * the layout already inflated.
 */
package de.torvatec.connected.lib.pickup_delivery.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cn_poi_search.widgets.DestinationSearchBar;

public class CnPickupAddressSearchActivity_ViewBinding<T extends CnPickupAddressSearchActivity> implements Unbinder {

    protected T target;

    @UiThread
    public CnPickupAddressSearchActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the quoted field in its message.
        target.destinationSearchBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.destination_search_bar, "field 'destinationSearchBar'", DestinationSearchBar.class);
        target.destinationRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.destination_list, "field 'destinationRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Because target is cleared at the end, a repeated unbind returns here and does nothing.
        if (target == null) {
            return;
        }
        target.destinationSearchBar = null;
        target.destinationRecyclerView = null;
        target = null;
    }

}
