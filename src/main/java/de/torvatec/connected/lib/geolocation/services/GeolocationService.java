/*
 * Fulfils the geolocation lookup. It turns the coordinate list into a request body, posts it
 * through the map gateway and returns the gateway's Single.
 */
package de.torvatec.connected.lib.geolocation.services;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.geolocation.response.GeolocationResponse;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.factory.BodyFactory;

import io.reactivex.Single;

import java.util.List;

public class GeolocationService implements GeolocationApi {

    private IMapGatewayApi mapGatewayApi;
    private SchedulerSource schedulerSource;
    private BodyFactory requestMapper;

    public GeolocationService(IMapGatewayApi mapGatewayApi,
            SchedulerSource schedulerSource, BodyFactory bodyFactory) {
        this.mapGatewayApi = mapGatewayApi;
        this.schedulerSource = schedulerSource;
        this.requestMapper = bodyFactory;
    }

    @Override
    public Single<GeolocationResponse> fetchGeolocation(@NonNull List<LatLng> latLngList) {
        // createBody runs at call time on the caller's thread. Only the subscription to the
        // gateway call moves to io2, and results are delivered on mainThread2.
        return mapGatewayApi.postGeolocation(requestMapper.createBody(latLngList))
                .subscribeOn(schedulerSource.io2()).observeOn(schedulerSource.mainThread2());
    }
}
