/*
 * Supplies the first-time-use tutorial view model to dependency injection. get() reads the
 * resources, storage and event sender from their providers, passes them to
 * FirstTimeUseViewModule.provideFirstTimeUseTutorialViewModel, and rejects a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.first_time_use.view_models.tutorial.FirstTimeUseTutorialViewModelContract;
import javax.inject.Provider;

public final class FirstTimeUseTutorialViewModelFactory
        implements Factory<FirstTimeUseTutorialViewModelContract> {
    /**
     * Resources are needed because the module reads a boolean resource from them while building
     * the view model.
     */
    private final Provider<Resources> resourcesProvider;

    private final Provider<FirstTimeUseStorage> storageProvider;

    private final Provider<EventSender> eventSenderProvider;

    public FirstTimeUseTutorialViewModelFactory(
            Provider<Resources> resourcesProvider,
            Provider<FirstTimeUseStorage> storageProvider,
            Provider<EventSender> eventSenderProvider) {
        // These checks are enforced only with assertions enabled. Otherwise a null provider
        // surfaces as a NullPointerException on the first get().
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert eventSenderProvider != null;
        this.eventSenderProvider = eventSenderProvider;
    }

    @Override
    public FirstTimeUseTutorialViewModelContract get() {
        FirstTimeUseTutorialViewModelContract contract = provideFirstTimeUseTutorialViewModel();
        return contract;
    }

    public FirstTimeUseTutorialViewModelContract provideFirstTimeUseTutorialViewModel() {
        // Each call asks all three providers again, so the view model is built from whatever those
        // providers return at that moment.
        FirstTimeUseTutorialViewModelContract contract = FirstTimeUseViewModule.
                provideFirstTimeUseTutorialViewModel(
                this.resourcesProvider.get(),
                this.storageProvider.get(),
                this.eventSenderProvider.get()
                );
        // A null from the module method becomes a NullPointerException carrying this message.
        FirstTimeUseTutorialViewModelContract safeCheckedContract =
                Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
        return safeCheckedContract;
    }

    public static Factory<FirstTimeUseTutorialViewModelContract> create(
            Provider<Resources> resourcesProvider,
            Provider<FirstTimeUseStorage> storageProvider,
            Provider<EventSender> eventSenderProvider) {
        // A plain wrapper around the constructor that keeps no state of its own.
        FirstTimeUseTutorialViewModelFactory factory = new FirstTimeUseTutorialViewModelFactory(resourcesProvider, storageProvider, eventSenderProvider);
        return factory;
    }
}
