/*
 * Street view fragment that creates its delegate once from
 * SupportStreetViewPanoramaFragmentFactory, after initializing VelmeToAPIManager with the
 * activity, and forwards panorama-ready requests to it.
 */
package com.velmeto.api.maps;

import android.app.Activity;

import com.torvatec.resources.ResourceIds;
import com.velmeto.api.VelmeToAPIManager;

public class SupportStreetViewPanoramaFragment extends AbstractSupportFragment {

    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        // Before the delegate exists the request is dropped, and the callback is never called.
        if (mSupportFragment != null) {
            ((ISupportStreetViewPanoramaFragment) mSupportFragment).getStreetViewPanoramaAsyncBMW(callback);
        }
    }

    @Override
    protected void initMapFragmentIfNeeded(Activity activity) {
        // Repeat calls, or calls with a null activity, change nothing.
        if (mSupportFragment == null && activity != null) {
            VelmeToAPIManager.INSTANCE.initVelmeToAPIManager(activity);
            mSupportFragment = SupportStreetViewPanoramaFragmentFactory.generateSupportStreetViewPanoramaFragment();
        }
    }

    @Override
    protected int getFragmentId() {
        return ResourceIds.ViewIds.STREETVIEW_FRAGMENT_ID;
    }
}
