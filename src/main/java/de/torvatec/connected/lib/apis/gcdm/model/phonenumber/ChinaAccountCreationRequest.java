package de.torvatec.connected.lib.apis.gcdm.model.phonenumber;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.apis.gcdm.model.registration.Salutation;

/**
 * <p/>
 * Represents an account creation request for the GCDM API with china configuration.
 */
public class ChinaAccountCreationRequest {

    @SerializedName("salutation")
    Salutation salutation;

    /**
     * This uses the same "userAccount" key as AccountCreationRequest, but the value holds "mobile"
     * instead of "mail".
     */
    @SerializedName("userAccount")
    ChinaUserAccount userAccount;

    public ChinaAccountCreationRequest(Salutation salutation, ChinaUserAccount userAccount) {
        this.salutation = salutation;
        this.userAccount = userAccount;
    }
}
