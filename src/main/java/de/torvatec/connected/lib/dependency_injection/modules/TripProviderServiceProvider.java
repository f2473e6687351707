/*
 * Supplies an ITripProviderService from the static BCOModule.createTripProviderService, with no
 * injected dependencies. A single instance built in the static initializer is what create()
 * returns. Each get() calls BCOModule again through createTripProviderService, which rejects a
 * null result with a NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;

public final class TripProviderServiceProvider implements Factory {
    private static transient boolean[] $jacocoData;
    private static final TripProviderServiceProvider INSTANCE;

    public TripProviderServiceProvider() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Built during class initialisation, after the probe array has been fetched. The JVM
        // completes class initialisation before other threads can use the class, so create() can
        // return this field without locking.
        INSTANCE = new TripProviderServiceProvider();
        $jacocoInit[5] = true;
    }

    public ITripProviderService createTripProviderService() {
        boolean[] $jacocoInit = $jacocoInit();
        ITripProviderService proxyProvidesTripProviderService = BCOModule.createTripProviderService();
        $jacocoInit[1] = true;
        // Turns a null from BCOModule into a NullPointerException with this message, so callers
        // never receive null.
        ITripProviderService proxyProvidesTripProviderService2 = Preconditions.checkNotNull(proxyProvidesTripProviderService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return proxyProvidesTripProviderService2;
    }

    public static Factory<ITripProviderService> create() {
        boolean[] $jacocoInit = $jacocoInit();
        TripProviderServiceProvider tripProviderServiceProvider = INSTANCE;
        $jacocoInit[3] = true;
        return tripProviderServiceProvider;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        ITripProviderService createTripProviderService = createTripProviderService();
        $jacocoInit[4] = true;
        return createTripProviderService;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Asks for 6 probes, matching indices 0 to 5 written in this class.
        boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(5520165200600440609L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesTripProviderServiceFactory", 6);
        $jacocoData = created;
        return created;
    }
}
