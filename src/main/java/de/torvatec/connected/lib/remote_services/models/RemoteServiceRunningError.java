/*
 * Throwable that exposes a ServiceType through a public field instead of a getter.
 */
package de.torvatec.connected.lib.remote_services.models;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import org.jacoco.agent.rt.internal.Offline;

public class RemoteServiceRunningError extends Throwable {
    private static transient boolean[] probeData = null;
    /**
     * Public and non-final, so any code holding the error can read or replace it after
     * construction, and null is accepted.
     */
    public ServiceType detail;

    public RemoteServiceRunningError(ServiceType detail) {
        boolean[] probes = initProbes();
        this.detail = detail;
        probes[0] = true;
    }

    // Coverage probes registered with the instrumentation runtime.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(7615904064401096271L,
                    "de/torvatec/connected/lib/remote_services/models/RemoteServiceRunningError", 1);
            probeData = probes;
        }
        return probes;
    }
}
