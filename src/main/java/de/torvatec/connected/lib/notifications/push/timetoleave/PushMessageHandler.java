package de.torvatec.connected.lib.notifications.push.timetoleave;

import de.torvatec.connected.lib.notifications.push.messages.TimeToLeaveMessage;

/**
 * A proxy which is able to deal with given push notifications.
 */

public interface PushMessageHandler {
    /**
     * Handles one time-to-leave message. The coordinator reads its message and uuid, so the
     * argument must not be null.
     */
    void handle(final TimeToLeaveMessage messageTransferObject);
}
