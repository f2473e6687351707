/*
 * Click handler that the activity's view binding installs on the store image view. It forwards
 * each click that ButterKnife's DebouncingOnClickListener lets through to the activity's
 * onStoreImageViewClicked.
 */
package de.torvatec.connected.lib.app_hub.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

class BMWWatchfacesDetailsActivity_ViewBinding$1 extends DebouncingOnClickListener {

    private static transient boolean[] probeData = null;

    final BMWWatchfacesDetailsActivity_ViewBinding binding;

    final BMWWatchfacesDetailsActivity target;

    /**
     * Keeps the activity it was created for. The binding's unbind detaches this listener from the
     * view rather than clearing this reference.
     */
    BMWWatchfacesDetailsActivity_ViewBinding$1(final BMWWatchfacesDetailsActivity_ViewBinding binding, BMWWatchfacesDetailsActivity target) {
        super();
        boolean[] probes = initProbes();
        this.binding = binding;
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = initProbes();
        target.onStoreImageViewClicked();
        probes[1] = true;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] initProbes() {
        // Two flags: 0 for construction and 1 for each forwarded click.
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(432516595999980831L, "de/torvatec/connected/lib/app_hub/views/BMWWatchfacesDetailsActivity_ViewBinding$1", 2);
            probeData = probes;
        }
        return probes;
    }

}
