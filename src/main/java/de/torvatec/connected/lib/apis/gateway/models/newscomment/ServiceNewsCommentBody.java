/*
 * Request body pairing a news item id with its comment text, which Gson writes under the
 * capitalized NewsId and Comment keys.
 */
package de.torvatec.connected.lib.apis.gateway.models.newscomment;

import com.google.gson.annotations.SerializedName;

public class ServiceNewsCommentBody {

    @SerializedName("NewsId")
    private String newsId;

    @SerializedName("Comment")
    private String comment;

    public ServiceNewsCommentBody(String newsId, String comment) {
        this.newsId = newsId;
        this.comment = comment;
    }
}
