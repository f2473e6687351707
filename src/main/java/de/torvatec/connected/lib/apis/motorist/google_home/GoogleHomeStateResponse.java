package de.torvatec.connected.lib.apis.motorist.google_home;

import com.google.gson.annotations.SerializedName;

/**
 * The Google Home agent's state as the motorist API reports it.
 */
public final class GoogleHomeStateResponse {

    @SerializedName("state")
    private GoogleHomeState state;

    public GoogleHomeState getState() {
        return state;
    }

    /**
     * Whether the Google Home agent is switched on; sent lowercased in a toggle request.
     */
    public enum GoogleHomeState {
        @SerializedName("enabled")
        ENABLED,
        @SerializedName("disabled")
        DISABLED
    }
}
