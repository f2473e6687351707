/*
 * Turns AppModule.provideHockeyAppLifecycle into a Dagger Factory. Its name speaks of a crash
 * manager listener, yet it yields a HockeyAppLifecycle. The factory stores a HockeyAppListener
 * source and a Resources source, resolves both on each get(), passes them to AppModule and rejects
 * a null result. Every method except probes() marks one static JaCoCo probe array shared by all
 * instances. Null sources are rejected only when a flag set at class initialization says
 * assertions are on.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.common.hockeyapp.HockeyAppLifecycle;
import de.torvatec.connected.lib.common.hockeyapp.HockeyAppListener;

/**
 * Builds a HockeyAppLifecycle from a HockeyAppListener and Resources through
 * AppModule.provideHockeyAppLifecycle.
 */
public final class HockeyAppCrashManagerListenerFactory implements dagger.internal.Factory {
    /**
     * Null until probes() first runs, then the one probe array all instances share.
     */
    private static transient boolean[] probeData = null;

    /**
     * True when assertions are off. It is fixed in the static block and read by the constructor.
     */
    private static final boolean $assertionsDisabled;

    private final javax.inject.Provider<HockeyAppListener> listenerProvider;

    private final javax.inject.Provider<Resources> resourcesProvider;

    static {
        // Probes come first, so slot 16 or 17 shows the branch taken and slot 18 marks completion.
        boolean[] $jacocoInit = probes();
        boolean assertionsDisabled;
        // Inverted: with -ea, desiredAssertionStatus is true and the flag false, so null sources
        // throw.
        if (!HockeyAppCrashManagerListenerFactory.class.desiredAssertionStatus()) {
            $jacocoInit[16] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[17] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[18] = true;
    }

    public HockeyAppCrashManagerListenerFactory(javax.inject.Provider<HockeyAppListener> listenerProvider,
            javax.inject.Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
        // Each argument is checked before its field is set. With assertions off, a null is kept
        // and fails only when provideHockeyAppLifecycle calls get() on it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            // With assertions on, a null throws an AssertionError without a message before the
            // field is set, marked by slot 3. The resources check repeats this with slots 5 to 7.
            if (listenerProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.listenerProvider = listenerProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (resourcesProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError;
            }
            $jacocoInit[6] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[8] = true;
    }

    /**
     * The Object return serves the raw Factory type. It returns the checked result of the method
     * below.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = probes();
        HockeyAppLifecycle providesHockeyAppCrashManagerListener = providesHockeyAppCrashManagerListener();
        $jacocoInit[15] = true;
        return providesHockeyAppCrashManagerListener;
    }

    public HockeyAppLifecycle providesHockeyAppCrashManagerListener() {
        boolean[] $jacocoInit = probes();
        $jacocoInit[9] = true;
        // The listener is resolved before Resources on every call. Slot 10 is set only after both
        // have resolved.
        HockeyAppListener hockeyAppListener = listenerProvider.get();
        Resources resources = resourcesProvider.get();
        $jacocoInit[10] = true;
        HockeyAppLifecycle providesHockeyAppCrashManagerListener = AppModule.provideHockeyAppLifecycle(hockeyAppListener, resources);
        $jacocoInit[11] = true;
        // AppModule's result must not be null, as the message handed to Preconditions.checkNotNull states.
        HockeyAppLifecycle _preconditionCheckNotNull = dagger.internal.Preconditions.checkNotNull(providesHockeyAppCrashManagerListener, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[12] = true;
        return _preconditionCheckNotNull;
    }

    public static dagger.internal.Factory<HockeyAppLifecycle> create(javax.inject.Provider<HockeyAppListener> listenerProvider,
            javax.inject.Provider<Resources> resourcesProvider) {
        boolean[] $jacocoInit = probes();
        // Uses the constructor, so its assertion-dependent null checks apply.
        HockeyAppCrashManagerListenerFactory hockeyAppCrashManagerListenerFactory = new HockeyAppCrashManagerListenerFactory(listenerProvider, resourcesProvider);
        $jacocoInit[13] = true;
        return hockeyAppCrashManagerListenerFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] probes() {
        boolean[] probes = HockeyAppCrashManagerListenerFactory.probeData;
        if (probes == null) {
            // Only the first call reaches Offline.getProbes. The count 19 covers slots 0 to 18.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6651255359546643866L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesHockeyAppCrashManagerListenerFactory",
                    19);
            HockeyAppCrashManagerListenerFactory.probeData = probes;
        }
        return probes;
    }
}
