/*
 * Supplies a multiple-trips shared view model. It reads eight providers and passes their values to
 * BCOViewModule.createMultipleTripsSharedViewModel, which forwards them to the constructor
 * unchanged and in order. The providers are captured once, via the constructor or create, and read
 * again on every get(), so each call builds a new view model. Nine module arguments come from
 * eight providers because one provider fills two parameters.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IBCOBitmapHelper;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOMultipleTripsSharedViewModel;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BCOViewModule_ProvidesBcoMultipleTripsSharedViewModelFactory implements Factory<IBCOMultipleTripsSharedViewModel> {
    private final Provider<ITripProviderService> tripProvider;

    private final Provider<JourneyRepositoryContract> journeyManagement;

    /**
     * Despite its name, this holds CompositeSubscription values rather than a scheduler.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> scheduler;

    private final Provider<CommuteRepository> sharedTripStore;

    /**
     * Yields a StringDateFormatter, which goes to the module parameter that is also named
     * tripAnalytics.
     */
    private final Provider<StringDateFormatter> tripAnalytics;

    private final Provider<ICdsMetaService> cdsMetaService;

    private final Provider<SchedulerSource> settingsProvider;

    private final Provider<IBCOBitmapHelper> bitmapHelper;

    /**
     * The asserts are only evaluated with JVM assertions enabled. Without them, a null provider is
     * accepted here and only fails with a NullPointerException when get() calls it.
     */
    public BCOViewModule_ProvidesBcoMultipleTripsSharedViewModelFactory(Provider<ITripProviderService> tripProvider, Provider<JourneyRepositoryContract> journeyManagement, Provider<rx.subscriptions.CompositeSubscription> scheduler, Provider<CommuteRepository> sharedTripStore, Provider<StringDateFormatter> tripAnalytics, Provider<ICdsMetaService> cdsMetaService, Provider<SchedulerSource> settingsProvider, Provider<IBCOBitmapHelper> bitmapHelper) {
        assert tripProvider != null;
        this.tripProvider = tripProvider;
        assert journeyManagement != null;
        this.journeyManagement = journeyManagement;
        assert scheduler != null;
        this.scheduler = scheduler;
        assert sharedTripStore != null;
        this.sharedTripStore = sharedTripStore;
        assert tripAnalytics != null;
        this.tripAnalytics = tripAnalytics;
        assert cdsMetaService != null;
        this.cdsMetaService = cdsMetaService;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert bitmapHelper != null;
        this.bitmapHelper = bitmapHelper;
    }

    /**
     * Providers are read left to right: tripProvider, then journeyManagement, then scheduler
     * twice, then the remaining five in field order.
     */
    @Override
    public IBCOMultipleTripsSharedViewModel get() {
        // The scheduler provider is called twice, once for subscriptions and once for
        // subsequentEventsSubscriptions. Whether both receive the same object depends on how that
        // provider is bound. The settingsProvider value goes into the schedulerSource parameter. A
        // null result from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(BCOViewModule.createMultipleTripsSharedViewModel(tripProvider.get(), journeyManagement.get(), scheduler.get(), scheduler.get(), sharedTripStore.get(), tripAnalytics.get(), cdsMetaService.get(), settingsProvider.get(), bitmapHelper.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the same factory as the constructor but exposes it only as Factory, so callers need
     * not name this class.
     */
    public static Factory<IBCOMultipleTripsSharedViewModel> create(Provider<ITripProviderService> tripProvider, Provider<JourneyRepositoryContract> journeyManagement, Provider<rx.subscriptions.CompositeSubscription> scheduler, Provider<CommuteRepository> sharedTripStore, Provider<StringDateFormatter> tripAnalytics, Provider<ICdsMetaService> cdsMetaService, Provider<SchedulerSource> settingsProvider, Provider<IBCOBitmapHelper> bitmapHelper) {
        return new BCOViewModule_ProvidesBcoMultipleTripsSharedViewModelFactory(tripProvider, journeyManagement, scheduler, sharedTripStore, tripAnalytics, cdsMetaService, settingsProvider, bitmapHelper);
    }
}
