package de.torvatec.connected.lib.common.placedetails;

import com.velmeto.api.maps.model.LatLng;

import f.a.n;

public interface LocationSource2 {

    /**
     * JourneyDetailsFragment clears and redraws its marker on every emission.
     */
    n<LatLng> observeLocation();

}
