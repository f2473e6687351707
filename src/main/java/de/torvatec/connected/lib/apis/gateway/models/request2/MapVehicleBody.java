/*
 * Builds a Gson-mapped JSON object that ties a VIN and policy id to a subscriber status and a
 * country, language and brand. The constructor is the only way to fill it, and it checks just the
 * two identifiers.
 */
package de.torvatec.connected.lib.apis.gateway.models.request2;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.exceptions.vehicle_mapping.MapVehicleBodyCreationException;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;

public class MapVehicleBody {

    @SerializedName("vin")
    private String vin;

    @SerializedName("policyId")
    private String policyId;

    /**
     * Gson writes this UserRole value in whatever form it uses for that type under the key
     * subscriberStatus, so the field name and the JSON key differ.
     */
    @SerializedName("subscriberStatus")
    private UserRole subscriberStatus;

    @SerializedName("country")
    private String country;

    @SerializedName("language")
    private String language;

    @SerializedName("vehicleBrand")
    private String vehicleBrand;

    public MapVehicleBody(String vin, String policyId, UserRole subscriberStatus, String country, String language, String vehicleBrand) throws MapVehicleBodyCreationException {
        // VIN and policyId must both be non-null or MapVehicleBodyCreationException is thrown; the
        // other four arguments are copied even when null, and empty strings pass the check.
        if(vin !=null && policyId != null) {
            this.vin = vin;
            this.policyId = policyId;
            this.subscriberStatus = subscriberStatus;
            this.country = country;
            this.language = language;
            this.vehicleBrand = vehicleBrand;
        } else {
            throw new MapVehicleBodyCreationException("Invalid parameters");
        }
    }
}
