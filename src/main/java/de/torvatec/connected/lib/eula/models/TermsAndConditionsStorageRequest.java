package de.torvatec.connected.lib.eula.models;

import com.google.a.a.c_2;

/**
 * Payload for recording a terms acceptance remotely. All five values are strings, set once in the
 * constructor and never changed afterwards.
 */
public class TermsAndConditionsStorageRequest {

    @c_2(a = "versionAccepted")
    private String versionAccepted;

    @c_2(a = "timeAccepted")
    private String timeAccepted;

    @c_2(a = "appId")
    private String appId;

    @c_2(a = "brandId")
    private String brandId;

    @c_2(a = "platformId")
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
