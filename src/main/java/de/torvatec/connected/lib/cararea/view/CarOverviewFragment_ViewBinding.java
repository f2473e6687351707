/*
 * Binds a CarOverviewFragment's view fields to the children of an inflated layout, and clears them
 * again on unbind. The constructor must run after the layout is inflated and before the fields are
 * read, and unbind can run only once per binding.
 */
package de.torvatec.connected.lib.cararea.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.permissions.views.RequestPermissionBanner;

/**
 * @see CarOverviewFragment
 */

public class CarOverviewFragment_ViewBinding<T extends CarOverviewFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null, which doubles as the "already
     * unbound" marker.
     */
    protected T target;

    @UiThread
    public CarOverviewFragment_ViewBinding(T object, View view) {
        this.target = object;
        object.locationPermissionBanner = Utils.findRequiredViewAsType(view, R.id.locationPermissionBanner,
                "field 'locationPermissionBanner'", RequestPermissionBanner.class);
        object.carAreaContainer = Utils.findRequiredViewAsType(view, R.id.car_area_container, "field 'carAreaContainer'",
                FrameLayout.class);
        object.collapsingToolbar = Utils.findRequiredViewAsType(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'",
                CollapsingToolbarLayout.class);
        object.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        object.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        object.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        object.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        object.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T object = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (object == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the view fields stops the fragment from keeping the old view tree reachable
        // after its view is destroyed.
        object.locationPermissionBanner = null;
        object.carAreaContainer = null;
        object.collapsingToolbar = null;
        object.toolbar = null;
        object.toolbarTitle = null;
        object.appBarLayout = null;
        object.viewPager = null;
        object.tabLayout = null;
        this.target = null;
    }
}
