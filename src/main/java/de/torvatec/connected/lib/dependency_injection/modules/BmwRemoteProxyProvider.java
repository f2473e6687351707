/*
 * Turns the RemoteCommunication pulled from a single injected provider into the RemoteService
 * handed to dependents. Construction only stores the provider. get() forwards to
 * createRemoteProxy, which does three steps in order: the provider lookup, the RemoteModule call,
 * and the null check. Neither this class nor BmwRemoteProvider caches, so chaining the two builds
 * a new RemoteCommunication on every get() here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.torvatec.remote.RemoteCommunication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.api.RemoteService;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Dagger factory that wraps a BmwRemote into a RemoteService through
 * RemoteModule.createRemoteService. Each get() resolves remoteProvider again and builds a new
 * gateway.
 */
public final class BmwRemoteProxyProvider implements Factory<RemoteService> {
    /**
     * Lazily filled probe array of length 13, covering indices 0 through 12.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Fixed at class initialization. When true, the constructor accepts a null remoteProvider
     * without complaint.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<RemoteCommunication> remoteProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!BmwRemoteProxyProvider.class.desiredAssertionStatus()) {
            probes[10] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[11] = true;
        }
        $assertionsDisabled = disabled;
        probes[12] = true;
    }

    @Override
    public RemoteService get() {
        boolean[] probes = $jacocoInit();
        RemoteService remoteService = createRemoteProxy();
        probes[9] = true;
        return remoteService;
    }

    /**
     * With assertions disabled, a null remoteProvider is stored and fails only on the first get(),
     * as a NullPointerException at remoteProvider.get().
     */
    public BmwRemoteProxyProvider(Provider<RemoteCommunication> remoteProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (remoteProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.remoteProvider = remoteProvider;
        probes[4] = true;
    }

    public RemoteService createRemoteProxy() {
        boolean[] probes = $jacocoInit();
        probes[5] = true;
        // The provider lookup runs before the module call, so any failure while building the
        // RemoteCommunication surfaces here rather than inside createRemoteService.
        RemoteCommunication remote = this.remoteProvider.get();
        RemoteService remoteService = RemoteModule.createRemoteService(remote);
        probes[6] = true;
        // A null from createRemoteService is turned into a NullPointerException with this message.
        RemoteService checkedRemoteService = Preconditions.checkNotNull(remoteService, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedRemoteService;
    }

    /**
     * Returns a new factory on each call, bound to the given provider.
     */
    public static Factory<RemoteService> create(Provider<RemoteCommunication> remoteProvider) {
        boolean[] probes = $jacocoInit();
        BmwRemoteProxyProvider provider = new BmwRemoteProxyProvider(remoteProvider);
        probes[8] = true;
        return provider;
    }

    // Lazily fetches this class's coverage probe array from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The third argument, 13, sets the probe array length used by the indices in this
            // class.
            probes = Offline.getProbes(-911898036372288788L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesBMWRemoteProxyFactory", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}
