/*
 * Wraps the JSON array under addressSuggestions as a list of AddressSuggestionResponse items for
 * Gson.
 */
package de.torvatec.connected.lib.apis.gateway.models.response2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressSuggestionListResponse {

    @SerializedName("addressSuggestions")
    private List<AddressSuggestionResponse> addressSuggestions;

    /**
     * Returns the held list itself, which is null when the key was missing.
     */
    public List<AddressSuggestionResponse> getAddressSuggestions() {
        return addressSuggestions;
    }



}
