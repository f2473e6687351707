/*
 * Builds the BCO view models by passing injected dependencies to their concrete constructors and
 * returning each result through its interface. Each create method calls exactly one constructor,
 * so every call produces a new view model. The ProvidesBco factory classes call the destinations,
 * multiple-trips and share-live-trip methods from get() and turn a null result into a
 * NullPointerException. The single-trip and multiple-trip methods take RxJava 1
 * CompositeSubscription objects, while the share-live-trip method takes an RxJava 2
 * CompositeDisposable.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IBCOBitmapHelper;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficRequestFactory;
import de.torvatec.connected.lib.a4a.bco.services.IBCOOnboardOffboardSyncService;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.BCODestinationsListViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.BCOMultipleTripsSharedViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.BCOShareLiveTripViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.BCOSingleTripSharedViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCODestinationsListViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOMultipleTripsSharedViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOShareLiveTripViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOSingleTripSharedViewModel;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

import java.util.List;

/**
 * Dagger module for offering {@link IBCOMultipleTripsSharedViewModel} and {@link
 * IBCOSingleTripSharedViewModel} object graph
 */
public class BCOViewModule {

    /**
     * The parameter order differs from the constructor's. The first ten arguments and the last
     * three keep their positions. In between, this signature lists schedulerSource,
     * calendarQueryService, eventSender, tripBaseUrl and attendeesControl, while the constructor
     * expects calendarQueryService, tripBaseUrl, attendeesControl, schedulerSource and
     * eventSender. For example, schedulerSource is the 11th parameter here but the 14th
     * constructor argument.
     */
    public static IBCOSingleTripSharedViewModel createSingleTripSharedViewModel(JourneyRepositoryContract tripProvider, rx.subscriptions.CompositeSubscription subscriptions, rx.subscriptions.CompositeSubscription subsequentEventsSubscriptions, ICdsMetaService cdsMetaService, CommuteRepository sharedTripStore, StringDateFormatter tripAnalytics, UserProfile userProfile, INavigationHelper navigationHelper, ICdsNavigationService cdsUtilsService, IBCOOnboardOffboardSyncService bcoOnboardOffboardSyncService, SchedulerSource schedulerSource, CalendarQueryService calendarQueryService, EventSender eventSender, com.jakewharton.rxrelay.Relay<String, String> tripBaseUrl, com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> attendeesControl, IBCOBitmapHelper bitmapHelper, FollowMeService2 followMeService, CarCloudHelper carCloudHelper) {
        // followMeService is declared as FollowMeService2 but reaches the constructor cast to
        // FollowMeService. The object passed in must therefore also be a FollowMeService, or this
        // line throws ClassCastException before any view model is built.
        return new BCOSingleTripSharedViewModel(tripProvider, subscriptions, subsequentEventsSubscriptions, cdsMetaService, sharedTripStore, tripAnalytics, userProfile, navigationHelper, cdsUtilsService, bcoOnboardOffboardSyncService, calendarQueryService, tripBaseUrl, attendeesControl, schedulerSource, eventSender, bitmapHelper, (de.torvatec.connected.lib.share_live_trip.services.FollowMeService) followMeService, carCloudHelper);
    }

    /**
     * Arguments reach the constructor in the same order they arrive here. subscriptions and
     * subsequentEventsSubscriptions are separate parameters, even though the generated factory fills
     * both from one provider.
     */
    public static IBCOMultipleTripsSharedViewModel createMultipleTripsSharedViewModel(ITripProviderService tripProvider, JourneyRepositoryContract journeyManagement, rx.subscriptions.CompositeSubscription subscriptions, rx.subscriptions.CompositeSubscription subsequentEventsSubscriptions, CommuteRepository sharedTripStore, StringDateFormatter tripAnalytics, ICdsMetaService cdsMetaService, SchedulerSource schedulerSource, IBCOBitmapHelper bitmapHelper) {
        return new BCOMultipleTripsSharedViewModel(tripProvider, journeyManagement, subscriptions, subsequentEventsSubscriptions, sharedTripStore, tripAnalytics, cdsMetaService, schedulerSource, bitmapHelper);
    }

    /**
     * The constructor takes subscriptions first and tripProvider second, the reverse of this
     * signature. The other six arguments keep their order.
     */
    public static IBCODestinationsListViewModel createDestinationsListViewModel(ITripProviderService tripProvider, rx.subscriptions.CompositeSubscription subscriptions, IMapGatewayApi mapGatewayApi, ICdsMetaService cdsMetaService, IBCOTrafficRequestFactory trafficRequestFactory, IVehicleUserLocationProvider userLocationProvider, DistanceConverter distanceConverter, SchedulerSource schedulerSource) {
        return new BCODestinationsListViewModel(subscriptions, tripProvider, mapGatewayApi, cdsMetaService, trafficRequestFactory, userLocationProvider, distanceConverter, schedulerSource);
    }

    /**
     * Unlike the three static methods above, this is an instance method. Its generated factory
     * therefore has to be given a BCOViewModule object and keep it in order to call this.
     */
    public IBCOShareLiveTripViewModel createShareLiveTripViewModel(FollowMeService2 service,
            io.reactivex.disposables.CompositeDisposable shareLiveTripCompositeDisposable) {

        // Both arguments go to the constructor unchanged and in the same order. Nothing here
        // checks them for null; the factory's Preconditions check covers only the returned view
        // model.
        return new BCOShareLiveTripViewModel(service, shareLiveTripCompositeDisposable);
    }

}
