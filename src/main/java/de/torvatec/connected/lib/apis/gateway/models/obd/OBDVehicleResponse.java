/*
 * Gson response wrapper holding the list of ConnectivityVehicle objects found under the JSON key
 * "vehicles". The list is only read through getVehicles. equals and hashCode depend on that list
 * alone, so two responses with equal lists are equal. Each method sets its own coverage probe
 * index inside an 18-slot array.
 */
package de.torvatec.connected.lib.apis.gateway.models.obd;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.vehicle.model.ConnectivityVehicle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class OBDVehicleResponse {
    private static transient boolean[] $jacocoData = null;
    @SerializedName("vehicles")
    private List<ConnectivityVehicle> vehicles;

    /**
     * Returns the stored list itself, which is null when the JSON had no "vehicles" key.
     */
    public final List<ConnectivityVehicle> getVehicles(){
        $jacocoInit()[0] = true;
        return this.vehicles;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-3882353614914112413L, "de/torvatec/connected/lib/apis/gateway/models/obd/OBDVehicleResponse", 18);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Relies on string concatenation, which prints a null list as "null" instead of throwing.
        String value = "OBDVehicleResponse(vehicles=" + this.vehicles + ")";
        probes[8] = true;
        return value;
    }

    /**
     * Uses the list's own hashCode, or 0 for a null list, so this matches equals, which compares
     * lists with Intrinsics.areEqual.
     */
    @Override
    public int hashCode() {
        int hash;
        boolean[] probes = $jacocoInit();
        if (this.vehicles != null) {
            hash = this.vehicles.hashCode();
            probes[9] = true;
        } else {
            hash = 0;
            probes[10] = true;
        }
        probes[11] = true;
        return hash;
    }

    /**
     * Same instance is equal at once. Any non-OBDVehicleResponse, including null, is unequal.
     * Otherwise Intrinsics.areEqual compares the lists, treating two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean[] probes = $jacocoInit();
        if (this != o) {
            if (!(o instanceof OBDVehicleResponse)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            if (Intrinsics.areEqual(this.vehicles, ((OBDVehicleResponse) o).vehicles)) {
                probes[15] = true;
            } else {
                probes[14] = true;
                probes[17] = true;
                return false;
            }
        } else {
            probes[12] = true;
        }
        probes[16] = true;
        return true;
    }

}
