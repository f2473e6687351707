/*
 * Fills the subscriptions and presenter fields of a CnDealersSearchResultsFragment through
 * Dagger's MembersInjector contract. The constructor or create stores two providers, and each
 * injectMembers call runs injectFields, which queries each provider once per target.
 */
package de.torvatec.connected.lib.pickup_delivery.views;

import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsViewModelApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class CnDealersSearchResultsFragmentMembersInjector implements MembersInjector<CnDealersSearchResultsFragment> {
    private final Provider<CompositeSubscription> schedulerProvider;

    private final Provider<CnDealersSearchResultsViewModelApi> dealersRepositoryProvider;

    /**
     * These asserts only run with assertions enabled, so a null provider can otherwise be stored
     * and fail only when injectFields calls it.
     */
    public CnDealersSearchResultsFragmentMembersInjector(Provider<CompositeSubscription> schedulerProvider, Provider<CnDealersSearchResultsViewModelApi> dealersRepositoryProvider) {
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert dealersRepositoryProvider != null;
        this.dealersRepositoryProvider = dealersRepositoryProvider;
    }

    public static MembersInjector<CnDealersSearchResultsFragment> create(Provider<CompositeSubscription> schedulerProvider, Provider<CnDealersSearchResultsViewModelApi> dealersRepositoryProvider) {
        return new CnDealersSearchResultsFragmentMembersInjector(schedulerProvider, dealersRepositoryProvider);
    }

    @Override
    public void injectMembers(CnDealersSearchResultsFragment instance) {
        injectFields(instance);
    }

    /**
     * A null target throws before any provider is queried, so no value is requested for a failed
     * injection.
     */
    public void injectFields(CnDealersSearchResultsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // subscriptions is set before presenter, which only matters if one provider's get
            // depends on the other having run.
            instance.subscriptions = schedulerProvider.get();
            instance.presenter = dealersRepositoryProvider.get();
        }
    }

}
