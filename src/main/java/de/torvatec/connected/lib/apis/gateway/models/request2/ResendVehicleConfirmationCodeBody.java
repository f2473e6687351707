/*
 * Pairs a VIN with a vehicle brand as a Gson-mapped JSON object, matching the key layout in the
 * comment below.
 */
package de.torvatec.connected.lib.apis.gateway.models.request2;

import com.google.gson.annotations.SerializedName;

public class ResendVehicleConfirmationCodeBody {

    /*
    {
        "vin": "someID“,
        "vehicleBrand": "bmw",
    }
     */

    @SerializedName("vin")
    private String vin;

    @SerializedName("vehicleBrand")
    private String vehicleBrand;

    /**
     * Copies both values without any null or empty check.
     */
    public ResendVehicleConfirmationCodeBody(String vin, String vehicleBrand) {
        this.vin = vin;
        this.vehicleBrand = vehicleBrand;
    }


}
