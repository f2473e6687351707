/*
 * Fills the three text fields of a dealer list row holder by looking their views up by id in the
 * row view, and clears them again on unbind. The constructor stores the holder so that unbind can
 * find it later. Once unbind has run, the stored holder is null, so any further unbind call does
 * nothing.
 */
package de.torvatec.connected.lib.cn_poi_search.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class DealerListAdapter$InputTipsItemViewHolder_ViewBinding<T extends DealerListAdapter.InputTipsItemViewHolder> implements Unbinder {

    @UiThread
    public DealerListAdapter$InputTipsItemViewHolder_ViewBinding(T target, View source) {

        this.target = target;
        // These lookups are required: a missing view, or one that is not a TextView, makes the
        // binding fail instead of leaving a null field.
        target.numberTextView = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberTextView'", TextView.class);
        target.destinationNameTextView = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'destinationNameTextView'", TextView.class);
        target.destinationAddressTextView = Utils.findRequiredViewAsType(source, R.id.destination_address, "field 'destinationAddressTextView'", TextView.class);
    }

    @Override
    public void unbind() {

        T target = this.target;
        // The null check turns a repeated unbind into a no-op.
        if (target != null) {
            target.numberTextView = null;
            target.destinationNameTextView = null;
            target.destinationAddressTextView = null;
            this.target = null;
        }
    }
    protected T target;
}
