/*
 * Describes one maintenance item that Gson reads from JSON: id, name, estimated hours, a price
 * range and a mandatory flag, each returned by a plain getter. It is Serializable so it can travel
 * inside an Appointment's item list when that list is serialized.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal.Offline;

public class MaintenanceItem
        implements Serializable {
    private static transient boolean[] probes = null;
    /**
     * Every field is a boxed type, so a key missing from the JSON leaves it null. Unboxing then
     * throws NullPointerException, for example in arithmetic on the prices or in an if on
     * isMandatory().
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("estimatedHours")
    private Double estimatedHours;
    /**
     * The two prices are returned exactly as received, with no check that minPrice is at most
     * maxPrice.
     */
    @SerializedName("minPrice")
    private Double minPrice;
    @SerializedName("maxPrice")
    private Double maxPrice;
    @SerializedName("isMandatory")
    private Boolean isMandatory;

    public MaintenanceItem() {
        boolean[] coverage = MaintenanceItem.$jacocoInit();
        coverage[0] = true;
    }

    public Integer getId() {
        boolean[] coverage = MaintenanceItem.$jacocoInit();
        Integer id = this.id;
        coverage[1] = true;
        return id;
    }

    public String getName() {
        boolean[] coverage = MaintenanceItem.$jacocoInit();
        String name = this.name;
        coverage[2] = true;
        return name;
    }

    public Double getEstimatedHours() {
        boolean[] coverage = MaintenanceItem.$jacocoInit();
        Double estimatedHours = this.estimatedHours;
        coverage[3] = true;
        return estimatedHours;
    }

    public Double getMinPrice() {
        boolean[] coverage = MaintenanceItem.$jacocoInit();
        Double minPrice = this.minPrice;
        coverage[4] = true;
        return minPrice;
    }

    public Double getMaxPrice() {
        boolean[] coverage = MaintenanceItem.$jacocoInit();
        Double maxPrice = this.maxPrice;
        coverage[5] = true;
        return maxPrice;
    }

    /**
     * Returns the boxed flag, so Boolean.TRUE.equals(item.isMandatory()) tests it without throwing
     * on null.
     */
    public Boolean isMandatory() {
        boolean[] coverage = MaintenanceItem.$jacocoInit();
        Boolean isMandatory = this.isMandatory;
        coverage[6] = true;
        return isMandatory;
    }

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(5008387446704775742L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/MaintenanceItem", 8);
        probes = created;
        return created;
    }
}
