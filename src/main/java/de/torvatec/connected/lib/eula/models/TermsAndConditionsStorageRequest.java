/*
 * Holds the five string values of one terms-acceptance record, which Gson writes to JSON under the
 * names given in each SerializedName annotation.
 */
package de.torvatec.connected.lib.eula.models;

import com.google.gson.annotations.SerializedName;

public class TermsAndConditionsStorageRequest {

    @SerializedName(value = "versionAccepted")
    private String versionAccepted;

    @SerializedName(value = "timeAccepted")
    private String timeAccepted;

    @SerializedName(value = "appId")
    private String appId;

    @SerializedName(value = "brandId")
    private String brandId;

    @SerializedName(value = "platformId")
    private String platformId;

    /**
     * Assigns each argument to the field of the same name with no checks, so null or empty strings
     * are stored and serialized as given.
     */
    public TermsAndConditionsStorageRequest(String versionAccepted, String timeAccepted, String appId,
                                            String brandId, String platformId) {
        this.versionAccepted = versionAccepted;
        this.timeAccepted = timeAccepted;
        this.appId = appId;
        this.brandId = brandId;
        this.platformId = platformId;
    }
}
