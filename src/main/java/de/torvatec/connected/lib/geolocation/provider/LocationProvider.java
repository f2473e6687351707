package de.torvatec.connected.lib.geolocation.provider;

import android.support.annotation.Nullable;

import com.velmeto.api.location.DetailedLocation;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.geolocation.LatLngWrapper;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * A LocationProvider allows the system to ask different sources about their current geo location.
 */
public interface LocationProvider {

    /**
     * Offers a single {@link com.velmeto.api.maps.model.LatLng} value.
     */
    Single<LatLng> getSingleLatLng();

    /**
     * Offers a stream of {@link LatLngWrapper} values.
     */
    Observable<LatLngWrapper> getLatLngStream();


    String getProvince();

    String getCity();

    /** Returns the detailed location, if any. */
    @Nullable
    DetailedLocation getDetailedLocation();

    /** Gives access to the last {@link com.velmeto.api.maps.model.LatLng}, if any. */
    @Nullable
    LatLng getLastLatLng();

}
