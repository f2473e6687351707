package de.torvatec.connected.lib.remote_status.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

/**
 * Looks up the view holder's views in the item layout.
 */
public class CheckControlMessageAdapter$CheckControlMessagesViewHolder_ViewBinding<T extends CheckControlMessageAdapter.CheckControlMessagesViewHolder>
        implements Unbinder {

    /**
     * View holder whose fields are bound.
     */
    protected T target;

    /**
     * @param target View holder whose fields are bound.
     * @param source Item view containing the bound views.
     */
    @UiThread
    public CheckControlMessageAdapter$CheckControlMessagesViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Writes straight into the holder's package-private fields, so each field name and view
        // type must match its @BindView declaration and the item layout's ids.
        target.ccmDescriptionText = Utils.findRequiredViewAsType(source, R.id.ccm_description_short, "field 'ccmDescriptionText'", TextView.class);
        target.ccmStatusText = Utils.findRequiredViewAsType(source, R.id.ccm_status_text, "field 'ccmStatusText'", TextView.class);
        target.ccmStatusIcon = Utils.findRequiredViewAsType(source, R.id.ccm_status_icon, "field 'ccmStatusIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ccmDescriptionText = null;
        target.ccmStatusText = null;
        target.ccmStatusIcon = null;

        this.target = null;
    }
}
