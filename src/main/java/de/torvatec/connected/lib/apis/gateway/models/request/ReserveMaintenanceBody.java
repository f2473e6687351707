/*
 * Holds the values for a reservation request, which Gson turns into JSON under the keys in the
 * SerializedName annotations. Every value is set once in the constructor, and the class offers no
 * setters or getters to change or read it afterwards. Under Gson's defaults, any field left null
 * is left out of the output.
 */
package de.torvatec.connected.lib.apis.gateway.models.request;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class ReserveMaintenanceBody {
    private static transient boolean[] probes = null;
    @SerializedName("phone")
    private String phone;
    @SerializedName("name")
    private String name;
    @SerializedName("model")
    private String model;
    @SerializedName("vin")
    private String vin;
    @SerializedName("dealerId")
    private String dealerId;
    /**
     * The JSON key is spelled exactly as written here and differs from the field name, so the Java
     * field can be renamed freely but the key string cannot be changed without changing the
     * payload.
     */
    @SerializedName("maintenaces")
    private String maintenances;
    @SerializedName("arriveTime")
    private String arriveTime;
    @SerializedName("mileage")
    private String mileage;
    @SerializedName("appointmentCoupons")
    private String[] appointmentCoupons;

    /**
     * Mileage and the other values arrive as strings. The coupon array is kept by reference, so if
     * the caller changes that array later, the change shows up when the body is serialized.
     */
    public ReserveMaintenanceBody(String phone, String name, String model, String vin, String dealerId, String maintenances, String arriveTime, String mileage, String[] appointmentCoupons) {
        boolean[] coverage = $jacocoInit();
        this.phone = phone;
        this.name = name;
        this.model = model;
        this.vin = vin;
        this.dealerId = dealerId;
        this.maintenances = maintenances;
        this.arriveTime = arriveTime;
        this.mileage = mileage;
        this.appointmentCoupons = appointmentCoupons;
        coverage[0] = true;
    }

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(-3568080641830015277L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/request/ReserveMaintenanceBody", 1);
        probes = created;
        return created;
    }
}
