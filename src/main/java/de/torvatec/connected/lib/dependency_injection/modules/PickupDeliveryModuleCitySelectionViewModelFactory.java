/*
 * Produces the view returned by PickupDeliveryModule.provideCitySelectionViewModel. On each call
 * it fetches the pickup service, a CompositeSubscription, a location provider and a scheduler
 * source from their providers and passes them to that module method. The module instance and the
 * providers are fixed at construction. Each get call resolves all four providers anew and turns a
 * null result from the module into an exception.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.pickup_delivery.services.IPickupService;
import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView;
import javax.inject.Provider;

public final class PickupDeliveryModuleCitySelectionViewModelFactory implements Factory
{
    /**
     * Module whose instance method builds the view; the same module object serves every call.
     */
    private final PickupDeliveryModule module;

    private final Provider<IPickupService> pickupService;

    /**
     * Supplies the CompositeSubscription that becomes the second argument of the module call; the
     * scheduler source comes from the schedulers field instead.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> rxSchedulers;

    private final Provider<LocationProvider> locationProvider;

    private final Provider<SchedulerSource> schedulers;

    public PickupDeliveryModuleCitySelectionViewModelFactory(
        PickupDeliveryModule module,
        Provider<IPickupService> pickupService,
        Provider<rx.subscriptions.CompositeSubscription> rxSchedulers,
        Provider<LocationProvider> locationProvider,
        Provider<SchedulerSource> schedulers)
    {
        // Checked only with assertions enabled; otherwise a null here surfaces as a
        // NullPointerException inside provideCitySelectionViewModel.
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsDisabled && pickupService == null) {
            throw new AssertionError();
        }
        this.pickupService = pickupService;
        if (!assertionsDisabled && rxSchedulers == null) {
            throw new AssertionError();
        }
        this.rxSchedulers = rxSchedulers;
        if (!assertionsDisabled && locationProvider == null) {
            throw new AssertionError();
        }
        this.locationProvider = locationProvider;
        if (!assertionsDisabled && schedulers == null) {
            throw new AssertionError();
        }
        this.schedulers = schedulers;
    }

    @Override
	public Object get()
    {
        return provideCitySelectionViewModel();
    }

    /**
     * Provider results are evaluated left to right into the module call, matching its parameters
     * pickupService, subscriptions, locationProvider, schedulers; a null return throws a
     * NullPointerException carrying the message given.
     */
    public CnDealersSearchResultsView provideCitySelectionViewModel() {
        return Preconditions.checkNotNull(
            module.provideCitySelectionViewModel(
                pickupService.get(),
                rxSchedulers.get(),
                locationProvider.get(),
                schedulers.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that returns the factory typed as Factory<CnDealersSearchResultsView>.
     */
    public static Factory<CnDealersSearchResultsView> create(
        PickupDeliveryModule module,
        Provider<IPickupService> pickupService,
        Provider<rx.subscriptions.CompositeSubscription> rxSchedulers,
        Provider<LocationProvider> locationProvider,
        Provider<SchedulerSource> schedulers)
    {
        return new PickupDeliveryModuleCitySelectionViewModelFactory(
            module, pickupService, rxSchedulers, locationProvider, schedulers);
    }

    /**
     * Set from desiredAssertionStatus at class initialization, so it is fixed before any
     * constructor checks it.
     */
    private static final boolean assertionsDisabled =
        !PickupDeliveryModuleCitySelectionViewModelFactory.class.desiredAssertionStatus();
}
