/*
 * Builds an EventFactory for injection. Each get() pulls a BaseApplication from its provider and
 * passes it to the static AnalyticsModule.provideAnalyticsEventFactory, which picks an app
 * identifier from the car brand. Preconditions.checkNotNull turns a null result into a
 * NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.analytics.EventFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsEventFactory_Factory
implements Factory<EventFactory> {
    private final Provider<BaseApplication> baseApplicationProvider;

    public AnalyticsEventFactory_Factory(Provider<BaseApplication> provider) {
        assert provider != null;
        this.baseApplicationProvider = provider;
    }

    public static Factory<EventFactory> create(Provider<BaseApplication> provider) {
        return new AnalyticsEventFactory_Factory(provider);
    }

    @Override
    public EventFactory get() {
        return this.provideAnalyticsEventFactory();
    }

    public EventFactory provideAnalyticsEventFactory() {
        // The application is requested from the provider on every call. An unsupported brand
        // therefore shows up here as an IllegalArgumentException, not when the factory is
        // constructed.
        return Preconditions.checkNotNull(AnalyticsModule.provideAnalyticsEventFactory(this.baseApplicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
