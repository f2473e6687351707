/*
 * Implements each service call by forwarding it to one of two gateway APIs and fixing its threads,
 * with work subscribed on an I/O scheduler and results delivered on the main thread. The phone
 * number comes from the general gateway and is mapped down to its string. The order, trailer and
 * tracking calls go to the map gateway. The order and tracking calls also send the user id read
 * from the profile.
 */
package de.torvatec.connected.lib.roadside_assistance.service;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.authentication.UserPhoneNumberResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.request.RoadsideAssistanceOrderBody;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.AssistanceTrackingResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.LatestAssistanceTrackingResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.RoadsideAssistanceOrderResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.TrailerLocationResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;


/**
 * Implementation of the RoadsideAssistanceService.
 */
public class RoadsideAssistanceServiceImpl implements RoadsideAssistanceService {

    /**
     * Used only by getPhoneNumber.
     */
    private IGatewayApi gatewayApi;

    /**
     * Serves the order, trailer and tracking calls.
     */
    private IMapGatewayApi mapGatewayApi;

    /**
     * Its usid is read each time an order or tracking call is built, not once at construction.
     */
    private UserProfile vehicleProvider;

    private SchedulerSource schedulers;

    /**
     * The map gateway comes first in the parameter list and the general gateway second, the
     * reverse of the field order.
     */
    public RoadsideAssistanceServiceImpl(IMapGatewayApi mapGatewayApi, IGatewayApi api,
            UserProfile vehicleProvider, SchedulerSource schedulers) {
        this.gatewayApi = api;
        this.mapGatewayApi = mapGatewayApi;
        this.gatewayApi = api;
        this.vehicleProvider = vehicleProvider;
        this.schedulers = schedulers;
        this.gatewayApi = api;
    }

    @Override
    public Observable<String> getPhoneNumber() {
        // subscribeOn puts the gateway call on io2, the mapping runs on that same thread, and only
        // the resulting string is handed to mainThread2.
        return gatewayApi.getUserPhoneNumber()
                .subscribeOn(schedulers.io2())
                .map(new Function<UserPhoneNumberResponse, String>() {
                    @Override
                    public String apply(UserPhoneNumberResponse userPhoneNumber) throws Exception {
                        return extractPhoneNumber(userPhoneNumber);
                    }

                    public String extractPhoneNumber(UserPhoneNumberResponse response) {
                        return response.getPhoneNumber();
                    }
                })
                .observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<RoadsideAssistanceOrderResponse> requestRoadAssistance(RoadsideAssistanceOrderBody
            roadsideAssistanceOrderBody) {

        // The order body is sent as given, and the profile's user id is the only value added.
        return mapGatewayApi.roadAssistanceOrder(vehicleProvider.getUsid(), roadsideAssistanceOrderBody)
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<TrailerLocationResponse> getTrailerLocation(String orderNumber) {
        // No user id is sent; the order number alone selects the trailer.
        return mapGatewayApi.getTrailerLocation(orderNumber)
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2());
    }

    @Override
    public rx.Observable<LatestAssistanceTrackingResponse> getLatestTracking(@Nullable String orderCode) {

        // These rx.Observable calls use io() and mainThread(), not the io2/mainThread2 pair used by the
        // Observable-returning methods.
        return mapGatewayApi.getLatestAssistanceTracking(vehicleProvider.getUsid(), orderCode)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }

    @Override
    public rx.Observable<AssistanceTrackingResponse> getAssistanceTracking(@Nullable String orderCode) {

        // orderCode is forwarded even when null, so the gateway decides what a missing code means.
        return mapGatewayApi.getAssistanceTracking(vehicleProvider.getUsid(), orderCode)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }
}
