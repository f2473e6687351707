package de.torvatec.connected.lib.dependency_injection.modules;

import com.c.a.b.d_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelemetryClient_Factory
implements Factory<d_2> {
    /**
     * Stateless, so create() always returns this single instance.
     */
    private static final TelemetryClient_Factory INSTANCE;

    static {
        INSTANCE = new TelemetryClient_Factory();
    }

    public static Factory<d_2> create() {
        return INSTANCE;
    }

    @Override
    public d_2 get() {
        return this.provideTelemetryClient();
    }

    public d_2 provideTelemetryClient() {
        return Preconditions.checkNotNull(AnalyticsModule.provideTelemetryClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
