package de.torvatec.connected.lib.car_cloud;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.car_cloud.model.WalkingDirectionsType;

import f.a.n;

public interface CarCloudView {

    /**
     * Never null. The emitted Integer is the status for the given type.
     */
    @NonNull
    n<Integer> requestStatus(WalkingDirectionsType type);

    n<WalkingDirectionsType> observeSelection();

    n<LatLng> observeLocation();

    void show();

    void hide();

}
