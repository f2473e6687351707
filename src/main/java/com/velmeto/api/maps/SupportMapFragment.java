/*
 * Map fragment that lazily creates a fragment delegate from SupportMapFragmentFactory and forwards
 * map-ready requests to it. initMapFragmentIfNeeded must have run with an activity before
 * getVelmeToAsync is called.
 */
package com.velmeto.api.maps;

import android.app.Activity;

import com.torvatec.resources.ResourceIds;
import com.velmeto.api.VelmeToAPIManager;
import com.velmeto.api.common.OnVelmeToReadyCallback;

public class SupportMapFragment extends AbstractSupportFragment {

    /**
     * With no delegate yet, the cast succeeds on null and the call then throws
     * NullPointerException.
     */
    public void getVelmeToAsync(OnVelmeToReadyCallback callback) {
        ((ISupportMapFragment) mSupportFragment).getVelmeToAsync(callback);
    }

    @Override
    protected void initMapFragmentIfNeeded(Activity activity) {
        // Only the first call that has a non-null activity does any work; the manager gets the
        // activity before the delegate is generated.
        if (mSupportFragment == null && activity != null) {
            VelmeToAPIManager.INSTANCE.initVelmeToAPIManager(activity);
            mSupportFragment = SupportMapFragmentFactory.generateSupportMapFragment();
        }
    }

    @Override
    protected int getFragmentId() {
        return ResourceIds.ViewIds.MPA_FRAGMENT_ID;
    }
}
