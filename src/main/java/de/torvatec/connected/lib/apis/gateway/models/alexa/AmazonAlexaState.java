package de.torvatec.connected.lib.apis.gateway.models.alexa;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the Alexa skill is switched on for the user, as the gateway names it.
 */
public enum AmazonAlexaState {
    @SerializedName("ENABLED")
    ENABLED("ENABLED"),
    @SerializedName("DISABLED")
    DISABLED("DISABLED");

    private final String state;

    AmazonAlexaState(String state) {
        this.state = state;
    }

    /**
     * The value sent as the alexaState query parameter.
     */
    public String getState() {
        return state;
    }
}
