/*
 * A stateless route signalling that vehicle data packages were updated. The private constructor
 * leaves INSTANCE as the only object.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import org.jacoco.agent.rt.internal.Offline;

public final class UpdatedVehicleDataPackagesRoute extends DebugSmartAccessRoute {
    private static transient boolean[] $jacocoData = null;

    /**
     * Assigned in the static block below, so it is set before any code outside the class can read
     * it.
     */
    public static final UpdatedVehicleDataPackagesRoute INSTANCE;

    static {
        boolean[] $jacocoData = UpdatedVehicleDataPackagesRoute.$jacocoInit();
        INSTANCE = new UpdatedVehicleDataPackagesRoute();
        $jacocoData[2] = true;
    }

    private UpdatedVehicleDataPackagesRoute() {
        super(null);
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
        $jacocoData[1] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // Cached in the static field after the first call, so every later call returns the same
        // 3-entry array.
        if (probes == null) {
            probes = Offline.getProbes(-139257712152149482L,
                    "de/torvatec/connected/lib/bender/view_models/UpdatedVehicleDataPackagesRoute", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
