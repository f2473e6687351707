/*
 * Exposes a stream of coordinate updates as an RxJava 2 Observable.
 */
package de.torvatec.connected.lib.common.placedetails;

import com.velmeto.api.maps.model.LatLng;

import io.reactivex.Observable;

public interface LocationUpdates {

    Observable<LatLng> observeLocationUpdates();
}
