/*
 * ButterKnife binding for the watchfaces details activity. The constructor looks up the layout and
 * store image views in the source view and attaches the click listener. unbind reverses those
 * steps so the binding and the view stop referencing the activity.
 */
package de.torvatec.connected.lib.app_hub.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.jacoco.agent.rt.internal.Offline;

import de.torvatec.connected.lib.R;

public class BMWWatchfacesDetailsActivity_ViewBinding <T extends BMWWatchfacesDetailsActivity> implements Unbinder {
    private static transient boolean[] probeData = null;

    protected T target;

    private View storeImageView;

    /**
     * Meant to run on the UI thread. Both lookups throw if the id is missing from the source view,
     * and the quoted strings only name the field or method in that error.
     */
    @UiThread
    public BMWWatchfacesDetailsActivity_ViewBinding(final T target, View source) {
        boolean[] probes = initProbes();
        this.target = target;
        probes[0] = true;
        target.layout = Utils.findRequiredViewAsType(source, R.id.bmw_watchfaces_layout, "field \'layout\'", ViewGroup.class);
        probes[1] = true;
        storeImageView = Utils.findRequiredView(source, R.id.store_image_view, "method \'onStoreImageViewClicked\'");
        probes[2] = true;
        storeImageView.setOnClickListener(new BMWWatchfacesDetailsActivity_ViewBinding$1(this, target));
        probes[3] = true;
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call returns without touching the
        // cleared views.
        T target = this.target;
        if (target == null) {
            return;
        }
        target.layout = null;
        // The listener is removed before the view reference is dropped, because once
        // storeImageView is null it can no longer be reached.
        storeImageView.setOnClickListener(null);
        storeImageView = null;
        this.target = null;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-1723547950806343241L, "de/torvatec/connected/lib/app_hub/views/BMWWatchfacesDetailsActivity_ViewBinding", 8);
            probeData = probes;
        }
        return probes;
    }

}
