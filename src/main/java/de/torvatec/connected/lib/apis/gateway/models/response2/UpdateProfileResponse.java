package de.torvatec.connected.lib.apis.gateway.models.response2;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.CustomerAddress;

/**
 * Gson reads an address, a wrapper of address suggestions and a status string into this object,
 * and the getters return them unchanged.
 */
public class UpdateProfileResponse {

    @SerializedName("customerAddress")
    private CustomerAddress customerAddress;

    /**
     * The key maps to a wrapper object rather than a list, so the JSON nests twice, as
     * addressSuggestions holding an object whose own addressSuggestions key holds the array.
     */
    @SerializedName("addressSuggestions")
    private AddressSuggestionListResponse addressSuggestions;

    @SerializedName("status")
    private String status;

    public UpdateProfileResponse() {
    }

    public AddressSuggestionListResponse getAddressSuggestions() {
        return addressSuggestions;
    }

    public CustomerAddress getCustomerAddress() {
        return customerAddress;
    }

    public String getStatus() {
        return status;
    }




}
