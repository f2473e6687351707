/*
 * A Dagger members injector that fills the service's manager and tagRegistry fields. The two
 * providers are kept from construction, and each injectMembers call asks both for a value, so
 * whether the service gets a shared or a fresh object depends on how the providers are scoped.
 */
package de.torvatec.connected.lib.find_mate.services;

import de.torvatec.connected.lib.find_mate.api.TagConnection;
import de.torvatec.connected.lib.find_mate.api.TagRepository;

/**
 * Injects the dependencies of {@link FindMateEventsService}.
 */
public final class FindMateEventsServiceMembersInjector
        implements dagger.MembersInjector<FindMateEventsService> {
    private final javax.inject.Provider<TagConnection> managerProvider;
    private final javax.inject.Provider<TagRepository> handlerProvider;

    public FindMateEventsServiceMembersInjector(
            javax.inject.Provider<TagConnection> managerProvider, javax.inject.Provider<TagRepository> handlerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is
        // accepted and fails later, at get().
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    public static dagger.MembersInjector<FindMateEventsService> create(
            javax.inject.Provider<TagConnection> managerProvider, javax.inject.Provider<TagRepository> handlerProvider) {
        return new FindMateEventsServiceMembersInjector(managerProvider, handlerProvider);
    }

    @Override
    public void injectMembers(FindMateEventsService service) {
        // An explicit check, so a null target fails with a clear message instead of failing at the
        // field assignment.
        if (service == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        service.manager = managerProvider.get();
        // The tagRegistry field is filled from the provider named handlerProvider.
        service.tagRegistry = handlerProvider.get();
    }
}
