// Stand-in for the JaCoCo offline-instrumentation runtime (org.jacoco.agent.rt.internal.Offline), which
// no registry serves under this name: it keeps one probe array per class id and hands it back.
package org.jacoco.agent.rt.internal;

import java.util.HashMap;
import java.util.Map;

public final class Offline {
    private static final Map<Long, boolean[]> PROBES = new HashMap<>();

    private Offline() {
    }

    public static synchronized boolean[] getProbes(long classId, String className, int probeCount) {
        boolean[] probes = PROBES.get(classId);
        if (probes == null) {
            probes = new boolean[probeCount];
            PROBES.put(classId, probes);
        }
        return probes;
    }
}
