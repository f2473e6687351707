/*
 * Implements the Alexa state service on top of the gateway API, and addresses each request by the
 * usid of the stored UserProfile. Both calls run their subscription on schedulers.io2() and leave
 * the observing thread to the caller.
 */
package de.torvatec.connected.lib.app_hub.amazon_alexa.services;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.alexa.AmazonAlexaState;
import de.torvatec.connected.lib.apis.gateway.models.alexa.AlexaStatusResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class AmazonAlexaService implements AlexaStateService
{
    private IGatewayApi gatewayApi;

    private UserProfile vehicleId;

    private SchedulerSource schedulers;


    public AmazonAlexaService(IGatewayApi gatewayApi, UserProfile vehicleId, SchedulerSource schedulers)
    {
        this.gatewayApi = gatewayApi;
        this.vehicleId = vehicleId;
        this.schedulers = schedulers;
    }


    @Override
    public Observable<Boolean> fetchAlexaState()
    {
        return gatewayApi
            .requestAmazonAlexaCurrentState(vehicleId.getUsid())
            .map(new Function<AlexaStatusResponse, Boolean>()
            {
                @Override
                public Boolean apply(AlexaStatusResponse amazonAlexaStateResponse) throws Exception
                {
                    // Only ENABLED maps to true, and any other state in the response maps to
                    // false. A missing data content or state would throw here and reach the
                    // subscriber as an error.
                    AmazonAlexaState amazonAlexaState = amazonAlexaStateResponse.getDataContent().getAlexaState();
                    return amazonAlexaState.equals(AmazonAlexaState.ENABLED);
                }
            })
            .subscribeOn(schedulers.io2());
    }


    @Override
    public Completable setAlexaState(AmazonAlexaState state)
    {
        return gatewayApi
            .establishAmazonAlexaState(vehicleId.getUsid(), state.getState())
            .subscribeOn(schedulers.io2());
    }
}
