package com.sysalio.connected.internal.ui.event;

/**
 * Opens or closes a popup state.
 */
public class PopupEvent extends Event {

    public PopupEvent(int id) {
        super(id);
    }
}
