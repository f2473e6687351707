/*
 * Sends one text message to a number and emits its delivery status asynchronously.
 */
package de.torvatec.connected.lib.twilio;

import de.torvatec.connected.lib.messaging.DeliveryStatus;

import io.reactivex.Single;

public interface MessagingService
{
    Single<DeliveryStatus> sendMessage(String recipientNumber, String message);
}
