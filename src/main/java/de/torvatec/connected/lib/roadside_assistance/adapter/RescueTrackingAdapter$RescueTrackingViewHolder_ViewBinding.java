/*
 * Looks up the five views of a tracking row by resource id and stores them in the holder's fields,
 * then clears those fields again on unbind. The constructor fills the target, and unbind empties
 * it and drops its own reference, so each binding can be unbound only once.
 */
package de.torvatec.connected.lib.roadside_assistance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class RescueTrackingAdapter$RescueTrackingViewHolder_ViewBinding<T extends RescueTrackingAdapter.RescueTrackingViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public RescueTrackingAdapter$RescueTrackingViewHolder_ViewBinding(T target, View source) {

        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.orderItemIcon = Utils.findRequiredViewAsType(source, R.id.order_item_icon, "field 'orderItemIcon'", ImageView.class);
        // verticalLine is looked up as a plain View, so no type is checked for it.
        target.verticalLine = Utils.findRequiredView(source, R.id.vertical_line, "field 'verticalLine'");
        target.orderItemState = Utils.findRequiredViewAsType(source, R.id.order_item_state,
                "field 'orderItemState'", TextView.class);
        target.orderItemTime = Utils.findRequiredViewAsType(source, R.id.order_item_time,
                "field 'orderItemTime'", TextView.class);
        target.orderItemContent = Utils.findRequiredViewAsType(source, R.id.order_item_content,
                "field 'orderItemContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.orderItemIcon = null;
        target.verticalLine = null;
        target.orderItemState = null;
        target.orderItemTime = null;
        target.orderItemContent = null;

        // Dropping the reference lets the holder be released and marks this binding as used.
        this.target = null;
    }
}
