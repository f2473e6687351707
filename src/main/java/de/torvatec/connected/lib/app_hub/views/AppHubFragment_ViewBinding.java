/*
 * Links AppHubFragment's view fields to the views of an inflated hierarchy and later clears them.
 * The constructor looks up each id in the source view and assigns it, checked against the field's
 * type. unbind sets those fields to null and drops the target, so the fragment holds no view
 * references afterwards.
 */
package de.torvatec.connected.lib.app_hub.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.permissions.views.RequestPermissionBanner;

public class AppHubFragment_ViewBinding<T extends AppHubFragment> implements Unbinder {
    /**
     * A null target marks bindings that unbind has already cleared.
     */
    protected T target;

    @UiThread
    public AppHubFragment_ViewBinding(T target, View source) {
        this.target = target;

        // If an id is missing or its view has another type, the lookup throws an exception that
        // names the field in the quoted text.
        target.layout = Utils.findRequiredViewAsType(source, R.id.app_hub_fragment_layout, "field 'layout'", ViewGroup.class);
        target.appHubRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_hub_recycler_view, "field 'appHubRecyclerView'", EmptyStateRecyclerView.class);
        target.appHubEmptyStateView = Utils.findRequiredViewAsType(source, R.id.app_hub_empty_state_view, "field 'appHubEmptyStateView'", EmptyStateView.class);
        target.noA4APartnersAvailableTextView = Utils.findRequiredViewAsType(source, R.id.no_a4a_partners_available_text_view, "field 'noA4APartnersAvailableTextView'", TextView.class);
        target.storagePermissionBanner = Utils.findRequiredViewAsType(source, R.id.storagePermissionContainer, "field 'storagePermissionBanner'", RequestPermissionBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layout = null;
        target.appHubRecyclerView = null;
        target.appHubEmptyStateView = null;
        target.noA4APartnersAvailableTextView = null;
        target.storagePermissionBanner = null;

        this.target = null;
    }

}
