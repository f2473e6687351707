/*
 * Supplies the rx Subject of AppBgState values produced by AppModule.provideAppBgStateSubject()
 * through the Factory interface. get() delegates to proxy(), which fetches the subject and rejects
 * null, and create() returns the shared instance built in the static block. Each step flips an
 * entry in a seven-slot coverage probe array, which $jacocoInit() loads on first use and reuses
 * afterwards.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.background_tracker.AppBgState;

public final class BackgroundTrackerFactory implements Factory {
    private static transient boolean[] $jacocoData;
    private static final BackgroundTrackerFactory INSTANCE;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        rx.subjects.Subject<AppBgState, AppBgState> proxy = proxy();
        $jacocoInit[5] = true;
        return proxy;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new BackgroundTrackerFactory();
        $jacocoInit[6] = true;
    }

    public BackgroundTrackerFactory() {
        $jacocoInit()[0] = true;
    }

    /**
     * Calls AppModule on every invocation, so that method, not this one, decides whether repeated
     * calls yield the same subject.
     */
    public rx.subjects.Subject<AppBgState, AppBgState> proxy() {
        boolean[] $jacocoInit = $jacocoInit();
        rx.subjects.Subject tracker = AppModule.provideAppBgStateSubject();
        $jacocoInit[1] = true;
        // Fails fast if AppModule.provideAppBgStateSubject() returns null, rather than letting
        // null reach whatever depends on the tracker.
        rx.subjects.Subject<AppBgState, AppBgState> result = Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return result;
    }

    public static Factory<rx.subjects.Subject<AppBgState, AppBgState>> create() {
        boolean[] $jacocoInit = $jacocoInit();
        BackgroundTrackerFactory backgroundTrackerFactory = INSTANCE;
        $jacocoInit[3] = true;
        return backgroundTrackerFactory;
    }

    /**
     * Fetches the probe array from the coverage runtime only while $jacocoData is still null, then
     * keeps it so later calls skip the lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(4991328434755316225L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesBackgroundTrackerFactory", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
