package de.torvatec.connected.lib.preferred_dealer.views;

import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.preferred_dealer.repository.DealerRepository;

public final class CnDealersWithPreferredFragmentMembersInjector implements d.a_2<CnDealersWithPreferredFragment> {
    private final javax.a.a_2<f.a.b.b_2> viewModelProvider;

    private final javax.a.a_2<DealerRepository> repositoryProvider;

    private final javax.a.a_2<EventBus<Object>> eventBusProvider;

    public CnDealersWithPreferredFragmentMembersInjector(
            javax.a.a_2<f.a.b.b_2> viewModelProvider,
            javax.a.a_2<DealerRepository> repositoryProvider,
            javax.a.a_2<EventBus<Object>> eventBusProvider) {
        // These asserts only run when assertions are enabled. Otherwise null providers are stored
        // unchecked and fail later, at injection.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static d.a_2<CnDealersWithPreferredFragment> create(
            javax.a.a_2<f.a.b.b_2> viewModelProvider,
            javax.a.a_2<DealerRepository> repositoryProvider,
            javax.a.a_2<EventBus<Object>> eventBusProvider) {
        return new CnDealersWithPreferredFragmentMembersInjector(
                viewModelProvider, repositoryProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(CnDealersWithPreferredFragment instance) {
        injectFragment(instance);
    }

    /**
     * A null fragment throws instead of being skipped. Each field is re-read from its provider on
     * every injection, so repeated calls may assign new instances.
     */
    public void injectFragment(CnDealersWithPreferredFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.disposables = viewModelProvider.b();
        instance.viewModel = repositoryProvider.b();
        instance.eventBus = eventBusProvider.b();
    }
}
