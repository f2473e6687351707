/*
 * Supplies the climate timer offset as a Long for Dagger by reading Resources from one provider
 * and passing it to RemoteViewModule.getClimateTimerOffsetMillis, rejecting a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClimateTimerOffsetFactory implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * The only dependency; its Resources is the only input to the offset calculation.
     */
    private final Provider<Resources> resourcesProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        if (!ClimateTimerOffsetFactory.class.desiredAssertionStatus()) {
            $jacocoInit[10] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[11] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[12] = true;
    }

    /**
     * A null provider is caught here only when assertions are enabled; otherwise it fails later
     * inside provide.
     */
    public ClimateTimerOffsetFactory(Provider<Resources> resourcesProvider1) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (resourcesProvider1 == null) {
            $jacocoInit[3] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        this.resourcesProvider = resourcesProvider1;
        $jacocoInit[4] = true;
    }

    public Long provide() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        // Resources is requested and the offset recomputed on every call; nothing is cached in
        // this factory.
        Long clima_timer_offset_millis = RemoteViewModule.getClimateTimerOffsetMillis(this.resourcesProvider.get());
        $jacocoInit[6] = true;
        // A null offset is turned into a NullPointerException carrying this message instead of
        // being returned.
        Long climateTimerOffset = Preconditions.checkNotNull(clima_timer_offset_millis, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return climateTimerOffset;
    }

    /**
     * Returns the factory typed as Factory<Long>, even though the class implements the raw
     * Factory.
     */
    public static Factory<Long> create(Provider<Resources> resourcesProvider1) {
        boolean[] $jacocoInit = $jacocoInit();
        ClimateTimerOffsetFactory climateTimerOffsetFactory = new ClimateTimerOffsetFactory(resourcesProvider1);
        $jacocoInit[8] = true;
        return climateTimerOffsetFactory;
    }

    /**
     * Returns the boxed Long from provide as Object, to satisfy the raw Provider contract.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        Long offset = provide();
        $jacocoInit[9] = true;
        return offset;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Thirteen flags cover the probe indices 0 through 12 used in this class.
        boolean[] createdProbes = org.jacoco.agent.rt.internal.Offline.getProbes(-7371051681609748114L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteViewModule_ProvidesClimateTimerOffsetFactory", 13);
        $jacocoData = createdProbes;
        return createdProbes;
    }
}
