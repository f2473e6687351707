/*
 * Fills the four package-visible fields of ActiveTripNotificationService, taking one object from
 * each Provider per injectMembers call. The service calls this through the trip component each
 * time a start intent brings a trip. Every such start therefore receives whatever instances the
 * providers return at that moment, and the disposables, coordinator, trip state and notification
 * provider are all set together before the service uses them.
 */
package de.torvatec.connected.lib.active_trip.services.android;

import dagger.MembersInjector;

import de.torvatec.connected.lib.active_trip.view_models.ActiveTripNotificationSource;
import de.torvatec.connected.lib.notifications.local.types.current_trip.provider.ActiveTripNotificationProvider;
import de.torvatec.connected.lib.notifications.local.types.last_mile.coordinator.LastMileCoordinator;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActiveTripNotificationServiceMembersInjector implements MembersInjector<ActiveTripNotificationService> {

    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<LastMileCoordinator> notificationStreamProvider;

    private final Provider<ActiveTripNotificationSource> activeTripStateProvider;

    private final Provider<ActiveTripNotificationProvider> notificationRepositoryProvider;

    public ActiveTripNotificationServiceMembersInjector(
            Provider<CompositeDisposable> disposablesProvider, Provider<LastMileCoordinator> notificationStreamProvider,
            Provider<ActiveTripNotificationSource> activeTripStateProvider,
            Provider<ActiveTripNotificationProvider> notificationRepositoryProvider) {
        // These null checks run only when Java assertions are enabled. Without them, a null
        // provider is stored and is only noticed when injectMembers calls get on it.
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
        assert notificationStreamProvider != null;
        this.notificationStreamProvider = notificationStreamProvider;
        assert activeTripStateProvider != null;
        this.activeTripStateProvider = activeTripStateProvider;
        assert notificationRepositoryProvider != null;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    public static MembersInjector<ActiveTripNotificationService> create(
            Provider<CompositeDisposable> disposablesProvider, Provider<LastMileCoordinator> notificationStreamProvider,
            Provider<ActiveTripNotificationSource> activeTripStateProvider,
            Provider<ActiveTripNotificationProvider> notificationRepositoryProvider) {
        // Static factory equivalent to the constructor, returned as the MembersInjector interface
        // so callers depend only on that type.
        ActiveTripNotificationServiceMembersInjector r = new ActiveTripNotificationServiceMembersInjector(disposablesProvider, notificationStreamProvider, activeTripStateProvider, notificationRepositoryProvider);
        return r;
    }

    @Override
    public void injectMembers(ActiveTripNotificationService instance) {
        // A null target is rejected at once with an explicit message, before any provider is asked
        // for an object.
        if (instance == null) {
            NullPointerException npe = new NullPointerException("Cannot inject members into a null reference");
            throw npe;
        } else {
            // Each get is called once per injection, so the service's fields are replaced
            // outright. The previous objects are no longer reachable from the service after this
            // call, which is why the service releases them beforehand.
            instance.subscriptions = disposablesProvider.get();
            instance.notificationStream = notificationStreamProvider.get();
            instance.activeTripState = activeTripStateProvider.get();
            instance.notificationRepository = notificationRepositoryProvider.get();
        }
    }
}
