/*
 * Gson response wrapper holding the dealer list read from the JSON dealerlist array, which is null
 * when the key is missing.
 */
package de.torvatec.connected.lib.pickup_delivery.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerListResponse {
    @SerializedName("dealerlist")
    private List<PickupDealer> dealers;

    public List<PickupDealer> getDealers() {
        return dealers;
    }
}
