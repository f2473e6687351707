/*
 * Map fragment that hands its VelmeTo map to a callback once it is ready.
 */
package com.velmeto.api.maps;

import com.velmeto.api.common.OnVelmeToReadyCallback;

public interface ISupportMapFragment {
    void getVelmeToAsync(OnVelmeToReadyCallback callback);
}
