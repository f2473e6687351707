/*
 * Dagger factory that turns a RemoteUnlockService into a RemoteCommandHandler. It holds a single
 * provider, asserted non-null when assertions are enabled. On each get it pulls one service from
 * that provider and passes it to the static RemoteUnlockWithPinViewModule.createUnlockService,
 * rejecting a null result. Coverage probes and the assertion flag work as in the other factories.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_services.unlock_with_authentication.services.RemoteUnlockService;
import de.torvatec.connected.lib.remote_services.view_models.RemoteCommandHandler;
import javax.inject.Provider;

public final class RemoteUnlockWithPinViewModelFactory implements Factory<RemoteCommandHandler> {
    private static transient boolean[] $jacocoData = null;
    private static final boolean $assertionsDisabled;
    /**
     * Sole dependency. Its type is the one RemoteUnlockWithPinServiceFactory produces, so that
     * factory can act as this Provider.
     */
    private final Provider<RemoteUnlockService> serviceProvider;

    public RemoteUnlockWithPinViewModelFactory(Provider<RemoteUnlockService> serviceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (serviceProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.serviceProvider = serviceProvider;
        $jacocoInit[4] = true;
    }

    @Override
    public RemoteCommandHandler get() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteCommandHandler provideRemoteUnlockWithPinViewModel = provideRemoteUnlockWithPinViewModel();
        $jacocoInit[9] = true;
        return provideRemoteUnlockWithPinViewModel;
    }

    /**
     * Calls the provider once per invocation. A new handler is built on every call because
     * createUnlockService constructs one each time.
     */
    public RemoteCommandHandler provideRemoteUnlockWithPinViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        RemoteUnlockService remoteUnlockService = this.serviceProvider.get();
        RemoteCommandHandler createUnlockService = RemoteUnlockWithPinViewModule.createUnlockService(remoteUnlockService);
        $jacocoInit[6] = true;
        // Turns a null handler into a NullPointerException carrying this message.
        RemoteCommandHandler remoteCommandHandler = Preconditions.checkNotNull(createUnlockService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return remoteCommandHandler;
    }

    /**
     * Forwards to the constructor, where the serviceProvider assertion is applied.
     */
    public static Factory<RemoteCommandHandler> create(Provider<RemoteUnlockService> serviceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteUnlockWithPinViewModelFactory remoteUnlockWithPinViewModelFactory = new RemoteUnlockWithPinViewModelFactory(serviceProvider);
        $jacocoInit[8] = true;
        return remoteUnlockWithPinViewModelFactory;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3450900626340765799L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteUnlockWithPinViewModule_ProvidesRemoteUnlockWithPinViewModelFactory", 13);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // Records the class's assertion status once, before any factory instance exists.
        if (!RemoteUnlockWithPinViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[10] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[11] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[12] = true;
    }
}
