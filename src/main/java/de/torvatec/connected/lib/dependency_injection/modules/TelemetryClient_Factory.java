/*
 * Exposes the library's TelemetryClient to injection through
 * AnalyticsModule.provideTelemetryClient. It takes no inputs, so one factory instance created in
 * the static initializer serves every create() call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.microsoft.applicationinsights.library.TelemetryClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelemetryClient_Factory
implements Factory<TelemetryClient> {
    private static final TelemetryClient_Factory INSTANCE;

    static {
        INSTANCE = new TelemetryClient_Factory();
    }

    public static Factory<TelemetryClient> create() {
        return INSTANCE;
    }

    @Override
    public TelemetryClient get() {
        return this.provideTelemetryClient();
    }

    public TelemetryClient provideTelemetryClient() {
        // The module returns TelemetryClient.getInstance(). A null from it stops injection with a
        // NullPointerException carrying the message given here.
        return Preconditions.checkNotNull(AnalyticsModule.provideTelemetryClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
