/*
 * Gson model for one news item about a service, holding two identifiers, a title and two URL
 * strings, all filled only by deserialization.
 */
package de.torvatec.connected.lib.apis.gateway.models.discover;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable without an explicit serialVersionUID, so changing the fields alters the computed ID
 * and breaks reading older serialized forms.
 */
public class ServiceNews implements Serializable {

    @SerializedName(value = "thirdPartyNewsId")
    private String thirdPartyNewsId;
    /**
     * The JSON key id maps to newsId, which is separate from the thirdPartyNewsId key.
     */
    @SerializedName(value = "id")
    private String newsId;
    @SerializedName(value = "serviceTitle")
    private String serviceTitle;
    @SerializedName(value = "bannerImageUrl")
    private String bannerImageUrl;
    @SerializedName(value = "serviceNewsUrl")
    private String serviceNewsUrl;

    public String getThirdPartyNewsId() {
        return thirdPartyNewsId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public String getServiceNewsUrl() {
        return serviceNewsUrl;
    }

}
