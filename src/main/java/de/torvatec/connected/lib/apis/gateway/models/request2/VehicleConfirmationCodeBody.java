package de.torvatec.connected.lib.apis.gateway.models.request2;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a token and a VIN as a Gson-mapped JSON object, filled only through the unchecked
 * constructor.
 */
public class VehicleConfirmationCodeBody {

    /*
    {
        "token": "someID“,
        "vin": "someID“,
    }
     */

    @SerializedName("token")
    private String token;

    @SerializedName("vin")
    private String vin;

    public VehicleConfirmationCodeBody(String token, String vin) {
        this.token = token;
        this.vin = vin;
    }
}
