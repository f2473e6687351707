/*
 * Builds a VehicleStorage on demand by asking each of four injected providers for a value and
 * handing them, in a fixed order, to the static PersistenceModule.provideVehicleService. The
 * constructor only stores the providers, so nothing is resolved until get or provideVehicleStorage
 * runs. Every such call resolves all four providers and calls the module method again. A null
 * returned by the module method becomes an exception rather than being passed on.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import javax.inject.Provider;

public final class PersistenceModuleVehicleStorageFactory implements Factory
{
    private final Provider<Context> context;

    private final Provider<ConnectedVehicleFactory2> vehicleFactory;

    private final Provider<EventsSource> eventsSource;

    private final Provider<EventBus<Object>> eventBus;

    public PersistenceModuleVehicleStorageFactory(
        Provider<Context> context,
        Provider<ConnectedVehicleFactory2> vehicleFactory,
        Provider<EventsSource> eventsSource,
        Provider<EventBus<Object>> eventBus)
    {
        // These null checks run only when assertions are enabled for this class; with assertions
        // off, a null provider is stored and fails later with a NullPointerException on the first
        // get.
        if (!assertionsDisabled && context == null) {
            throw new AssertionError();
        }
        this.context = context;
        if (!assertionsDisabled && vehicleFactory == null) {
            throw new AssertionError();
        }
        this.vehicleFactory = vehicleFactory;
        if (!assertionsDisabled && eventsSource == null) {
            throw new AssertionError();
        }
        this.eventsSource = eventsSource;
        if (!assertionsDisabled && eventBus == null) {
            throw new AssertionError();
        }
        this.eventBus = eventBus;
    }

    /**
     * The class implements the raw Factory type, so this override returns Object; it only
     * delegates to the typed method below.
     */
    @Override
	public Object get()
    {
        return provideVehicleStorage();
    }

    /**
     * Each provider's get runs left to right into the module call, matching its parameter order:
     * context, vehicle factory, events source, event bus.
     */
    public VehicleStorage provideVehicleStorage() {
        return Preconditions.checkNotNull(
            PersistenceModule.provideVehicleService(
                context.get(),
                vehicleFactory.get(),
                eventsSource.get(),
                eventBus.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gives callers the same object typed as Factory<VehicleStorage>, which the raw class
     * declaration alone does not carry.
     */
    public static Factory<VehicleStorage> create(
        Provider<Context> context,
        Provider<ConnectedVehicleFactory2> vehicleFactory,
        Provider<EventsSource> eventsSource,
        Provider<EventBus<Object>> eventBus)
    {
        return new PersistenceModuleVehicleStorageFactory(context, vehicleFactory, eventsSource, eventBus);
    }

    /**
     * Set once during class initialization, before any constructor can run, so the checks above
     * always see its final value.
     */
    private static final boolean assertionsDisabled =
        !PersistenceModuleVehicleStorageFactory.class.desiredAssertionStatus();
}
