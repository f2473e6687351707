/*
 * Adapts CarOverviewModule.createCarAreaDataSource to the dagger.internal.Factory interface. It
 * keeps the module and a hub provider, and on each request it pulls a hub, asks the module for a
 * VehicleStatusStreams and rejects a null result. The constructor checks both references for null
 * only when assertions are enabled for this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import org.jacoco.agent.rt.internal.Offline;

/**
 * A provides factory for {@link de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams}.
 */
public final class CarOverviewModule_ProvidesA4AVehicleServiceFactory implements dagger.internal.Factory {

    private static transient boolean[] probes = null;
    /**
     * Set once in the static block: true when the class's desired assertion status is off. The
     * constructor runs its null checks only while this is false.
     */
    private static final boolean $assertionsDisabled;

    private final CarOverviewModule module;
    /**
     * Queried on every provideA4AVehicleService call rather than at construction, so the hub is
     * resolved each time a facade is requested.
     */
    private final javax.inject.Provider<ICdsDataHub> hubProvider;

    static {
        final boolean[] $jacocoData = $jacocoInit();
        if (!CarOverviewModule_ProvidesA4AVehicleServiceFactory.class.desiredAssertionStatus()) {
            $jacocoData[14] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoData[15] = true;
        }
        $jacocoData[16] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoData = $jacocoInit();
        de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams vehicleStatusStreams = provideA4AVehicleService();
        $jacocoData[13] = true;
        return vehicleStatusStreams;
    }

    /**
     * With assertions disabled, a null module or hubProvider is stored as it is. It then fails
     * with a NullPointerException on the first provide call instead of here.
     */
    public CarOverviewModule_ProvidesA4AVehicleServiceFactory(CarOverviewModule module,
        javax.inject.Provider<ICdsDataHub> hubProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (!$assertionsDisabled) {
            if (module == null) {
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[1] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if (!$assertionsDisabled) {
            if (hubProvider == null) {
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[5] = true;
        }
        this.hubProvider = hubProvider;
        $jacocoInit[8] = true;
    }

    /**
     * Takes a hub from hubProvider on each call, so every call builds a new facade through the
     * module. The module's result is passed to Preconditions.checkNotNull with a message about null before being
     * returned.
     */
    public de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams provideA4AVehicleService() {
        boolean[] $jacocoInit = $jacocoInit();
        CarOverviewModule carOverviewModule = module;
        javax.inject.Provider<ICdsDataHub> hubs = hubProvider;
        $jacocoInit[9] = true;
        de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams dataSource = carOverviewModule.createCarAreaDataSource(hubs.get());
        $jacocoInit[10] = true;
        de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams provided = dagger.internal.Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return provided;
    }

    /**
     * Static convenience that only calls the constructor, adding no checks beyond the
     * constructor's assertion-gated ones.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams> create(
        CarOverviewModule module, javax.inject.Provider<ICdsDataHub> hubProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        CarOverviewModule_ProvidesA4AVehicleServiceFactory carOverviewModule_ProvidesA4AVehicleServiceFactory = new CarOverviewModule_ProvidesA4AVehicleServiceFactory(module, hubProvider);
        $jacocoInit[12] = true;
        return carOverviewModule_ProvidesA4AVehicleServiceFactory;
    }

    /**
     * Fetches the flag array on the first call and caches it. The length of 17 covers indices 0
     * through 16; the static block uses the top three of these.
     */
    private static boolean[] $jacocoInit() {
        boolean[] current = probes;
        if (current != null) {
            return current;
        }
        boolean[] probes2 = Offline.getProbes(-2288961203948847601L, "de/torvatec/connected/lib/dependency_injection/modules/CarOverviewModule_ProvidesA4AVehicleServiceFactory", 17);
        probes = probes2;
        return probes2;
    }
}
