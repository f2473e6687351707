/*
 * Fills the five TextView fields of an InputTipsItemViewHolder by finding each one by id in the
 * row view and requiring it to be a TextView. The constructor does all the binding, and unbind
 * afterwards only drops the reference to the holder.
 */
package de.torvatec.connected.lib.preferred_dealer.adapter

import android.support.annotation.UiThread
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import de.torvatec.connected.lib.R

class `DealerWithPreferredListAdapter$InputTipsItemViewHolder_ViewBinding` @UiThread
constructor(target: de.torvatec.connected.lib.preferred_dealer.adapter.DealerWithPreferredListAdapter.InputTipsItemViewHolder, view: View) : Unbinder {

    private var target: de.torvatec.connected.lib.preferred_dealer.adapter.DealerWithPreferredListAdapter.InputTipsItemViewHolder? = target

    init {
        // The description string names the field in the error raised when a lookup finds no view
        // or a view of another type.
        target.numberTextView = Utils.findRequiredViewAsType(view, R.id.number, "field 'numberTextView'", TextView::class.java)
        target.destinationNameTextView = Utils.findRequiredViewAsType(view, R.id.destination_name, "field 'destinationNameTextView'", TextView::class.java)
        target.destinationAddressTextView = Utils.findRequiredViewAsType(view, R.id.destination_address, "field 'destinationAddressTextView'", TextView::class.java)
        target.bookingTextView = Utils.findRequiredViewAsType(view, R.id.destination_booking, "field 'bookingTextView'", TextView::class.java)
        target.preferDealerTextView = Utils.findRequiredViewAsType(view, R.id.destination_preferred_dealer, "field 'preferDealerTextView'", TextView::class.java)
    }

    // Only the first call succeeds, because it sets target to null and any later call then throws.
    // The holder's view fields keep their values.
    override fun unbind() {
        if (target == null) {
            throw IllegalStateException("Bindings already cleared.")
        }
        target = null
    }
}
