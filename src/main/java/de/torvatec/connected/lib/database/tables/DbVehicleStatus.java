/*
 * Holds one vehicle status row: the vin key, a download timestamp and the status as a serialized
 * string, reached through plain getters and setters. The fields have package access so that
 * DbVehicleStatus_Table, in the same package, reads and writes them directly when it binds
 * statements and loads cursors. BaseModel supplies the save and delete calls.
 */
package de.torvatec.connected.lib.database.tables;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.jacoco.agent.rt.internal.Offline;

public class DbVehicleStatus extends BaseModel {

    private static transient boolean[] $jacocoData;
    /**
     * Update, delete and exists all match rows on this value, so it must be set before any of
     * them.
     */
    String vin;
    /**
     * A boxed Long, so that an unknown time stays null rather than 0 when stored and reloaded.
     */
    Long downloadTimestamp;
    String vehicleStatusSerialized;

    public DbVehicleStatus() {
        $jacocoInit()[0] = true;
    }

    public String getVin() {
        boolean[] jacocoInit = $jacocoInit();
        String vin = this.vin;
        jacocoInit[1] = true;
        return vin;
    }

    public void setVin(String vin) {
        boolean[] jacocoInit = $jacocoInit();
        this.vin = vin;
        jacocoInit[2] = true;
    }

    public Long getDownloadTimestamp() {
        boolean[] jacocoInit = $jacocoInit();
        Long downloadTimestamp = this.downloadTimestamp;
        jacocoInit[3] = true;
        return downloadTimestamp;
    }

    public void setDownloadTimestamp(Long downloadTimestamp) {
        boolean[] jacocoInit = $jacocoInit();
        this.downloadTimestamp = downloadTimestamp;
        jacocoInit[4] = true;
    }

    public String getVehicleStatusSerialized() {
        boolean[] jacocoInit = $jacocoInit();
        String vehicleStatusSerialized = this.vehicleStatusSerialized;
        jacocoInit[5] = true;
        return vehicleStatusSerialized;
    }

    public void setVehicleStatusSerialized(String vehicleStatusSerialized) {
        boolean[] jacocoInit = $jacocoInit();
        this.vehicleStatusSerialized = vehicleStatusSerialized;
        jacocoInit[6] = true;
    }

    /**
     * Fetches the coverage probe array of 7 slots on first use and caches it. Each constructor or
     * accessor sets one slot.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(73448075069903275L, "de/torvatec/connected/lib/database/tables/DbVehicleStatus", 7);
        $jacocoData = created;
        return created;
    }
}
