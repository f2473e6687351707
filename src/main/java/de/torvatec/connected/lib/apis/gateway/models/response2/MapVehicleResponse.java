/*
 * Gson reads a mapping status, a message and a nested AccountValidationResponse into this object.
 * The getters just return those values, any of which is null when its key is absent.
 */
package de.torvatec.connected.lib.apis.gateway.models.response2;

import com.google.gson.annotations.SerializedName;

public class MapVehicleResponse {

    @SerializedName("mappingStatus")
    private String mappingStatus;

    @SerializedName("message")
    private String message;

    /**
     * This nested object is parsed into AccountValidationResponse, whose flag then comes from the
     * key isMandatoryAttributeMissing inside it.
     */
    @SerializedName("accountValidationResponse")
    private AccountValidationResponse accountValidationResponse;

    public MapVehicleResponse() {
    }

    public String getMappingStatus() {
        return mappingStatus;
    }

    public String getMessage() {
        return message;
    }

    public AccountValidationResponse getAccountValidationResponse() {
        return accountValidationResponse;
    }
}
