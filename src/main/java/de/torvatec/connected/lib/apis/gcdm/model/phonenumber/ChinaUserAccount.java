package de.torvatec.connected.lib.apis.gcdm.model.phonenumber;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the user's account when creating an account on the GCDM API via phone number.
 */
public class ChinaUserAccount {

    /**
     * Serialized as "mobile"; AccountRequestFactoryImpl fills it from its mail argument.
     */
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("password")
    private String password;

    public ChinaUserAccount(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
