/*
 * Connects a DiscoverFragment to its layout. The constructor looks up each required view in source
 * by id and stores it in the matching target field. It also attaches debounced click listeners to
 * the default image and to the show-all-services button. unbind undoes all of this, and can run
 * only once per instance. The two listener views are also kept in this object's own fields, so
 * unbind can still detach their listeners after the target's fields are nulled. The constructor
 * must run on the UI thread once the fragment's view exists.
 */
package de.torvatec.connected.lib.discover.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.view_pager.ViewPagerIndicator;

public class DiscoverFragment_ViewBinding < T extends DiscoverFragment > implements Unbinder{

    /**
     * Holds the fragment being bound. It becomes null after unbind, which is how a second unbind
     * call is detected.
     */
    protected T target;

    private View defaultImageView;

    private View showAllServicesView;

    @UiThread
    public DiscoverFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // Each required lookup throws if the id is missing from source or has the wrong type, and
        // the quoted description names the field in the error.
        target.layout = Utils.findRequiredViewAsType(source, R.id.discover_fragment_layout, "field 'layout'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        target.newsContainer = Utils.findRequiredViewAsType(source, R.id.news_container, "field 'newsContainer'", ViewGroup.class);
        View view;
        // The view is looked up once and then cast, so one lookup serves both the field and the
        // click listener. The description names both uses so that a missing id reports either one.
        view = Utils.findRequiredView(source, R.id.default_image, "field 'defaultImage' and method 'showMarketingContentNotification'");
        target.defaultImage = Utils.castView(view, R.id.default_image, "field 'defaultImage'", ImageView.class);
        defaultImageView = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind replaces the listener.
        defaultImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.showMarketingContentNotification();
            }
        });
        target.serviceTitleLinearLayout = Utils.findRequiredViewAsType(source, R.id.service_title_layout, "field 'serviceTitleLinearLayout'", ViewGroup.class);
        target.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_services_recycler_view, "field 'serviceRecyclerView'", RecyclerView.class);
        target.compatibleAppsItemLayout = Utils.findRequiredViewAsType(source, R.id.item_discover_others, "field 'compatibleAppsItemLayout'", LinearLayout.class);
        View buttonView;
        buttonView = Utils.findRequiredView(source, R.id.show_all_services_button, "field 'showAllServicesButton' and method 'showAllServices'");
        target.showAllServicesButton = Utils.castView(buttonView, R.id.show_all_services_button, "field 'showAllServicesButton'", Button.class);
        showAllServicesView = buttonView;
        showAllServicesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.showAllServices();
            }
        });
        target.discoverOthersLayout = Utils.findRequiredViewAsType(source, R.id.discover_others_layout, "field 'discoverOthersLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here instead of passing silently, because the first call left target
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layout = null;
        target.toolbar = null;
        target.viewPager = null;
        target.viewPagerIndicator = null;
        target.newsContainer = null;
        target.defaultImage = null;
        target.serviceTitleLinearLayout = null;
        target.serviceRecyclerView = null;
        target.compatibleAppsItemLayout = null;
        target.showAllServicesButton = null;
        target.discoverOthersLayout = null;

        // Removing the listeners drops the anonymous classes that reference target, so these views
        // no longer hold on to the fragment.
        defaultImageView.setOnClickListener(null);
        defaultImageView = null;
        showAllServicesView.setOnClickListener(null);
        showAllServicesView = null;

        this.target = null;
    }
}
