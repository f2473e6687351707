package de.torvatec.connected.lib.eula.models;

import com.google.gson.annotations.SerializedName;

/**
 * Payload for recording a terms acceptance remotely. All five values are strings, set once in the
 * constructor and never changed afterwards.
 */
public class TermsAndConditionsStorageRequest {

    @SerializedName(a = "versionAccepted")
    private String versionAccepted;

    @SerializedName(a = "timeAccepted")
    private String timeAccepted;

    @SerializedName(a = "appId")
    private String appId;

    @SerializedName(a = "brandId")
    private String brandId;

    @SerializedName(a = "platformId")
    private String platformId;

    public TermsAndConditionsStorageRequest(String versionAccepted, String timeAccepted, String appId,
                                            String brandId, String platformId) {
        this.versionAccepted = versionAccepted;
        this.timeAccepted = timeAccepted;
        this.appId = appId;
        this.brandId = brandId;
        this.platformId = platformId;
    }
}
