/*
 * Backs the preferred-dealer feature by delegating to two gateway interfaces: city search and
 * reading the preferred dealer go through mapGatewayApi, while setting and removing it go through
 * gatewayApi. Each call reads the user's usid from userProfile and, except city search, the active
 * vehicle's identifier at call time, so switching vehicles between calls targets a different
 * vehicle. City search turns each CityDealer in the response into a PointOfInterest through the
 * injected factory. The three vehicle-bound calls return their Observable wrapped first by
 * subscribeObservableOnIo and then by observeObservableOnMainThread, while city search returns its
 * Single unwrapped.
 */
package de.torvatec.connected.lib.preferred_dealer.services;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.prefer_dealer.request.SetPreferDealerBody;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;
import de.torvatec.connected.lib.preferred_dealer.models.CityDealersResponse;
import de.torvatec.connected.lib.preferred_dealer.models.CityDealersResponse.CityDealer;
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.auth.model.UserProfile;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PreferredDealerService implements PreferredDealerServiceApi {

    private final IMapGatewayApi mapGatewayApi;

    private final IGatewayApi gatewayApi;

    /**
     * Queried on every vehicle-bound call rather than cached, so the current active vehicle is
     * always the one used.
     */
    private final VehicleRepository vehicleListService;

    private final PointOfInterestFactory pointOfInterestModelFactory;

    /**
     * Passed only to getCityDealers, together with appBrand.
     */
    private final String gatewayApiKey;

    /**
     * getUsid() is read on each call, so a profile whose usid changes is picked up by the next
     * request.
     */
    private final UserProfile userProfile;

    private final String appBrand;

    /**
     * Used only by setPreferredDealer to build the request body from the dealer id and vehicle
     * identifier.
     */
    private final SetPreferDealerBody.Factory setPreferDealerBodyFactory;

    /**
     * Constructor of PreferredDealerService.
     *
     * @param mapGatewayApi                the map api gateway.
     * @param gatewayApi                   the gateway api.
     * @param vehicleListService           The vehicle list repository.
     * @param pointOfInterestModelFactory  the point of interest model factory.
     * @param gatewayApiKey                the gateway api key.
     * @param userProfile                  the user profile.
     * @param appBrand                     the app brand.
     * @param setPreferDealerBodyFactory   the prefer dealer factory.
     */
    public PreferredDealerService(final IMapGatewayApi mapGatewayApi,
                                  final IGatewayApi gatewayApi,
                                  final VehicleRepository vehicleListService,
                                  final PointOfInterestFactory pointOfInterestModelFactory,
                                  final String gatewayApiKey,
                                  final UserProfile userProfile,
                                  final String appBrand,
                                  final SetPreferDealerBody.Factory setPreferDealerBodyFactory) {
        // All eight dependencies fail fast here, so the methods below can dereference the fields
        // without null checks.
        Intrinsics.checkParameterIsNotNull(mapGatewayApi, "mapGatewayApi");
        Intrinsics.checkParameterIsNotNull(gatewayApi, "gatewayApi");
        Intrinsics.checkParameterIsNotNull(vehicleListService, "vehicleListService");
        Intrinsics.checkParameterIsNotNull(pointOfInterestModelFactory, "pointOfInterestModelFactory");
        Intrinsics.checkParameterIsNotNull(gatewayApiKey, "gatewayApiKey");
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        Intrinsics.checkParameterIsNotNull(appBrand, "appBrand");
        Intrinsics.checkParameterIsNotNull(setPreferDealerBodyFactory, "setPreferDealerBodyFactory");
        this.mapGatewayApi = mapGatewayApi;
        this.gatewayApi = gatewayApi;
        this.vehicleListService = vehicleListService;
        this.pointOfInterestModelFactory = pointOfInterestModelFactory;
        this.gatewayApiKey = gatewayApiKey;
        this.userProfile = userProfile;
        this.appBrand = appBrand;
        this.setPreferDealerBodyFactory = setPreferDealerBodyFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Single<List<PointOfInterest>> searchDealersByCity(String cityName) {
        // Only null is rejected; an empty or blank city name is sent to the gateway unchanged.
        Intrinsics.checkParameterIsNotNull(cityName, "cityName");
        Single<List<PointOfInterest>> listObservable = mapGatewayApi
                .getCityDealers(gatewayApiKey, userProfile.getUsid(), cityName, appBrand)
                .map(new Function<CityDealersResponse, List<PointOfInterest>>() {
                    @Override
                    public List<PointOfInterest> apply(CityDealersResponse it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // The loop below keeps the order of the response list; an empty dealer
                        // list yields an empty result list.
                        List<CityDealer> cityDealerList = it.getCityDealerList();
                        Iterable cityDealers = (Iterable) cityDealerList;
                        // The list is pre-sized to the source size when it is a Collection,
                        // otherwise to 10; for example, 3 dealers give an initial capacity of 3.
                        Collection destination = (Collection) (new ArrayList
                                (CollectionsKt.collectionSizeOrDefault(cityDealers, 10)));
                        Iterator iterator = cityDealers.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            CityDealer cityDealer = (CityDealer) item;
                            // Conversion is one-to-one, so the result has exactly as many points
                            // of interest as the response has dealers.
                            PointOfInterest pointOfInterest = pointOfInterestModelFactory.convertCityDealer
                                    (cityDealer);
                            destination.add(pointOfInterest);
                        }
                        return (List) destination;
                    }
                });
        // Guards against the map operator returning null before handing the Single to callers.
        Intrinsics.checkExpressionValueIsNotNull(listObservable, "mapGatewayApi.getCityDea\u2026      }\n                }");
        return listObservable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Observable<PreferredDealerResponse> getPreferredDealer() {
        String usid = userProfile.getUsid();
        // May be null when no vehicle is active; the request is then made with a null identifier
        // and the gateway decides the outcome.
        ConnectedVehicle2 activeVehicle = vehicleListService.getActiveVehicle();
        Observable<PreferredDealerResponse> preferredDealer = mapGatewayApi
                .getPreferDealer(usid,
                activeVehicle != null ?
                        activeVehicle.getIdentifier() : null);
        Intrinsics.checkExpressionValueIsNotNull(preferredDealer, "mapGatewayApi.getPreferD\u2026rvice.activeVehicle?.vin)");
        // The subscribe wrapper is applied first and the observe wrapper around it; city search
        // above skips both, so its caller chooses the threads.
        return RxJavaExtensionsKt.observeObservableOnMainThread
                (RxJavaExtensionsKt.subscribeObservableOnIo(preferredDealer));
    }

        /**
    * {@inheritDoc}
    */
    @Override
    public Observable<Boolean> setPreferredDealer(String dealerId) {
        Intrinsics.checkParameterIsNotNull(dealerId, "dealerId");
        String usid = userProfile.getUsid();
        ConnectedVehicle2 activeVehicle = vehicleListService.getActiveVehicle();
        // The dealer id and the identifier, possibly null, travel in the request body built by the
        // factory, while usid is passed as a separate argument.
        Observable<Boolean> preferDealer = gatewayApi.setPreferDealer(usid,
                setPreferDealerBodyFactory
                .create(dealerId, activeVehicle != null ?
                        activeVehicle.getIdentifier() : null));
        Intrinsics.checkExpressionValueIsNotNull(preferDealer, "gatewayApi.setPreferDeal\u2026vice.activeVehicle?.vin))");
        return RxJavaExtensionsKt.observeObservableOnMainThread
                (RxJavaExtensionsKt.subscribeObservableOnIo(preferDealer));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Observable<Boolean> removePreferredDealer() {
        String usid = userProfile.getUsid();
        ConnectedVehicle2 activeVehicle = vehicleListService.getActiveVehicle();
        // Takes no dealer id: the entry to remove is chosen only by usid and the active vehicle's
        // identifier, with null when no vehicle is active.
        Observable<Boolean> preferDealer = gatewayApi.removePrefferDealer(usid,
                activeVehicle != null ?
                        activeVehicle.getIdentifier() : null);

        Intrinsics.checkExpressionValueIsNotNull(preferDealer, "gatewayApi.removePreffer\u2026rvice.activeVehicle?.vin)");
        return RxJavaExtensionsKt.observeObservableOnMainThread
                (RxJavaExtensionsKt.subscribeObservableOnIo(preferDealer));
    }
}
