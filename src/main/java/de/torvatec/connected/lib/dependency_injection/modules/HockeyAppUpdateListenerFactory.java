/*
 * Adapts the argument-free AppModule.provideHockeyAppListener to a Dagger Factory. create() hands
 * out one static instance built at class initialization. get() delegates to
 * providesHockeyAppUpdateListener, which calls AppModule each time and rejects a null. The
 * instance holds no fields, so apart from the static probe array there is no state to share.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.hockeyapp.HockeyAppListener;

/**
 * Needs no sources, so the constructor does no checks and the static INSTANCE serves every caller
 * of create().
 */
public final class HockeyAppUpdateListenerFactory implements dagger.internal.Factory {
    /**
     * Null until probes() first runs, then the probe array all methods mark.
     */
    private static transient boolean[] probeData = null;

    private static final HockeyAppUpdateListenerFactory INSTANCE;

    static {
        // Built once when the class initializes. Slot 6 records that this happened.
        boolean[] $jacocoInit = probes();
        INSTANCE = new HockeyAppUpdateListenerFactory();
        $jacocoInit[6] = true;
    }

    /**
     * The constructor is public, so callers using new get separate instances, while create()
     * always returns INSTANCE.
     */
    public HockeyAppUpdateListenerFactory() {
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = probes();
        HockeyAppListener providesHockeyAppUpdateListener = providesHockeyAppUpdateListener();
        $jacocoInit[5] = true;
        return providesHockeyAppUpdateListener;
    }

    /**
     * Nothing is cached. Every call reaches AppModule.provideHockeyAppListener() again, so
     * whether callers share one listener depends on AppModule.
     */
    public HockeyAppListener providesHockeyAppUpdateListener() {
        boolean[] $jacocoInit = probes();
        HockeyAppListener providesHockeyAppUpdateListener = AppModule.provideHockeyAppListener();
        $jacocoInit[1] = true;
        // AppModule's result must not be null, as the message handed to Preconditions.checkNotNull states.
        HockeyAppListener _preconditionCheckNotNull = dagger.internal.Preconditions.checkNotNull(providesHockeyAppUpdateListener, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return _preconditionCheckNotNull;
    }

    /**
     * No new object is allocated here. Every call returns the same INSTANCE.
     */
    public static dagger.internal.Factory<HockeyAppListener> create() {
        boolean[] $jacocoInit = probes();
        HockeyAppUpdateListenerFactory hockeyAppUpdateListenerFactory = INSTANCE;
        $jacocoInit[3] = true;
        return hockeyAppUpdateListenerFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] probes() {
        boolean[] probes = HockeyAppUpdateListenerFactory.probeData;
        if (probes == null) {
            // Only the first call reaches Offline.getProbes. The count 7 matches slots 0 to 6.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6838151905058582678L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesHockeyAppUpdateListenerFactory",
                    7);
            HockeyAppUpdateListenerFactory.probeData = probes;
        }
        return probes;
    }
}
