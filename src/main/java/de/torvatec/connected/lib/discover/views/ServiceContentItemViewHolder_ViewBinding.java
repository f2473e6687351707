/*
 * Fills and clears the two view fields of a ServiceContentItemViewHolder. The constructor finds
 * the image and title views in source by id and assigns them, and unbind nulls both fields and the
 * stored target.
 */
package de.torvatec.connected.lib.discover.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class ServiceContentItemViewHolder_ViewBinding < T extends ServiceContentItemViewHolder > implements Unbinder{

    protected T target;

    @UiThread
    public ServiceContentItemViewHolder_ViewBinding(T target,View source) {
        this.target = target;
        target.serviceImageView = Utils.findRequiredViewAsType(source, R.id.discover_service_image_view, "field 'serviceImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.discover_service_title_text_view, "field 'titleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding works only once, because the null target left by the first call makes a second
        // call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.serviceImageView = null;
        target.titleTextView = null;

        this.target = null;
    }
}
