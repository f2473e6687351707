/*
 * Throwable that carries an ExecutionStatus, so a handler can branch on the status object instead
 * of parsing a message. The constructor does not pass a message to Throwable, so the status is the
 * only detail this error holds.
 */
package de.torvatec.connected.lib.remote_services.models;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;

import org.jacoco.agent.rt.internal.Offline;

public class RemoteServiceExecutionError extends Throwable {
    private static transient boolean[] probeData = null;
    /**
     * Not final, yet only the constructor assigns it; a null status is stored as given.
     */
    private ExecutionStatus error;

    public RemoteServiceExecutionError(ExecutionStatus error) {
        boolean[] probes = initProbes();
        this.error = error;
        probes[0] = true;
    }

    /**
     * Returns the stored status unchanged, which is null if the error was built with null.
     */
    public ExecutionStatus getError() {
        boolean[] probes = initProbes();
        ExecutionStatus error = this.error;
        probes[2] = true;
        return error;
    }

    // Coverage probes registered with the instrumentation runtime.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-3586630636139952370L,
                    "de/torvatec/connected/lib/remote_services/models/RemoteServiceExecutionError", 3);
            probeData = probes;
        }
        return probes;
    }
}
