/*
 * Reads a single boolean flag from JSON through Gson and exposes it through one getter.
 */
package de.torvatec.connected.lib.apis.gateway.models.response2;

import com.google.gson.annotations.SerializedName;

public class AccountValidationResponse {

    /**
     * The JSON key carries an is prefix that the field drops; when the key is absent the field
     * keeps its default of false.
     */
    @SerializedName("isMandatoryAttributeMissing")
    private boolean mandatoryAttributeMissing;

    public boolean getMandatoryAttributeMissing() {
        return mandatoryAttributeMissing;
    }
}
