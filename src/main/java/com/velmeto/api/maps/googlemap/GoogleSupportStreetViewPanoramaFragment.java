/*
 * Exposes the Google Street View fragment's panorama through the wrapper's own ready callback, so
 * callers need not implement the Google callback interface.
 */
package com.velmeto.api.maps.googlemap;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.velmeto.api.maps.ISupportStreetViewPanoramaFragment;
import com.velmeto.api.maps.OnStreetViewPanoramaReadyCallback;

/** The Google Street View fragment behind com.velmeto.api.maps.SupportStreetViewPanoramaFragment. */
public class GoogleSupportStreetViewPanoramaFragment extends SupportStreetViewPanoramaFragment implements ISupportStreetViewPanoramaFragment {

    @Override
    public void getStreetViewPanoramaAsyncBMW(final OnStreetViewPanoramaReadyCallback callback) {
        // The anonymous Google callback only forwards the panorama unchanged; the SDK decides when
        // it fires.
        getStreetViewPanoramaAsync(new com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback() {
            @Override
            public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
                callback.onStreetViewPanoramaReady(panorama);
            }
        });
    }
}
