/*
 * Fills the presenter and subscriptions fields of a CitySelectionActivity through Dagger's
 * MembersInjector contract. Each injection asks both stored providers for a value, so the activity
 * gets a shared or a fresh instance depending on how those providers are bound.
 */
package de.torvatec.connected.lib.pickup_delivery.views;

import de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class CitySelectionActivityMembersInjector implements MembersInjector<CitySelectionActivity> {
    private final Provider<CnDealersSearchResultsView> pickupRepositoryProvider;

    private final Provider<CompositeSubscription> schedulerProvider;

    /**
     * These asserts only run when assertions are enabled, so otherwise a null provider is stored
     * and fails only at the first injection.
     */
    public CitySelectionActivityMembersInjector(Provider<CnDealersSearchResultsView> pickupRepositoryProvider, Provider<CompositeSubscription> schedulerProvider) {
        assert pickupRepositoryProvider != null;
        this.pickupRepositoryProvider = pickupRepositoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<CitySelectionActivity> create(Provider<CnDealersSearchResultsView> pickupRepositoryProvider, Provider<CompositeSubscription> schedulerProvider) {
        return new CitySelectionActivityMembersInjector(pickupRepositoryProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(CitySelectionActivity instance) {
        injectFields(instance);
    }

    /**
     * A null target is rejected before either provider is queried.
     */
    public void injectFields(CitySelectionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // presenter receives the CnDealersSearchResultsView from pickupRepositoryProvider, and
            // subscriptions receives the CompositeSubscription from schedulerProvider.
            instance.presenter = pickupRepositoryProvider.get();
            instance.subscriptions = schedulerProvider.get();
        }
    }

}
