/*
 * Contract for building a MessageRequestBody from recipient, message text and carrier.
 */
package de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request;

public interface MessageRequestBodyCreator {

    MessageRequestBody create(String recipientAddress, String fullMessage, String preferredCarrier);

}
