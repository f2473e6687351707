/*
 * Binds the three text views of an input-tip row holder by looking up required views in the row's
 * root view, and clears them on unbind. The constructor fills the holder's fields. Unbind nulls
 * those fields and the stored target, so any later unbind call returns at once.
 */
package de.torvatec.connected.lib.cn_poi_search.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class DestinationListAdapter$InputTipsItemViewHolder_ViewBinding<T extends DestinationListAdapter.InputTipsItemViewHolder>
    implements Unbinder {

    @UiThread
    public DestinationListAdapter$InputTipsItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup is required, so a row layout that lacks one of these ids fails here, with
        // the quoted field name in the message.
        target.numberTextView = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberTextView'", TextView.class);
        target.destinationNameTextView = Utils.findRequiredViewAsType(source,
            R.id.destination_name,
            "field 'destinationNameTextView'",
            TextView.class);
        target.destinationAddressTextView = Utils.findRequiredViewAsType(source,
            R.id.destination_address,
            "field 'destinationAddressTextView'",
            TextView.class);
    }

    /**
     * Kept so unbind can reach the holder; null once unbound.
     */
    protected T target;

    // Releases the bound views of the holder
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            return;
        }
        target.numberTextView = null;
        target.destinationNameTextView = null;
        target.destinationAddressTextView = null;
        this.target = null;
    }

}
