/*
 * Pairs a Position with a VIN string. The constructor stores both values and the two getters
 * return them unchanged; no shown method changes either field after construction.
 */
package de.torvatec.connected.lib.vehicle_finder.models;

import com.torvatec.remote.remoteCommunication.vehicle.Position;

import org.jacoco.agent.rt.internal.Offline;

public class PositionWrapper {
    private static transient boolean[] $jacocoData;

    private Position position;

    private String vin;

    /**
     * Neither argument is checked, so a null passed here comes back from getPosition or getVin.
     */
    public PositionWrapper(Position position, String vin) {
        boolean[] zArr = $jacocoInit();
        this.position = position;
        this.vin = vin;
        zArr[0] = true;
    }

    public Position getPosition() {
        boolean[] zArr = $jacocoInit();
        Position position = this.position;
        zArr[1] = true;
        return position;
    }

    public String getVin() {
        boolean[] zArr = $jacocoInit();
        String str = this.vin;
        zArr[2] = true;
        return str;
    }

    // Lazily fetches the coverage probes of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = PositionWrapper.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = PositionWrapper.$jacocoData = Offline.getProbes(
                    2291375593199531275L, "de/torvatec/connected/lib/vehicle_finder/models/PositionWrapper",
                    3);
        }
        return $jacocoData;
    }
}
