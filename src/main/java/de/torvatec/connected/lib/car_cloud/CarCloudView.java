/*
 * Declares a view contract that exposes reactive streams for walking-directions selection,
 * location and per-type integer status, plus connect and disconnect calls.
 */
package de.torvatec.connected.lib.car_cloud;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType;

import io.reactivex.Observable;

public interface CarCloudView {

    /**
     * The returned observable must not be null.
     */
    @NonNull
    Observable<Integer> requestStatus(WalkingDirectionsType type);

    Observable<WalkingDirectionsType> observeSelection();

    Observable<LatLng> observeLocation();

    void connect();

    void disconnect();

}
