/*
 * Receives the VelmeTo map once a map view or fragment has it ready.
 */
package com.velmeto.api.common;

import com.velmeto.api.maps.VelmeTo;

public interface OnVelmeToReadyCallback {
    void onMapReady(VelmeTo map);
}
