/*
 * Implements the pickup lookups on top of the map gateway API. Both calls subscribe on the io
 * scheduler and deliver on the main thread. The dealer call also sends the market and the
 * profile's usid, both fixed at construction. It then converts each PickupDealer in the response
 * into a PointOfInterest through the factory.
 */
package de.torvatec.connected.lib.pickup_delivery.services;

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.pickup_delivery.responses.CityListResponse;
import de.torvatec.connected.lib.pickup_delivery.responses.DealerListResponse;
import de.torvatec.connected.lib.pickup_delivery.responses.PickupDealer;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PickupService implements IPickupService {
    private IMapGatewayApi gatewayApi;
    private String market;
    private PointOfInterestFactory poiMapper;
    private SchedulerSource schedulers;
    private UserProfile tokenProvider;

    public PickupService(IMapGatewayApi gatewayApi, PointOfInterestFactory poiMapper, String market, UserProfile profile, SchedulerSource schedulers) {
        this.gatewayApi = gatewayApi;
        this.poiMapper = poiMapper;
        this.market = market;
        this.tokenProvider = profile;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<CityListResponse> getAvailableCities() {
        return this.gatewayApi.getAvailableCities().subscribeOn(this.schedulers.io()).observeOn(this.schedulers.mainThread());
    }

    @Override
    public Observable<List<PointOfInterest>> getDealersByCity(String str) {
        // flatMap comes after observeOn, so the dealer-to-point conversion runs on the main-thread
        // scheduler, not on io.
        return this.gatewayApi.getDealerListByCity(this.market, this.tokenProvider.getUsid(), str).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.mainThread()).flatMap(new rx.functions.Func1() {

            @Override
            public Object call(Object response) {
                return toPointsOfInterest((DealerListResponse) response);
            }

            public Observable<List<PointOfInterest>> toPointsOfInterest(DealerListResponse response) {
                // A null response turns into an error signal, so subscribers get onError instead
                // of a list. A response whose dealer list is null gives an empty list instead.
                if (response == null) {
                    return Observable.error(new Throwable("Response is NULL!"));
                }
                List<PointOfInterest> arrayList = new ArrayList<>();
                if (response.getDealers() != null) {
                    for (PickupDealer dealer : response.getDealers()) {
                        // Results keep the order in which the response lists the dealers.
                        arrayList.add(PickupService.this.poiMapper.convertPickupLocation(dealer));
                    }
                }
                // Observable.just emits the list once and then completes, so the flattened stream
                // emits one list per gateway response.
                return Observable.just(arrayList);
            }
        });
    }
}
