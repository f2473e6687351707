package de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models;

import rx.Observable;

/**
 * Sends the composed email to the meeting's attendees; the stream tells whether it was sent.
 */
public interface IA4AEmailSendViewModel {

    Observable<Boolean> sendEmail();
}
