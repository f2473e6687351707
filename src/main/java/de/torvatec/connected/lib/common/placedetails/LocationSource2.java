/*
 * Supplies the stream of coordinates that JourneyDetailsFragment marks on its map.
 */
package de.torvatec.connected.lib.common.placedetails;

import com.velmeto.api.maps.model.LatLng;

import io.reactivex.Observable;

public interface LocationSource2 {

    Observable<LatLng> observeLocation();

}
