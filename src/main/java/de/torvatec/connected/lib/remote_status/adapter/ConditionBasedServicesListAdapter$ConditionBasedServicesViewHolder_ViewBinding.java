/*
 * Looks up the three views of a service row by id inside the source view and stores them in the
 * holder's fields. A view that is missing or has the wrong type stops the lookup with an error
 * naming that field. unbind clears the fields and drops the holder reference.
 */
package de.torvatec.connected.lib.remote_status.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class ConditionBasedServicesListAdapter$ConditionBasedServicesViewHolder_ViewBinding<T extends ConditionBasedServicesListAdapter.ConditionBasedServicesViewHolder>
        implements Unbinder {

    protected T target;

    @UiThread
    public ConditionBasedServicesListAdapter$ConditionBasedServicesViewHolder_ViewBinding(
            T target, View source) {
        this.target = target;
        target.serviceTypeName = Utils.findRequiredViewAsType(source, R.id.service_type_name, "field 'serviceTypeName'", TextView.class);
        target.serviceDescription = Utils.findRequiredViewAsType(source, R.id.service_description,
                                          "field 'serviceDescription'", TextView.class);
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.service_icon_image_view,
                                     "field 'iconImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeat unbind finds target already null and returns, so the fields are cleared at most
        // once.
        if (target == null) {
            return;
        }
        target.serviceTypeName = null;
        target.serviceDescription = null;
        target.iconImageView = null;
        this.target = null;
    }
}
