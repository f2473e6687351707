/*
 * Throwable that wraps another throwable as its cause, so the original failure stays reachable
 * through getCause.
 */
package de.torvatec.connected.lib.remote_services.models;

import org.jacoco.agent.rt.internal.Offline;

public class SecretKnowledgeLockedError extends Throwable {
    private static transient boolean[] probeData = null;

    public SecretKnowledgeLockedError(Throwable cause) {
        // Throwable(Throwable) also sets the message to cause.toString() when the cause is
        // non-null, and leaves it null otherwise.
        super(cause);
        boolean[] probes = initProbes();
        probes[0] = true;
    }

    // Coverage probes registered with the instrumentation runtime.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(2045253956561022771L,
                    "de/torvatec/connected/lib/remote_services/models/SecretKnowledgeLockedError", 1);
            probeData = probes;
        }
        return probes;
    }
}
