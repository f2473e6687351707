/*
 * Throwable that can carry a ServiceType as its reason. The no-argument constructor leaves the
 * reason null, while the other stores whatever it is given, so callers of getReason must handle
 * null from either path.
 */
package de.torvatec.connected.lib.remote_services.models;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import org.jacoco.agent.rt.internal.Offline;

public class RemoteServicePollingCanceledError extends Throwable {
    private static transient boolean[] probeData = null;
    /**
     * Null when built with the no-argument constructor or with a null argument.
     */
    private ServiceType reason;

    public RemoteServicePollingCanceledError() {
        boolean[] probes = initProbes();
        probes[0] = true;
    }

    public RemoteServicePollingCanceledError(ServiceType reason) {
        boolean[] probes = initProbes();
        this.reason = reason;
        probes[1] = true;
    }

    /**
     * Returns the reason field directly; no default value takes the place of a null.
     */
    public ServiceType getReason() {
        boolean[] probes = initProbes();
        ServiceType serviceType = this.reason;
        probes[7] = true;
        return serviceType;
    }

    // Coverage probes registered with the instrumentation runtime.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(8156153322606404285L,
                    "de/torvatec/connected/lib/remote_services/models/RemoteServicePollingCanceledError", 8);
            probeData = probes;
        }
        return probes;
    }
}
