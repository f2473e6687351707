/*
 * Gson response model that holds the Likes value as a string, not as a number.
 */
package de.torvatec.connected.lib.apis.gateway.models.discover;

import com.google.gson.annotations.SerializedName;

public class LikeServiceNewsResponse {

    @SerializedName(value = "Likes")
    String likes;

    public String getLikes() {
        return likes;
    }
}
