package de.torvatec.connected.lib.vehicle.refresh;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Empty event to indicate vehicles data has been refreshed.
 */
public class VehicleDataRefreshedEmptyEvent {
    private static transient boolean[] $jacocoData;

    /**
     * Carries no data, so receivers can react only to its type. Since equals and hashCode are not
     * overridden, two instances are never equal.
     */
    public VehicleDataRefreshedEmptyEvent() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    // Lazily fetches the coverage probes of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = VehicleDataRefreshedEmptyEvent.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = VehicleDataRefreshedEmptyEvent.$jacocoData = Offline
                    .getProbes(3596100967816508342L,
                            "de/torvatec/connected/lib/vehicle/refresh/VehicleDataRefreshedEmptyEvent",
                            1);
        }
        return $jacocoData;
    }
}
