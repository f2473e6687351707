/*
 * Supplies an ICdsNavigationService by calling A4AModule.createCdsNavigationService. It needs no
 * providers, so the static block builds a single INSTANCE and create always hands back that same
 * object. Each get calls provideCdsNavigationService afresh, so whether callers share one service
 * depends on what A4AModule returns. Coverage probes 0 to 5 are marked in a six-slot array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import org.jacoco.agent.rt.internal.Offline;

public final class CdsNavigationServiceFactory implements Factory {
    private static transient boolean[] $jacocoData;
    private static final CdsNavigationServiceFactory INSTANCE;

    static {
        boolean[] probes = CdsNavigationServiceFactory.$jacocoInit();
        INSTANCE = new CdsNavigationServiceFactory();
        probes[5] = true;
    }

    public CdsNavigationServiceFactory() {
        boolean[] probes = CdsNavigationServiceFactory.$jacocoInit();
        probes[0] = true;
    }

    public ICdsNavigationService provideCdsNavigationService() {
        boolean[] probes = CdsNavigationServiceFactory.$jacocoInit();
        ICdsNavigationService cdsNavigationService = A4AModule.createCdsNavigationService();
        probes[1] = true;
        // Rejects a null service with a NullPointerException bearing this message, so get never
        // yields null.
        ICdsNavigationService checkedService = Preconditions.checkNotNull(cdsNavigationService, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedService;
    }

    /**
     * Returns the shared INSTANCE rather than a new factory; the public constructor still allows
     * extra instances, which behave the same since the class holds no per-instance state.
     */
    public static Factory<ICdsNavigationService> create() {
        boolean[] probes = CdsNavigationServiceFactory.$jacocoInit();
        CdsNavigationServiceFactory cdsNavigationServiceFactory = INSTANCE;
        probes[3] = true;
        return cdsNavigationServiceFactory;
    }

    @Override
    public Object get() {
        boolean[] probes = CdsNavigationServiceFactory.$jacocoInit();
        ICdsNavigationService cdsNavigationService = this.provideCdsNavigationService();
        probes[4] = true;
        return cdsNavigationService;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(2513744059883634393L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesCdsNavigationServiceFactory", 6);
        $jacocoData = probes;
        return probes;
    }
}
