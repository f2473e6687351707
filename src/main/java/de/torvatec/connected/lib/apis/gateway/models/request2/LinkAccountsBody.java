/*
 * Holds the country, language and vehicle brand as a Gson-mapped JSON object, and refuses
 * construction unless country and language are both present.
 */
package de.torvatec.connected.lib.apis.gateway.models.request2;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.exceptions.vehicle_mapping.LinkAccountsBodyCreationException;

public class LinkAccountsBody {

    @SerializedName("country")
    String country;

    @SerializedName("language")
    String language;

    @SerializedName("vehicleBrand")
    String vehicleBrand;

    public LinkAccountsBody(String country, String language, String vehicleBrand) throws LinkAccountsBodyCreationException {
        // Only null is rejected, so empty strings pass; vehicleBrand may be null, and on failure
        // the exception stops any half-filled object from being returned.
        if(country !=null && language != null) {
            this.country = country;
            this.language = language;
            this.vehicleBrand = vehicleBrand;
        } else {
            throw new LinkAccountsBodyCreationException("Country and language parameters are required");
        }
    }
}
