package de.torvatec.connected.lib.common.placedetails;

import com.velmeto.api.maps.model.LatLng;

import f.a.n;

/**
 * Emits LatLng values like LocationSource2, under another method name.
 */
public interface LocationUpdates {

    n<LatLng> observeLocationUpdates();
}
