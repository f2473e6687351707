/*
 * Connects the activity's view fields and click handlers to the views under a given root, and
 * undoes that in unbind. The constructor looks up each view by id and casts it to its field's
 * type; any missing or mistyped view makes the lookup throw, with the quoted description in the
 * message. The three clickable views get debounced listeners that call the matching activity
 * method, and the binder keeps its own reference to each so unbind can detach them. unbind nulls
 * every field and listener and may run only once.
 */
package de.torvatec.connected.lib.app_hub.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class A4APartnerAppDetailsActivity_ViewBinding<T extends A4APartnerAppDetailsActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept apart from the target's field because unbind nulls the target fields first and still
     * needs this view to remove its listener.
     */
    private View storeImageView;

    private View openAppView;

    private View permissionsView;

    @UiThread
    public A4APartnerAppDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.a4aPartnerAppDetailsLayout, "field 'layout'", ViewGroup.class);
        target.storagePermissionContainer = Utils.findRequiredViewAsType(source, R.id.storagePermissionContainer, "field 'storagePermissionContainer'", RelativeLayout.class);
        target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.a4a_partner_banner_view_pager, "field 'bannerViewPager'", ViewPager.class);
        target.appIsNexTextView = Utils.findRequiredViewAsType(source, R.id.app_new_text_view, "field 'appIsNexTextView'", TextView.class);
        target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.app_name_text_view, "field 'appNameTextView'", TextView.class);
        target.appOverviewTextView = Utils.findRequiredViewAsType(source, R.id.app_overview_text_view, "field 'appOverviewTextView'", TextView.class);

        View view;
        // Found and cast in two steps because one view serves both the field and the click
        // listener, which the description string names together.
        view = Utils.findRequiredView(source, R.id.store_image_view, "field 'storeImageView' and method 'openPlayStore'");
        target.storeImageView = Utils.castView(view, R.id.store_image_view, "field 'storeImageView'", ImageView.class);
        this.storeImageView = view;
        // Debouncing drops clicks arriving in quick succession, so a double tap on the badge calls
        // openPlayStore once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openPlayStore();
            }
        });

        view = Utils.findRequiredView(source, R.id.open_app_button, "field 'openAppButton' and method 'openAppButton'");
        target.openAppButton = Utils.castView(view, R.id.open_app_button, "field 'openAppButton'", Button.class);
        this.openAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openAppButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.a4aPartnerPermissionsButton, "field 'openPermissionsButton' and method 'setOpenPermissionsButton'");
        target.openPermissionsButton = Utils.castView(view, R.id.a4aPartnerPermissionsButton, "field 'openPermissionsButton'", Button.class);
        this.permissionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setOpenPermissionsButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The activity's view fields are nulled so it no longer holds references to the views.
        target.layout = null;
        target.storagePermissionContainer = null;
        target.bannerViewPager = null;
        target.appIsNexTextView = null;
        target.appNameTextView = null;
        target.appOverviewTextView = null;
        target.storeImageView = null;
        target.openAppButton = null;
        target.openPermissionsButton = null;

        // The binder's own references are used here because the matching target fields were nulled
        // above.
        this.storeImageView.setOnClickListener(null);
        this.storeImageView = null;

        this.openAppView.setOnClickListener(null);
        this.openAppView = null;

        this.permissionsView.setOnClickListener(null);this.permissionsView = null;
        this.target = null;
    }
}
