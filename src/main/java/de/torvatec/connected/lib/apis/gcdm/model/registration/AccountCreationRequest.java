package de.torvatec.connected.lib.apis.gcdm.model.registration;

import com.google.gson.annotations.SerializedName;

/**
 * <p/>
 * Represents an account creation request
 * for the GCDM API
 */
public class AccountCreationRequest {

    /**
     * These two keys form the request body; ChinaAccountCreationRequest uses the same keys.
     */
    @SerializedName("salutation")
    Salutation salutation;

    @SerializedName("userAccount")
    UserAccount userAccount;

    public AccountCreationRequest(Salutation salutation, UserAccount userAccount) {
        this.salutation = salutation;
        this.userAccount = userAccount;
    }
}
