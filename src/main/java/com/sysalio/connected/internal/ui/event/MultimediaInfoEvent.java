package com.sysalio.connected.internal.ui.event;

/**
 * Shows the title and artist of what the app plays.
 */
public class MultimediaInfoEvent extends Event {

    public MultimediaInfoEvent(int id) {
        super(id);
    }
}
