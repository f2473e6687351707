/*
 * Singleton route with no state, extending SmartAccessActivationRoute with null passed to the
 * superclass. The private constructor and the static INSTANCE mean that code outside this class
 * refers to the one shared object. No equals override appears, so comparisons fall back to
 * identity.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ServicePackageIdNotAvailableRoute extends SmartAccessActivationRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    public static final ServicePackageIdNotAvailableRoute INSTANCE;

    static {
        boolean[] probes = initProbes();
        // The static initializer runs when the class is initialized, so INSTANCE is created once
        // before any caller can read it.
        INSTANCE = new ServicePackageIdNotAvailableRoute();
        probes[2] = true;
    }

    private ServicePackageIdNotAvailableRoute() {
        super(null);
        boolean[] probes = initProbes();
        probes[0] = true;
        probes[1] = true;
    }

    /**
     * The highest probe index set here is 2, hence 3 entries.
     */
    private static boolean[] initProbes() {
        boolean[] probes = ServicePackageIdNotAvailableRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(6894498115511388869L,
                    "de/torvatec/connected/lib/smartaccess/routes/ServicePackageIdNotAvailableRoute", 3);
            ServicePackageIdNotAvailableRoute.probes = probes;
        }
        return probes;
    }
}
