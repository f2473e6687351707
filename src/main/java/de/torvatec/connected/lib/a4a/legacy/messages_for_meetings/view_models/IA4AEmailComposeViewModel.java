package de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models;

import rx.Observable;

/**
 * The compose screen's view model: the "To" line, the chosen message and the meeting subject.
 */
public interface IA4AEmailComposeViewModel {

    String getToFieldValue();

    Observable<String> getEmailMessageObservable();

    Observable<String> getMeetingSubjectObservable();

    void sendEmailButtonClickedAnalytic(String emailSubject);
}
