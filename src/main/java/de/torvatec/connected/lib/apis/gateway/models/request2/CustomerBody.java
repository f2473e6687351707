/*
 * Carries a customer's salutation, names, country and language as a JSON object for Gson, each
 * field written under the key named in its annotation.
 */
package de.torvatec.connected.lib.apis.gateway.models.request2;

import com.google.gson.annotations.SerializedName;

public class CustomerBody {

    @SerializedName("salutation")
    private String salutation;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("country")
    private String country;

    @SerializedName("language")
    private String language;

    /**
     * Stores all five values as given, without checks, so a null argument simply stays null in the
     * object.
     */
    public CustomerBody(String salutation, String firstName, String lastName, String country, String language) {
        this.salutation = salutation;
        this.firstName = firstName;
        this.lastName = lastName;
        this.country = country;
        this.language = language;
    }
}
