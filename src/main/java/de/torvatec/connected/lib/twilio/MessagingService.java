package de.torvatec.connected.lib.twilio;

import io.reactivex.Single;

/**
 * Sends a text to one recipient and reports the outcome.
 */
public interface MessagingService
{
    Single<MessageResult> sendMessage(String recipientNumber, String message);
}
