/*
 * Dagger members injector that sets a fragment's disposables field from a provider, with one get()
 * per injection.
 */
package de.torvatec.connected.lib.common.placedetails;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JourneyDetailsFragmentMembersInjector implements MembersInjector<JourneyDetailsFragment> {
    private final Provider<CompositeDisposable> disposablesProvider;

    public JourneyDetailsFragmentMembersInjector(Provider<CompositeDisposable> disposablesProvider) {
        // Java assert, so this null check runs only when assertions are enabled.
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public static MembersInjector<JourneyDetailsFragment> create(
            Provider<CompositeDisposable> disposablesProvider) {
        return new JourneyDetailsFragmentMembersInjector(disposablesProvider);
    }

    @Override
    public void injectMembers(JourneyDetailsFragment instance) {
        // injectMembers rejects a null fragment explicitly; the static injectDisposables below has
        // no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() on each injection, so repeated injection replaces the fragment's container.
        instance.disposables = disposablesProvider.get();
    }

    public static void injectDisposables(
            JourneyDetailsFragment instance, Provider<CompositeDisposable> disposablesProvider) {
        instance.disposables = disposablesProvider.get();
    }
}
