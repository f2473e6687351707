package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jacoco.agent.rt.internal.Offline;

public abstract class ServicePackageExpirationRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;

    /**
     * Private, so no class outside this one can call it directly.
     */
    protected ServicePackageExpirationRoute() {
        boolean[] probes = initProbes();
        probes[0] = true;
    }

    /**
     * The public path for subclasses. The marker is never read, so callers may pass null, and only
     * the no-argument constructor's work runs.
     */
    public ServicePackageExpirationRoute(DefaultConstructorMarker marker) {
        this();
        boolean[] probes = initProbes();
        probes[1] = true;
    }

    private static boolean[] initProbes() {
        boolean[] probes = ServicePackageExpirationRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(4299542530384830524L,
                    "de/torvatec/connected/lib/smartaccess/routes/ServicePackageExpirationRoute", 2);
            ServicePackageExpirationRoute.probes = probes;
        }
        return probes;
    }
}
