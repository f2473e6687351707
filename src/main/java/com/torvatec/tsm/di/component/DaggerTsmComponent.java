/*
 * Wires TsmModule into a Dagger graph that yields a SecureElementService. The builder takes the
 * module, and initialize creates one provider per dependency. getSecureElementService reads the
 * service provider, which calls the module's createTsmService with the agent, listener, disposable
 * container and SIM flag.
 */
package com.torvatec.tsm.di.component;

import com.torvatec.b.agent.SecureElementService;
import com.torvatec.tsm.di.module.CompositeDisposableFactory;
import com.torvatec.tsm.di.module.DeviceAgentFactory;
import com.torvatec.tsm.di.module.SecureElementListenerFactory;
import com.torvatec.tsm.di.module.SimAvailableFactory;
import com.torvatec.tsm.di.module.TsmModule;
import com.torvatec.tsm.di.module.TsmServiceFactory;
import com.torvatec.secureelement.state.SecureElementObservable;
import com.deviceagent.sdk.DeviceAgent;

public final class DaggerTsmComponent implements TsmComponent {
    private javax.inject.Provider<DeviceAgent> deviceAgentProvider;
    private javax.inject.Provider<SecureElementObservable> secureElementListenerProvider;
    private javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    private javax.inject.Provider<Boolean> simAvailableProvider;
    private javax.inject.Provider<SecureElementService> tsmServiceProvider;

    private DaggerTsmComponent(Builder builder) {
        // Java asserts run only with assertions enabled, and Builder.build already rejects a
        // missing module.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the first value, so the agent and listener are built at most once per
        // component even if several factories ask.
        this.deviceAgentProvider = dagger.internal.DoubleCheck.provider(DeviceAgentFactory.create(builder.appModule));
        this.secureElementListenerProvider = dagger.internal.DoubleCheck.provider(SecureElementListenerFactory.create(builder.appModule));
        // Unlike the other three providers, these two are not passed through DoubleCheck.provider. Each get()
        // on them calls the module again.
        this.compositeDisposableProvider = CompositeDisposableFactory.create(builder.appModule);
        this.simAvailableProvider = SimAvailableFactory.create(builder.appModule);
        // Because the service provider is itself cached, createTsmService runs only on the first
        // getSecureElementService. Later calls return that same instance and never touch the
        // uncached container or SIM providers again.
        this.tsmServiceProvider = dagger.internal.DoubleCheck.provider(TsmServiceFactory.create(builder.appModule,
                this.deviceAgentProvider, this.secureElementListenerProvider, this.compositeDisposableProvider,
                this.simAvailableProvider));
    }

    @Override
    public SecureElementService getSecureElementService() {
        return this.tsmServiceProvider.get();
    }

    public static final class Builder {
        private TsmModule appModule;

        private Builder() {
        }

        public TsmComponent build() {
            // Without a module the graph has no source for any dependency, so building fails fast
            // with an IllegalStateException naming TsmModule.
            if (this.appModule == null) {
                throw new IllegalStateException(TsmModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerTsmComponent(this);
        }

        public Builder appModule(TsmModule appModule) {
            // checkNotNull throws on null here, so the null check in build only fires when
            // appModule was never called.
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
