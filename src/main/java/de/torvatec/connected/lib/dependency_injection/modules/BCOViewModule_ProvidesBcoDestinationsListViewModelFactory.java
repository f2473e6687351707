/*
 * Supplies a destinations-list view model to the dependency graph. It reads one value from each of
 * eight providers and hands them to BCOViewModule.createDestinationsListViewModel. The providers
 * are fixed once, through the constructor or the static create method, and are only read when
 * get() runs. Each get() call therefore asks every provider again and receives a newly constructed
 * view model.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficRequestFactory;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCODestinationsListViewModel;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BCOViewModule_ProvidesBcoDestinationsListViewModelFactory implements Factory<IBCODestinationsListViewModel> {
    private final Provider<ITripProviderService> tripProvider;

    /**
     * Despite its name, this provider yields the CompositeSubscription that becomes the view
     * model's subscriptions argument, not a scheduler.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> scheduler;

    private final Provider<IMapGatewayApi> mapGatewayApi;

    private final Provider<ICdsMetaService> cdsMetaService;

    private final Provider<IBCOTrafficRequestFactory> trafficRequestFactory;

    private final Provider<IVehicleUserLocationProvider> userLocationProvider;

    /**
     * Yields the DistanceConverter that is passed on as distanceConverter; the field name does not
     * describe its type.
     */
    private final Provider<DistanceConverter> tripSettings;

    /**
     * Yields the SchedulerSource passed as the module's last argument, schedulerSource.
     */
    private final Provider<SchedulerSource> dataProvider;

    /**
     * The asserts only run when the JVM has assertions enabled. Otherwise a null provider is
     * stored silently, and the failure appears as a NullPointerException on the first get().
     */
    public BCOViewModule_ProvidesBcoDestinationsListViewModelFactory(Provider<ITripProviderService> tripProvider, Provider<rx.subscriptions.CompositeSubscription> scheduler, Provider<IMapGatewayApi> mapGatewayApi, Provider<ICdsMetaService> cdsMetaService, Provider<IBCOTrafficRequestFactory> trafficRequestFactory, Provider<IVehicleUserLocationProvider> userLocationProvider, Provider<DistanceConverter> tripSettings, Provider<SchedulerSource> dataProvider) {
        assert tripProvider != null;
        this.tripProvider = tripProvider;
        assert scheduler != null;
        this.scheduler = scheduler;
        assert mapGatewayApi != null;
        this.mapGatewayApi = mapGatewayApi;
        assert cdsMetaService != null;
        this.cdsMetaService = cdsMetaService;
        assert trafficRequestFactory != null;
        this.trafficRequestFactory = trafficRequestFactory;
        assert userLocationProvider != null;
        this.userLocationProvider = userLocationProvider;
        assert tripSettings != null;
        this.tripSettings = tripSettings;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public IBCODestinationsListViewModel get() {
        // Values are fetched in the module's parameter order, tripProvider before scheduler, and
        // the module then swaps those two for the constructor. A null view model is not returned;
        // it becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(BCOViewModule.createDestinationsListViewModel(tripProvider.get(), scheduler.get(), mapGatewayApi.get(), cdsMetaService.get(), trafficRequestFactory.get(), userLocationProvider.get(), tripSettings.get(), dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor. The declared return type is the Factory interface, so
     * callers do not depend on this concrete class.
     */
    public static Factory<IBCODestinationsListViewModel> create(Provider<ITripProviderService> tripProvider, Provider<rx.subscriptions.CompositeSubscription> scheduler, Provider<IMapGatewayApi> mapGatewayApi, Provider<ICdsMetaService> cdsMetaService, Provider<IBCOTrafficRequestFactory> trafficRequestFactory, Provider<IVehicleUserLocationProvider> userLocationProvider, Provider<DistanceConverter> tripSettings, Provider<SchedulerSource> dataProvider) {
        return new BCOViewModule_ProvidesBcoDestinationsListViewModelFactory(tripProvider, scheduler, mapGatewayApi, cdsMetaService, trafficRequestFactory, userLocationProvider, tripSettings, dataProvider);
    }
}
