package de.torvatec.connected.lib.apis.gcdm.model.registration;

import com.google.gson.annotations.SerializedName;

/**
 * <p/>
 * Represents the User Account sent with an {@link AccountCreationRequest}
 */
public class UserAccount {

    /**
     * The password goes into the body as given; nothing here hashes or checks it.
     */
    @SerializedName("mail")
    private String mail;

    @SerializedName("password")
    private String password;

    /**
     * Creates an User Account with given Params
     *
     * @param mail     User's mail address
     * @param password User's password
     */
    public UserAccount(String mail, String password) {
        this.mail = mail;
        this.password = password;
    }
}
