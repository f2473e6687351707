/*
 * Fills the three package-visible fields of EndActiveTripService from their providers. The service
 * invokes this from onCreate through the app component, so the journey coordinator, follow-me
 * service and disposables are all set before the first start command arrives.
 */
package de.torvatec.connected.lib.active_trip.services.android;

import dagger.MembersInjector;

import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EndActiveTripServiceMembersInjector implements MembersInjector<EndActiveTripService> {

    private final Provider<JourneyCoordinator> tripRepositoryProvider;

    private final Provider<FollowMeService2> shareLiveTripManagerProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    public EndActiveTripServiceMembersInjector(
            Provider<JourneyCoordinator> tripRepositoryProvider, Provider<FollowMeService2> shareLiveTripManagerProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        // These checks run only when Java assertions are enabled.
        assert tripRepositoryProvider != null;
        this.tripRepositoryProvider = tripRepositoryProvider;
        assert shareLiveTripManagerProvider != null;
        this.shareLiveTripManagerProvider = shareLiveTripManagerProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public static MembersInjector<EndActiveTripService> create(
            Provider<JourneyCoordinator> tripRepositoryProvider, Provider<FollowMeService2> shareLiveTripManagerProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        // Static factory over the constructor, typed as the MembersInjector interface.
        EndActiveTripServiceMembersInjector r = new EndActiveTripServiceMembersInjector(tripRepositoryProvider, shareLiveTripManagerProvider, disposablesProvider);
        return r;
    }

    @Override
    public void injectMembers(EndActiveTripService instance) {
        // A null target fails fast with a descriptive message, before any provider is touched.
        if (instance == null) {
            NullPointerException npe = new NullPointerException("Cannot inject members into a null reference");
            throw npe;
        } else {
            // One get per provider per call. Since the service injects only once in onCreate, it
            // keeps these objects for its whole life.
            instance.tripRepository = tripRepositoryProvider.get();
            instance.shareLiveTripManager = shareLiveTripManagerProvider.get();
            instance.subscriptions = disposablesProvider.get();
        }
    }
}
