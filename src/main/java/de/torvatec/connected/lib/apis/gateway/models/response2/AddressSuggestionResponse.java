/*
 * Pairs a field name with a suggested value, read from JSON by Gson.
 */
package de.torvatec.connected.lib.apis.gateway.models.response2;

import com.google.gson.annotations.SerializedName;

public class AddressSuggestionResponse {

    @SerializedName("fieldName")
    private String fieldName;

    @SerializedName("suggestion")
    private String suggestion;

    /**
     * Gives Gson a no-argument constructor; both fields stay null until parsing fills them.
     */
    public AddressSuggestionResponse() {
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getSuggestion() {
        return suggestion;
    }


}
