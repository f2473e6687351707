/*
 * Creates the SecureElementService by pulling one value from each of four providers and passing
 * them to TsmModule.createTsmService, with the SIM flag unboxed. DaggerTsmComponent builds this
 * factory once through create and wraps it in DoubleCheck, so in that graph get() runs a single
 * time.
 */
package com.torvatec.tsm.di.module;

import com.torvatec.b.agent.SecureElementService;
import com.torvatec.secureelement.state.SecureElementObservable;
import com.deviceagent.sdk.DeviceAgent;

public final class TsmServiceFactory implements dagger.internal.Factory<SecureElementService> {
    private final TsmModule module;
    /**
     * Providers are held rather than values, so that nothing is built until get() runs.
     */
    private final javax.inject.Provider<DeviceAgent> deviceAgentProvider;
    private final javax.inject.Provider<SecureElementObservable> secureElementListenerProvider;
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    private final javax.inject.Provider<Boolean> simAvailableProvider;

    public TsmServiceFactory(TsmModule module, javax.inject.Provider<DeviceAgent> deviceAgentProvider, javax.inject.Provider<SecureElementObservable> secureElementListenerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, javax.inject.Provider<Boolean> simAvailableProvider) {
        // These asserts run only with assertions enabled; without them a null provider surfaces
        // later as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert deviceAgentProvider != null;
        this.deviceAgentProvider = deviceAgentProvider;
        assert secureElementListenerProvider != null;
        this.secureElementListenerProvider = secureElementListenerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
        assert simAvailableProvider != null;
        this.simAvailableProvider = simAvailableProvider;
    }

    /**
     * All four providers are resolved at call time, on every get(). A repeated call fetches a fresh
     * disposable container and reruns the SE class probe. simAvailable is unboxed here to match
     * createTsmService.
     */
    @Override
    public SecureElementService get() {
        // Argument order must match createTsmService: agent, listener, container, flag. A null
        // Boolean from simAvailableProvider would throw on unboxing before createTsmService runs.
        // With SimAvailableFactory it is never null.
        return dagger.internal.Preconditions.checkNotNull(this.module.createTsmService(
                this.deviceAgentProvider.get(),
                this.secureElementListenerProvider.get(),
                this.compositeDisposableProvider.get(),
                this.simAvailableProvider.get().booleanValue()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by the component; it only forwards to the constructor.
     */
    public static dagger.internal.Factory<SecureElementService> create(TsmModule module, javax.inject.Provider<DeviceAgent> deviceAgentProvider, javax.inject.Provider<SecureElementObservable> secureElementListenerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, javax.inject.Provider<Boolean> simAvailableProvider) {
        return new TsmServiceFactory(module, deviceAgentProvider, secureElementListenerProvider, compositeDisposableProvider, simAvailableProvider);
    }
}
