package de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request;

import com.google.gson.annotations.SerializedName;

public class MessageRequestBody {

    @SerializedName("recipientAddress")
    private String recipientAddress;

    @SerializedName("fullMessage")
    private String fullMessage;

    @SerializedName("preferredCarrier")
    private String preferredCarrier;

    /**
     * Constructs a new MessageRequestBody instance.
     *
     * @param recipientAddress the address of the recipient
     * @param fullMessage      the text of the message
     * @param preferredCarrier the preferred carrier
     */
    public MessageRequestBody(String recipientAddress, String fullMessage, String preferredCarrier) {
        // Values are stored as given. The non-empty check lives in the factory.
        this.recipientAddress = recipientAddress;
        this.fullMessage = fullMessage;
        this.preferredCarrier = preferredCarrier;
    }
}
