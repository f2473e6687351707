/*
 * Holds the construction rules for the pickup and delivery feature. Each method takes
 * collaborators that already exist and returns a new concrete object behind an interface or base
 * type, so callers depend only on DealerAddressMapper, IPickupService,
 * CnDealersSearchResultsViewModelApi or CnDealersSearchResultsView. The methods keep no state and
 * do not call one another. Any chaining, such as feeding the IPickupService from
 * providePickupService into the two view model methods, is left to whatever calls them.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.cn_poi_search.models.DealerAddressBuilder;
import de.torvatec.connected.lib.cn_poi_search.models.DealerAddressMapper;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.pickup_delivery.services.IPickupService;
import de.torvatec.connected.lib.pickup_delivery.services.PickupService;
import de.torvatec.connected.lib.pickup_delivery.view_models.CitySelectionViewModel;
import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView;
import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsViewModel;
import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsViewModelApi;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;

public class PickupDeliveryModule
{

    /**
     * Returns a fresh DealerAddressBuilder on every call, exposed only through the
     * DealerAddressMapper interface.
     */
    public DealerAddressMapper provideDealerAddressMapper()
    {
        return new DealerAddressBuilder();
    }

    public CnDealersSearchResultsViewModelApi provideCnDealersSearchResultsViewModel(
        IPickupService pickupService,
        DealerAddressMapper dealerAddressMapper,
        LocationProvider locationProvider,
        SchedulerSource schedulers,
        KeywordStorageProvider keywordStorageProvider)
    {
        // Arguments are passed through unchanged and in the same order they arrive.
        return new CnDealersSearchResultsViewModel(pickupService,
            dealerAddressMapper, locationProvider, schedulers, keywordStorageProvider);
    }

    /**
     * The parameter order differs from the PickupService constructor, which takes poiMapper second
     * and market and tokenProvider after it, so the call below reorders them.
     */
    public IPickupService providePickupService(
        IMapGatewayApi mapGatewayApi,
        String market,
        UserProfile tokenProvider,
        PointOfInterestFactory poiMapper,
        SchedulerSource schedulers
    )
    {
        return new PickupService(mapGatewayApi, poiMapper, market, tokenProvider, schedulers);
    }

    /**
     * Despite its name this returns a CitySelectionViewModel typed as CnDealersSearchResultsView.
     * Both subscriptions and SchedulerSource are passed through unchanged.
     */
    public CnDealersSearchResultsView provideCitySelectionViewModel(
        IPickupService pickupService,
        rx.subscriptions.CompositeSubscription subscriptions,
        LocationProvider locationProvider,
        SchedulerSource schedulers)
    {
        return new CitySelectionViewModel(pickupService, subscriptions, locationProvider, schedulers);
    }
}
