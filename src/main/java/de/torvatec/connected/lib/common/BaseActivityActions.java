/*
 * Declares what an activity offers other code: logout, showing a message string, dismissing, and
 * RxJava 1 streams of dialog and push events.
 */
package de.torvatec.connected.lib.common;

import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;

public interface BaseActivityActions {

    void logout();

    void showMessage(String messageTransferObject);

    rx.Observable<MapReadyEvent> getDialogEvents();

    rx.Observable<MessageTransferObject> getPushEvents();

    void dismiss();
}
