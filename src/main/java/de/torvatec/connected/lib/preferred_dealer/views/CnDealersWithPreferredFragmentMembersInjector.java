/*
 * Dagger members injector for the dealers fragment. It keeps three providers and copies one value
 * from each into the fragment's fields when injectMembers is called: the CompositeDisposable
 * provider fills disposables, the DealerRepository provider fills viewModel, and the EventBus
 * provider fills eventBus. The fragment must be injected before it reads any of these fields.
 */
package de.torvatec.connected.lib.preferred_dealer.views;

import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.preferred_dealer.repository.DealerRepository;

public final class CnDealersWithPreferredFragmentMembersInjector implements dagger.MembersInjector<CnDealersWithPreferredFragment> {
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> viewModelProvider;

    private final javax.inject.Provider<DealerRepository> repositoryProvider;

    private final javax.inject.Provider<EventBus<Object>> eventBusProvider;

    public CnDealersWithPreferredFragmentMembersInjector(
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> viewModelProvider,
            javax.inject.Provider<DealerRepository> repositoryProvider,
            javax.inject.Provider<EventBus<Object>> eventBusProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // accepted here and fails later, at injection.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static factory that only wraps the constructor, so generated components can obtain the
     * injector.
     */
    public static dagger.MembersInjector<CnDealersWithPreferredFragment> create(
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> viewModelProvider,
            javax.inject.Provider<DealerRepository> repositoryProvider,
            javax.inject.Provider<EventBus<Object>> eventBusProvider) {
        return new CnDealersWithPreferredFragmentMembersInjector(
                viewModelProvider, repositoryProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(CnDealersWithPreferredFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(CnDealersWithPreferredFragment instance) {
        // A null fragment is rejected before any provider is called, so no field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so what every fragment receives depends on how each
        // provider is bound.
        instance.disposables = viewModelProvider.get();
        instance.viewModel = repositoryProvider.get();
        instance.eventBus = eventBusProvider.get();
    }
}
