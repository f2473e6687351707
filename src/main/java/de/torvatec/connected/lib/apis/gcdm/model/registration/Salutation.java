package de.torvatec.connected.lib.apis.gcdm.model.registration;

import com.google.gson.annotations.SerializedName;

/**
 * <p/>
 * Represents the salutation of an user,
 * which is needed  for {@link AccountCreationRequest}
 * class
 */
public class Salutation {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("honorific")
    private String honorific;

    /**
     * Creates a salutation object with given params
     *
     * @param firstName First Name of User
     * @param lastName  Last Name of User
     * @param honorific A honorifc prefix
     *                  (like dr, prof.)
     */
    public Salutation(String firstName, String lastName, String honorific) {
        // Null arguments stay null, and Gson by default omits null fields from the JSON.
        this.firstName = firstName;
        this.lastName = lastName;
        this.honorific = honorific;
    }
}
