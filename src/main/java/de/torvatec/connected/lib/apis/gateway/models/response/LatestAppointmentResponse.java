/*
 * Wraps the single appointment that Gson reads from "dataContent" and getData returns.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class LatestAppointmentResponse {
    private static transient boolean[] probes = null;
    /**
     * Not initialised, so getData returns null when the reply has no dataContent; callers must
     * check for null before reading the appointment's fields.
     */
    @SerializedName("dataContent")
    private Appointment data;

    /**
     * Gson calls this constructor, which only marks coverage slot 0.
     */
    public LatestAppointmentResponse() {
        boolean[] coverage = LatestAppointmentResponse.$jacocoInit();
        coverage[0] = true;
    }

    public Appointment getData() {
        boolean[] coverage = LatestAppointmentResponse.$jacocoInit();
        Appointment appointment = this.data;
        coverage[1] = true;
        return appointment;
    }

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(-4455042047248734884L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/LatestAppointmentResponse", 3);
        probes = created;
        return created;
    }
}
