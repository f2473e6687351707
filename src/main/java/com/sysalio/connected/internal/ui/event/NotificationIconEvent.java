package com.sysalio.connected.internal.ui.event;

/**
 * Shows or hides the app's icon in the status bar.
 */
public class NotificationIconEvent extends Event {

    public NotificationIconEvent(int id) {
        super(id);
    }
}
