/*
 * Builds a MessageRequestBody only when recipient, message and carrier are all present, and
 * otherwise returns null, so callers must check the result.
 */
package de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

public class MessageRequestBodyFactory implements MessageRequestBodyCreator {
    @Override
    public MessageRequestBody create(String recipientAddress, String fullMessage, String preferredCarrier) {
        // One null or empty argument is enough: an empty preferredCarrier alone already yields
        // null rather than a partial body.
        if (StringExtensionsKt.isNullOrEmpty(recipientAddress) || StringExtensionsKt.isNullOrEmpty(fullMessage)
                || StringExtensionsKt.isNullOrEmpty(preferredCarrier)) {
            return null;
        }
        return new MessageRequestBody(recipientAddress, fullMessage, preferredCarrier);
    }
}
