/*
 * Connects A4APartnerBannerAdapter's bannerImageView field to the view with the banner image id
 * inside a given root, and clears that field again on unbind.
 */
package de.torvatec.connected.lib.app_hub.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class A4APartnerBannerAdapter_ViewBinding<T extends A4APartnerBannerAdapter> implements Unbinder
{
    protected T target;

    @UiThread
    public A4APartnerBannerAdapter_ViewBinding(T target, View source)
    {
        this.target = target;

        target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.a4a_partner_banner_image_view, "field 'bannerImageView'", ImageView.class);
    }


    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind call finds target null and throws, so each binding can be cleared only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.bannerImageView = null;

        this.target = null;
    }
}
