/* Stand-in for Google Street View (com.google.android.gms.maps; served only for AndroidX and drawn by the Play services app): a panorama is a renderer, so this draws nothing. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SupportStreetViewPanoramaFragment extends Fragment {
    private final List<OnStreetViewPanoramaReadyCallback> pending = new ArrayList<>();
    private StreetViewPanorama panorama;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        panorama = new StreetViewPanorama(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnStreetViewPanoramaReadyCallback callback : pending) {
            callback.onStreetViewPanoramaReady(panorama);
        }
        pending.clear();
    }

    /** The panorama exists once the fragment's view does; a callback asked for before that waits for the view. */
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        if (panorama != null) {
            callback.onStreetViewPanoramaReady(panorama);
        } else {
            pending.add(callback);
        }
    }
}
