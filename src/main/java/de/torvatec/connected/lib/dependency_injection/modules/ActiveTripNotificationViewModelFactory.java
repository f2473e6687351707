/*
 * Supplies ActiveTripNotificationSource objects to Dagger by resolving four dependencies from
 * their providers and handing them to TripViewModule.createActiveTripViewModel. The constructor,
 * or the static create method, stores the module and the providers. Each later call to get routes
 * through provideActiveTripNotificationViewModel, which reads every provider again and rejects a
 * null result. Nothing is cached here, so every get call reaches the module once more.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripNotificationSource;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;
import javax.inject.Provider;

public final class ActiveTripNotificationViewModelFactory implements Factory<ActiveTripNotificationSource> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<CommuteRepository> settingsProvider;
    private final Provider<ICommuteDataPresentationHelper> tripModelProvider;
    private final TripViewModule module;
    private final Provider<ShareMessageBuilder> tripsProvider;

    @Override
    public ActiveTripNotificationSource get() {
        return provideActiveTripNotificationViewModel();
    }

    /**
     * The null checks are Java assert statements, so they run only when assertions are enabled.
     * Without them, a null provider is stored and only fails later, as a NullPointerException when
     * provideActiveTripNotificationViewModel calls get on it.
     */
    public ActiveTripNotificationViewModelFactory(final TripViewModule module, final Provider<CommuteRepository> settingsProvider, final Provider<ICommuteDataPresentationHelper> tripModelProvider, final Provider<ShareMessageBuilder> tripsProvider, final Provider<Resources> resourcesProvider) {
        assert module != null;
        this.module = module;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert tripModelProvider != null;
        this.tripModelProvider = tripModelProvider;
        assert tripsProvider != null;
        this.tripsProvider = tripsProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public ActiveTripNotificationSource provideActiveTripNotificationViewModel() {
        // Providers are read in argument order: settingsProvider yields the CommuteRepository,
        // tripModelProvider the presentation helper, tripsProvider the ShareMessageBuilder, then
        // Resources. A null from the module makes Preconditions.checkNotNull throw a
        // NullPointerException carrying the given message.
        return Preconditions.checkNotNull(this.module.createActiveTripViewModel(this.settingsProvider.get(), this.tripModelProvider.get(), this.tripsProvider.get(), this.resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActiveTripNotificationSource> create(final TripViewModule module, final Provider<CommuteRepository> settingsProvider, final Provider<ICommuteDataPresentationHelper> tripModelProvider, final Provider<ShareMessageBuilder> tripsProvider, final Provider<Resources> resourcesProvider) {
        return new ActiveTripNotificationViewModelFactory(module, settingsProvider, tripModelProvider, tripsProvider, resourcesProvider);
    }
}
