/*
 * Provides a TrackingIdSink through the static AnalyticsModule.provideAnalyticsManager. That
 * method needs no inputs, so one factory instance is built in the static initializer and returned
 * by every create() call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.analytics.TrackingIdSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsManager_Factory
implements Factory<TrackingIdSink> {
    private static final AnalyticsManager_Factory INSTANCE;

    static {
        INSTANCE = new AnalyticsManager_Factory();
    }

    public static Factory<TrackingIdSink> create() {
        return INSTANCE;
    }

    @Override
    public TrackingIdSink get() {
        return this.provideAnalyticsManager();
    }

    public TrackingIdSink provideAnalyticsManager() {
        // Each call builds a new AnalyticsManager through the module; the factory keeps no cached
        // sink of its own.
        return Preconditions.checkNotNull(AnalyticsModule.provideAnalyticsManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
