/*
 * Gson model for one service entry with name, image, uri and transitionType strings, all filled
 * only by deserialization.
 */
package de.torvatec.connected.lib.apis.gateway.models.discover;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Serializable with no explicit serialVersionUID, so the ID is computed from the class
 * shape and changes whenever the fields change.
 */
public class ServiceContent implements Serializable {

    @SerializedName(value = "name")
    String name;
    @SerializedName(value = "image")
    String image;
    @SerializedName(value = "uri")
    String uri;
    @SerializedName(value = "transitionType")
    String transitionType;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUri() {
        return uri;
    }

    public String getTransitionType() {
        return transitionType;
    }
}
