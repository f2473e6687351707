/* Stand-in for Google Street View (com.google.android.gms.maps; served only for AndroidX and drawn by the Play services app): a panorama is a renderer, so it draws nothing. */
package com.google.android.gms.maps;

import android.view.View;

public class StreetViewPanorama {
    private final View view;

    StreetViewPanorama(View view) {
        this.view = view;
    }
}
