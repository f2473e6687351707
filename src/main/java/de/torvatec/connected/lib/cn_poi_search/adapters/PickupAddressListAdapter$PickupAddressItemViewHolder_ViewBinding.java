/*
 * Wires the two TextViews of a PickupAddressItemViewHolder to the destination_name and
 * destination_address views of its row, failing at bind time if either view is missing or not a
 * TextView, and clears both fields again on unbind.
 */
package de.torvatec.connected.lib.cn_poi_search.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class PickupAddressListAdapter$PickupAddressItemViewHolder_ViewBinding<T extends PickupAddressListAdapter.PickupAddressItemViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public PickupAddressListAdapter$PickupAddressItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.destinationNameTextView = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'destinationNameTextView'", TextView.class);
        target.destinationAddressTextView = Utils.findRequiredViewAsType(source, R.id.destination_address, "field 'destinationAddressTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Because target is cleared at the end, a second unbind call returns here without touching
        // the holder.
        T target = this.target;
        if (target == null) {
            return;
        }
        target.destinationNameTextView = null;
        target.destinationAddressTextView = null;
        this.target = null;
    }
}
