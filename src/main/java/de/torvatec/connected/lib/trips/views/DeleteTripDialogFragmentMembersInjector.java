/*
 * Fills a DeleteTripDialogFragment's viewModel field from a provider given at construction.
 * injectMembers and injectFields do the same work, and each injection calls the provider's get()
 * again, so whether fragments share one action object depends on the provider.
 */
package de.torvatec.connected.lib.trips.views;

import de.torvatec.connected.lib.trips.viewmodel.delete.DeleteTripActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteTripDialogFragmentMembersInjector implements MembersInjector<DeleteTripDialogFragment> {
    private static final boolean $assertionsDisabled = !DeleteTripDialogFragmentMembersInjector.class.desiredAssertionStatus();
    private final Provider<DeleteTripActions> viewModelProvider;

    @Override
    public void injectMembers(DeleteTripDialogFragment instance) {
        injectFields(instance);
    }

    public DeleteTripDialogFragmentMembersInjector(Provider<DeleteTripActions> viewModelProvider) {
        // With assertions enabled for this class, a null provider throws AssertionError; with them
        // disabled, the null is stored and only fails once injectFields calls get() on it.
        if ($assertionsDisabled || viewModelProvider != null) {
            this.viewModelProvider = viewModelProvider;
            return;
        }
        throw new AssertionError();
    }

    public static MembersInjector<DeleteTripDialogFragment> create(Provider<DeleteTripActions> viewModelProvider) {
        return new DeleteTripDialogFragmentMembersInjector(viewModelProvider);
    }

    public void injectFields(DeleteTripDialogFragment instance) {
        // A null fragment is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModel = this.viewModelProvider.get();
    }
}
