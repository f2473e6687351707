package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.eula.services.TermsAndConditionsPersistence;
import de.torvatec.connected.lib.eula.view_models.AcceptEulaViewModelContract;
import javax.inject.Provider;

/**
 * Corresponding Factory for the Eula View Module.
 */
public final class EulaViewModelFactory implements Factory<AcceptEulaViewModelContract> {
    /**
     * Fields hold providers rather than resolved values, so each get() asks them again; the
     * factory itself caches nothing.
     */
    private final Provider<TermsAndConditionsPersistence> eulaProvider;

    /**
     * Supplies the UserProfile passed as the module's second argument.
     */
    private final Provider<UserProfile> eulaWebDataProvider;

    private final Provider<EventSender> eulaPreferencesProvider;

    private final Provider<rx.subscriptions.CompositeSubscription> eventBusProvider;

    public EulaViewModelFactory(Provider<TermsAndConditionsPersistence> eulaProvider,
                                Provider<UserProfile> eulaWebDataProvider,
                                Provider<EventSender> eulaPreferencesProvider,
                                Provider<rx.subscriptions.CompositeSubscription> eventBusProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider is stored
        // and fails with NullPointerException at the first get().
        assert eulaProvider != null;
        this.eulaProvider = eulaProvider;
        assert eulaWebDataProvider != null;
        this.eulaWebDataProvider = eulaWebDataProvider;
        assert eulaPreferencesProvider != null;
        this.eulaPreferencesProvider = eulaPreferencesProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Dagger-associated method to provide a view model with Eula data.
     *
     * @return the view model
     */
    @Override
    public AcceptEulaViewModelContract get() {
        return provideEulaViewModel();
    }

    /**
     * Dagger-associated method to provide the Eula view model.
     *
     * @return the view model
     */
    public AcceptEulaViewModelContract provideEulaViewModel() {
        // The module method is static, so no module instance is held. Java evaluates the four
        // get() calls left to right, in the module's parameter order. A null view model throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                EulaViewModule.provideEulaViewModel(
                        eulaProvider.get(), eulaWebDataProvider.get(),
                        eulaPreferencesProvider.get(), eventBusProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Create factory for EulaViewModel instances.
     *
     * @param eulaProvider            the terms and conditions persistence provider
     * @param eulaWebDataProvider     the user profile provider
     * @param eulaPreferencesProvider the event sender provider
     * @param eventBusProvider        the rx dependency provider
     * @return factory
     */
    public static Factory<AcceptEulaViewModelContract> create(
            Provider<TermsAndConditionsPersistence> eulaProvider,
            Provider<UserProfile> eulaWebDataProvider,
            Provider<EventSender> eulaPreferencesProvider,
            Provider<rx.subscriptions.CompositeSubscription> eventBusProvider) {
        return new EulaViewModelFactory(eulaProvider, eulaWebDataProvider, eulaPreferencesProvider,
                eventBusProvider);
    }

}
