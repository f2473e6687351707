/*
 * Models one appointment that Gson reads from JSON: arrival time, model, mileage, booking id,
 * status code, a list of maintenance items and a cancel flag. Gson fills the fields by reflection
 * after calling the no-argument constructor, and the class never writes them itself; they are only
 * read through getters. It implements Serializable, and its items are Serializable too, so an
 * instance together with its item list can go through Java serialization.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class Appointment
        implements Serializable {
    /**
     * Static, so it is shared by every instance and is not part of Java serialization or Gson
     * output; each getter sets its own slot in it when run.
     */
    private static transient boolean[] probes = null;
    @SerializedName("arrival_time")
    private String arrivalTime;
    @SerializedName("model")
    private String model;
    /**
     * mileage, serviceBookingId and appointmentStatus are primitives, so a key missing from the
     * JSON leaves them at 0 rather than null.
     */
    @SerializedName("mileage")
    private int mileage;
    @SerializedName("serviceBookingId")
    private int serviceBookingId;
    @SerializedName("appointmentstatus")
    private int appointmentStatus;
    @SerializedName("maintainences")
    private List<MaintenanceItem> maintenances;
    /**
     * Also primitive, so a missing key reads as false, and callers cannot tell an absent flag from
     * an explicit false.
     */
    @SerializedName("cancelable")
    private boolean cancelable;

    public boolean isCancelable() {
        boolean[] coverage = $jacocoInit();
        boolean cancelable = this.cancelable;
        coverage[1] = true;
        return cancelable;
    }

    public String getArrivalTime() {
        boolean[] coverage = $jacocoInit();
        String arrivalTime = this.arrivalTime;
        coverage[4] = true;
        return arrivalTime;
    }

    public String getModel() {
        boolean[] coverage = $jacocoInit();
        String model = this.model;
        coverage[5] = true;
        return model;
    }

    public int getMileage() {
        boolean[] coverage = $jacocoInit();
        int mileage = this.mileage;
        coverage[6] = true;
        return mileage;
    }

    public List<MaintenanceItem> getMaintenances() {
        boolean[] coverage = $jacocoInit();
        List<MaintenanceItem> maintenances = this.maintenances;
        coverage[7] = true;
        return maintenances;
    }

    public int getServiceBookingId() {
        boolean[] coverage = $jacocoInit();
        int serviceBookingId = this.serviceBookingId;
        coverage[8] = true;
        return serviceBookingId;
    }

    public int getAppointmentStatus() {
        boolean[] coverage = $jacocoInit();
        int appointmentStatus = this.appointmentStatus;
        coverage[9] = true;
        return appointmentStatus;
    }

    public Appointment() {
        boolean[] coverage = Appointment.$jacocoInit();
        coverage[0] = true;
    }

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(4147206443794844866L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/Appointment", 10);
        probes = created;
        return created;
    }
}
