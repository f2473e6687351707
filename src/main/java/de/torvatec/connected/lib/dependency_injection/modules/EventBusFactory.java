package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.event_bus.EventBus;

/**
 * Takes no inputs, so the one INSTANCE made at class load serves every create() call.
 */
public final class EventBusFactory implements dagger.internal.Factory {
    private static transient boolean[] probeData = null;

    private static final EventBusFactory INSTANCE;

    static {
        boolean[] $jacocoInit = probes();
        INSTANCE = new EventBusFactory();
        $jacocoInit[6] = true;
    }

    public EventBusFactory() {
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = probes();
        EventBus<Object> providesEventBus = providesEventBus();
        $jacocoInit[5] = true;
        return providesEventBus;
    }

    /**
     * The shared instance keeps no result. Each call goes to AppModule.provideRxEventBus() again,
     * so whether callers share one EventBus depends on AppModule.
     */
    public EventBus<Object> providesEventBus() {
        boolean[] $jacocoInit = probes();
        EventBus<Object> providesEventBus = AppModule.provideRxEventBus();
        $jacocoInit[1] = true;
        // AppModule's result must not be null, as the message handed to Preconditions.checkNotNull states.
        EventBus<Object> _preconditionCheckNotNull = dagger.internal.Preconditions.checkNotNull(providesEventBus, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return _preconditionCheckNotNull;
    }

    public static dagger.internal.Factory<EventBus<Object>> create() {
        boolean[] $jacocoInit = probes();
        EventBusFactory eventBusFactory = INSTANCE;
        $jacocoInit[3] = true;
        return eventBusFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] probes() {
        boolean[] probes = EventBusFactory.probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(9157313341588755843L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesEventBusFactory", 7);
            EventBusFactory.probeData = probes;
        }
        return probes;
    }
}
