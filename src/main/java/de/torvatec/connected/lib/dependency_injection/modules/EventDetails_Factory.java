/*
 * Provides a DetailsCreator through the static AnalyticsModule.provideEventDetails. With no
 * dependencies, a single factory instance built in the static initializer is shared by every
 * create() caller.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.analytics.DetailsCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventDetails_Factory
implements Factory<DetailsCreator> {
    private static final EventDetails_Factory INSTANCE;

    static {
        INSTANCE = new EventDetails_Factory();
    }

    public static Factory<DetailsCreator> create() {
        return INSTANCE;
    }

    @Override
    public DetailsCreator get() {
        return this.provideEventDetails();
    }

    public DetailsCreator provideEventDetails() {
        // Every call yields a new EventDetailsFactory from the module, which checkNotNull returns
        // unchanged.
        return Preconditions.checkNotNull(AnalyticsModule.provideEventDetails(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
