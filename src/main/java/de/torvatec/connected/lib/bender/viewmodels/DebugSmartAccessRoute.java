/*
 * Abstract base for route values such as PollingRoute, DeviceEligibilityRoute and
 * DebugSmartAccessErrorRoute. Its no-arg constructor is private, so subclasses reach it through
 * the public constructor taking a DefaultConstructorMarker, which they pass as null.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jacoco.agent.rt.internal.Offline;

public abstract class DebugSmartAccessRoute {
    private static transient boolean[] $jacocoData;

    private DebugSmartAccessRoute() {
        $jacocoInit()[0] = true;
    }

    public DebugSmartAccessRoute(DefaultConstructorMarker $constructor_marker) {
        this();
        $jacocoInit()[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3781823628969984255L,
                    "de/torvatec/connected/lib/bender/view_models/DebugSmartAccessRoute", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
