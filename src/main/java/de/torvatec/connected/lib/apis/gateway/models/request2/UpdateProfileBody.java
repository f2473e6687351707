/*
 * Groups a CustomerBody, a CustomerAddress and a vehicle brand into one Gson-mapped JSON object,
 * so the customer and address become nested objects under their own keys.
 */
package de.torvatec.connected.lib.apis.gateway.models.request2;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.CustomerAddress;

public class UpdateProfileBody {

    /**
     * Gson writes the CustomerBody fields as a nested object under the key customer rather than
     * flattening them into this object.
     */
    @SerializedName("customer")
    private CustomerBody customer;

    @SerializedName("customerAddress")
    private CustomerAddress customerAddress;

    @SerializedName("vehicleBrand")
    private String vehicleBrand;

    public UpdateProfileBody(CustomerBody customer, CustomerAddress customerAddress, String vehicleBrand) {
        this.customer = customer;
        this.customerAddress = customerAddress;
        this.vehicleBrand = vehicleBrand;
    }
}
