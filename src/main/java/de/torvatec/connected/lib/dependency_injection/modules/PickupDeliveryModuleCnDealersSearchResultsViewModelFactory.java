/*
 * Produces the CnDealersSearchResultsViewModelApi by passing one value from each of five providers
 * to PickupDeliveryModule.provideCnDealersSearchResultsViewModel. The module and providers are
 * captured at construction without being resolved. Each get call resolves them again, so whether
 * the view model shares collaborators with other objects depends entirely on what those providers
 * return. A null from the module method is reported as an exception instead of being returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.cn_poi_search.models.DealerAddressMapper;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.pickup_delivery.services.IPickupService;
import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsViewModelApi;
import javax.inject.Provider;

public final class PickupDeliveryModuleCnDealersSearchResultsViewModelFactory implements Factory
{
    /**
     * Its instance method does the construction; this class adds only the provider lookups and the
     * null check.
     */
    private final PickupDeliveryModule module;

    private final Provider<IPickupService> pickupService;

    private final Provider<DealerAddressMapper> dealerAddressMapper;

    private final Provider<LocationProvider> locationProvider;

    private final Provider<SchedulerSource> schedulers;

    private final Provider<KeywordStorageProvider> keywordStorageProvider;

    public PickupDeliveryModuleCnDealersSearchResultsViewModelFactory(
        PickupDeliveryModule module,
        Provider<IPickupService> pickupService,
        Provider<DealerAddressMapper> dealerAddressMapper,
        Provider<LocationProvider> locationProvider,
        Provider<SchedulerSource> schedulers,
        Provider<KeywordStorageProvider> keywordStorageProvider)
    {
        // With assertions enabled, the first null among the six arguments stops construction with
        // an AssertionError; with assertions off, nulls are stored unchecked.
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsDisabled && pickupService == null) {
            throw new AssertionError();
        }
        this.pickupService = pickupService;
        if (!assertionsDisabled && dealerAddressMapper == null) {
            throw new AssertionError();
        }
        this.dealerAddressMapper = dealerAddressMapper;
        if (!assertionsDisabled && locationProvider == null) {
            throw new AssertionError();
        }
        this.locationProvider = locationProvider;
        if (!assertionsDisabled && schedulers == null) {
            throw new AssertionError();
        }
        this.schedulers = schedulers;
        if (!assertionsDisabled && keywordStorageProvider == null) {
            throw new AssertionError();
        }
        this.keywordStorageProvider = keywordStorageProvider;
    }

    /**
     * Required by the raw Factory interface; it returns Object, but always the result of the typed
     * method below.
     */
    @Override
	public Object get()
    {
        return provideCnDealersSearchResultsViewModel();
    }

    /**
     * Argument order follows the module method (pickup service, dealer address mapper, location
     * provider, schedulers, keyword storage provider), and the CnDealersSearchResultsViewModel
     * constructor receives them in that same order.
     */
    public CnDealersSearchResultsViewModelApi provideCnDealersSearchResultsViewModel() {
        return Preconditions.checkNotNull(
            module.provideCnDealersSearchResultsViewModel(
                pickupService.get(),
                dealerAddressMapper.get(),
                locationProvider.get(),
                schedulers.get(),
                keywordStorageProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the new factory as Factory<CnDealersSearchResultsViewModelApi> so callers avoid the
     * raw type.
     */
    public static Factory<CnDealersSearchResultsViewModelApi> create(
        PickupDeliveryModule module,
        Provider<IPickupService> pickupService,
        Provider<DealerAddressMapper> dealerAddressMapper,
        Provider<LocationProvider> locationProvider,
        Provider<SchedulerSource> schedulers,
        Provider<KeywordStorageProvider> keywordStorageProvider)
    {
        return new PickupDeliveryModuleCnDealersSearchResultsViewModelFactory(
            module, pickupService, dealerAddressMapper, locationProvider, schedulers, keywordStorageProvider);
    }

    /**
     * Computed once at class initialization from desiredAssertionStatus, before any constructor
     * reads it.
     */
    private static final boolean assertionsDisabled =
        !PickupDeliveryModuleCnDealersSearchResultsViewModelFactory.class.desiredAssertionStatus();
}
