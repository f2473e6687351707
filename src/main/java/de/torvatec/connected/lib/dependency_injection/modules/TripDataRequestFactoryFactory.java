/*
 * Supplies TripDataRequest.Builder objects to Dagger by delegating to the static
 * CommuteDataModule.provideMotoristRequestBuilder. With no dependencies to hold, one instance is
 * created in the static initializer and create() always returns it. get() forwards to
 * provideMotoristRequestBuilder, which turns a null result into a NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.motorist.trip_data.TripDataRequest;

public final class TripDataRequestFactoryFactory implements Factory {
    /**
     * Built once during class initialisation. The public constructor can still make other
     * instances, but create() never does.
     */
    private static final TripDataRequestFactoryFactory INSTANCE;
    private static transient boolean[] $jacocoData = null;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        TripDataRequest.Builder provideMotoristRequestBuilder = provideMotoristRequestBuilder();
        $jacocoInit[4] = true;
        return provideMotoristRequestBuilder;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new TripDataRequestFactoryFactory();
        $jacocoInit[5] = true;
    }

    public TripDataRequestFactoryFactory() {
        $jacocoInit()[0] = true;
    }

    public TripDataRequest.Builder provideMotoristRequestBuilder() {
        boolean[] $jacocoInit = $jacocoInit();
        // Whether each call yields a new builder depends on the module method; nothing here caches
        // the result.
        TripDataRequest.Builder provideMotoristRequestBuilder = CommuteDataModule.provideMotoristRequestBuilder();
        $jacocoInit[1] = true;
        TripDataRequest.Builder tripDataRequest = Preconditions.checkNotNull(provideMotoristRequestBuilder, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return tripDataRequest;
    }

    /**
     * Takes no providers because the module method needs no inputs.
     */
    public static Factory<TripDataRequest.Builder> create() {
        boolean[] $jacocoInit = $jacocoInit();
        Factory factory = INSTANCE;
        $jacocoInit[3] = true;
        return factory;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(1761256122227111931L, "de/torvatec/connected/lib/dependency_injection/modules/CommuteDataModule_ProvidesTripDataRequestFactoryFactory", 6);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
