/*
 * Supplies the SchedulerSource from AppModule.provideSchedulerSource() and has no dependencies of
 * its own. One factory instance is built in the static block and returned by every create() call.
 * get() delegates to provideSchedulerProvider(), which null-checks the module's result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

public final class SchedulerProviderFactory implements Factory<SchedulerSource> {
    private static transient boolean[] $jacocoData;

    @Override
    public SchedulerSource get() {
        boolean[] zArr = $jacocoInit();
        SchedulerSource schedulerSource = provideSchedulerProvider();
        zArr[5] = true;
        return schedulerSource;
    }

    /**
     * Shared instance; the factory carries no instance state, so reusing it across callers does
     * not couple them.
     */
    private static final SchedulerProviderFactory INSTANCE;

    static {
        boolean[] zArr = $jacocoInit();
        INSTANCE = new SchedulerProviderFactory();
        zArr[6] = true;
    }

    public SchedulerProviderFactory() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    public SchedulerSource provideSchedulerProvider() {
        boolean[] zArr = $jacocoInit();
        // Called again on each get(); whether the same SchedulerSource comes back each time
        // depends on AppModule.provideSchedulerSource, not on this factory.
        SchedulerSource provideSchedulerProvider = AppModule.provideSchedulerSource();
        zArr[1] = true;
        SchedulerSource checkNotNull = Preconditions.checkNotNull(provideSchedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
        zArr[2] = true;
        return checkNotNull;
    }

    /**
     * Returns INSTANCE rather than a new object, so create() allocates nothing.
     */
    public static Factory<SchedulerSource> create() {
        boolean[] zArr = $jacocoInit();
        SchedulerProviderFactory schedulerProviderFactory = INSTANCE;
        zArr[3] = true;
        return schedulerProviderFactory;
    }

    // Coverage probes for this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(8139788268103795465L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesSchedulerProviderFactory", 7);
            $jacocoData = zArr;
        }
        return zArr;
    }

}
