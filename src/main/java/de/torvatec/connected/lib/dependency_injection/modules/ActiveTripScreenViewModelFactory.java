/*
 * Supplies ActiveTripMapPresenter objects to Dagger by gathering sixteen dependencies from their
 * providers and passing them to TripViewModule.createActiveTripDetailsViewModel. The constructor,
 * or the static create method, only stores the module and the providers. Each get call goes
 * through provideActiveTripScreenViewModel, which reads every provider at that moment, builds the
 * presenter through the module and fails on a null result. The factory keeps no built presenter,
 * so repeated get calls each invoke the module again. Whether the dependencies themselves are
 * shared between calls depends on what each provider returns.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripMapPresenter;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusProvider;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.trips.services.DestinationService;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import javax.inject.Provider;

public final class ActiveTripScreenViewModelFactory implements Factory<ActiveTripMapPresenter> {
    /**
     * Field names do not follow the provided types. This one yields an RxJava CompositeDisposable,
     * which is passed as the last module argument.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider;
    private final TripViewModule module;
    private final Provider<EventSender> connectionProvider;
    private final Provider<ICommuteDataPresentationHelper> tripServiceProvider;
    private final Provider<DestinationService> tripsProvider;
    private final Provider<CarCloudHelper> carCloudProvider;
    private final Provider<EventsSource> commonProvider;
    private final Provider<CarCloudStatusSource> carCloudStatusProvider;
    private final Provider<JourneyCoordinator> journeyServiceProvider;
    /**
     * Yields the IDateFormatter, which is the fourteenth module argument, not a second journey
     * object.
     */
    private final Provider<IDateFormatter> journeyProvider2;
    private final Provider<VehicleStatusProvider> vehicleStateProvider;
    private final Provider<CommuteRepository> sessionProvider;
    private final Provider<ShareMessageBuilder> tripRepositoryProvider;
    private final Provider<FollowMeService2> shareLiveTripProvider;
    /**
     * Yields the JourneyRepositoryContract, which is the first argument to
     * createActiveTripDetailsViewModel.
     */
    private final Provider<JourneyRepositoryContract> journeyProvider;
    private final Provider<CarCloudStatusProvider> carCloudSessionProvider;
    private final Provider<VehicleRepository> vehicleProvider;

    /**
     * Delegates so that Dagger's generic Factory entry point and the named provide method share
     * one construction path.
     */
    @Override
    public ActiveTripMapPresenter get() {
        return provideActiveTripScreenViewModel();
    }

    /**
     * Parameters follow the module method's argument order, not the field declaration order above.
     * Generated callers and provideActiveTripScreenViewModel both rely on that order, so a change
     * to one needs the same change in the other and in create.
     */
    public ActiveTripScreenViewModelFactory(final TripViewModule module, final Provider<JourneyRepositoryContract> journeyProvider, final Provider<JourneyCoordinator> journeyServiceProvider, final Provider<CommuteRepository> sessionProvider, final Provider<ICommuteDataPresentationHelper> tripServiceProvider, final Provider<DestinationService> tripsProvider, final Provider<EventsSource> commonProvider, final Provider<EventSender> connectionProvider, final Provider<CarCloudHelper> carCloudProvider, final Provider<CarCloudStatusSource> carCloudStatusProvider, final Provider<CarCloudStatusProvider> carCloudSessionProvider, final Provider<ShareMessageBuilder> tripRepositoryProvider, final Provider<FollowMeService2> shareLiveTripProvider, final Provider<IDateFormatter> journeyProvider2, final Provider<VehicleRepository> vehicleProvider, final Provider<VehicleStatusProvider> vehicleStateProvider, final Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider) {
        assert module != null;
        this.module = module;
        assert journeyProvider != null;
        this.journeyProvider = journeyProvider;
        assert journeyServiceProvider != null;
        this.journeyServiceProvider = journeyServiceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert tripServiceProvider != null;
        this.tripServiceProvider = tripServiceProvider;
        assert tripsProvider != null;
        this.tripsProvider = tripsProvider;
        assert commonProvider != null;
        this.commonProvider = commonProvider;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert carCloudProvider != null;
        this.carCloudProvider = carCloudProvider;
        assert carCloudStatusProvider != null;
        this.carCloudStatusProvider = carCloudStatusProvider;
        assert carCloudSessionProvider != null;
        this.carCloudSessionProvider = carCloudSessionProvider;
        assert tripRepositoryProvider != null;
        this.tripRepositoryProvider = tripRepositoryProvider;
        assert shareLiveTripProvider != null;
        this.shareLiveTripProvider = shareLiveTripProvider;
        assert journeyProvider2 != null;
        this.journeyProvider2 = journeyProvider2;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert vehicleStateProvider != null;
        this.vehicleStateProvider = vehicleStateProvider;
        // Every check here is a Java assert and runs only when assertions are enabled. Otherwise a
        // null provider goes unnoticed until a get call on it throws inside
        // provideActiveTripScreenViewModel.
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
    }

    public ActiveTripMapPresenter provideActiveTripScreenViewModel() {
        // The providers are resolved left to right in the module's argument order: journey
        // repository, coordinator, CommuteRepository, presentation helper, DestinationService,
        // EventsSource, EventSender, CarCloudHelper, status source, status provider,
        // ShareMessageBuilder, FollowMeService2, IDateFormatter, VehicleRepository,
        // VehicleStatusProvider and CompositeDisposable. An exception from any provider stops the
        // call before the module runs. A null presenter throws a NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(this.module.createActiveTripDetailsViewModel(this.journeyProvider.get(), this.journeyServiceProvider.get(), this.sessionProvider.get(), this.tripServiceProvider.get(), this.tripsProvider.get(), this.commonProvider.get(), this.connectionProvider.get(), this.carCloudProvider.get(), this.carCloudStatusProvider.get(), this.carCloudSessionProvider.get(), this.tripRepositoryProvider.get(), this.shareLiveTripProvider.get(), this.journeyProvider2.get(), this.vehicleProvider.get(), this.vehicleStateProvider.get(), this.loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same result as the constructor, typed as the Factory interface. Its parameter list must stay
     * in step with the constructor's, because the arguments are forwarded positionally.
     */
    public static Factory<ActiveTripMapPresenter> create(final TripViewModule module, final Provider<JourneyRepositoryContract> journeyProvider, final Provider<JourneyCoordinator> journeyServiceProvider, final Provider<CommuteRepository> sessionProvider, final Provider<ICommuteDataPresentationHelper> tripServiceProvider, final Provider<DestinationService> tripsProvider, final Provider<EventsSource> commonProvider, final Provider<EventSender> connectionProvider, final Provider<CarCloudHelper> carCloudProvider, final Provider<CarCloudStatusSource> carCloudStatusProvider, final Provider<CarCloudStatusProvider> carCloudSessionProvider, final Provider<ShareMessageBuilder> tripRepositoryProvider, final Provider<FollowMeService2> shareLiveTripProvider, final Provider<IDateFormatter> journeyProvider2, final Provider<VehicleRepository> vehicleProvider, final Provider<VehicleStatusProvider> vehicleStateProvider, final Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider) {
        return new ActiveTripScreenViewModelFactory(module, journeyProvider, journeyServiceProvider, sessionProvider, tripServiceProvider, tripsProvider, commonProvider, connectionProvider, carCloudProvider, carCloudStatusProvider, carCloudSessionProvider, tripRepositoryProvider, shareLiveTripProvider, journeyProvider2, vehicleProvider, vehicleStateProvider, loggerProvider);
    }
}
