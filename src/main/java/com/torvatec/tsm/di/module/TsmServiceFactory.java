package com.torvatec.tsm.di.module;

import com.torvatec.b.agent.SecureElementService;
import com.torvatec.secureelement.state.SecureElementObservable;
import com.device.agent.DeviceAgent;

/**
 * Builds the secure element service from four upstream providers plus the module. It stores only
 * the providers, not their values.
 */
public final class TsmServiceFactory implements d.a.b_2<SecureElementService> {
    private final TsmModule module;
    private final javax.a.a_2<DeviceAgent> deviceAgentProvider;
    private final javax.a.a_2<SecureElementObservable> secureElementListenerProvider;
    private final javax.a.a_2<f.a.b.b_2> compositeDisposableProvider;
    private final javax.a.a_2<Boolean> simAvailableProvider;

    public TsmServiceFactory(TsmModule module, javax.a.a_2<DeviceAgent> deviceAgentProvider, javax.a.a_2<SecureElementObservable> secureElementListenerProvider, javax.a.a_2<f.a.b.b_2> compositeDisposableProvider, javax.a.a_2<Boolean> simAvailableProvider) {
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
     * All four providers are resolved at call time, on every b(). A repeated call fetches a fresh
     * disposable container and reruns the SE class probe. simAvailable is unboxed here to match
     * createTsmService.
     */
    @Override
    public SecureElementService b() {
        return d.a.d_2.a(this.module.createTsmService(
                this.deviceAgentProvider.b(),
                this.secureElementListenerProvider.b(),
                this.compositeDisposableProvider.b(),
                this.simAvailableProvider.b().booleanValue()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The arguments are forwarded in constructor order. Swapping two providers of the same generic
     * type would not be caught by the compiler.
     */
    public static d.a.b_2<SecureElementService> create(TsmModule module, javax.a.a_2<DeviceAgent> deviceAgentProvider, javax.a.a_2<SecureElementObservable> secureElementListenerProvider, javax.a.a_2<f.a.b.b_2> compositeDisposableProvider, javax.a.a_2<Boolean> simAvailableProvider) {
        return new TsmServiceFactory(module, deviceAgentProvider, secureElementListenerProvider, compositeDisposableProvider, simAvailableProvider);
    }
}
